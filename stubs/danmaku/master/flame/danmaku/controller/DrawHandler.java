package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

/**
 * Stand-in for DanmakuFlameMaster's DrawHandler, written for this app's callers, which only use its
 * Callback.
 */
public class DrawHandler {

    /** What a DanmakuView reports while it plays. */
    public interface Callback {

        /** prepare() has finished; start() may follow. */
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
