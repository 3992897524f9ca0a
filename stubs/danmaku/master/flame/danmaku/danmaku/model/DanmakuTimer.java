package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster's DanmakuTimer, written for this app's callers: the play clock a
 * DrawHandler.Callback is given.
 */
public class DanmakuTimer {

    /** Current play time in ms. */
    public long currMillisecond;
}
