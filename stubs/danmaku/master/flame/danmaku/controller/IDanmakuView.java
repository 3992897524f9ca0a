package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

/**
 * Stand-in for DanmakuFlameMaster's IDanmakuView, written for this app's callers: a view that shows
 * danmakus, and its click listener.
 */
public interface IDanmakuView {

    void addDanmaku(BaseDanmaku item);

    long getCurrentTime();

    /** Return true when the click was handled. */
    interface OnDanmakuClickListener {

        boolean onDanmakuClick(IDanmakus danmakus);

        boolean onDanmakuLongClick(IDanmakus danmakus);

        boolean onViewClick(IDanmakuView view);
    }
}
