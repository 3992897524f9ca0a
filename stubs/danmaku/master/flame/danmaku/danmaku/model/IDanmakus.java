package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster's IDanmakus, written for this app's callers: a collection of
 * danmakus.
 */
public interface IDanmakus {

    void addItem(BaseDanmaku item);

    void clear();

    int size();

    /** The last one, or null when empty. */
    BaseDanmaku last();
}
