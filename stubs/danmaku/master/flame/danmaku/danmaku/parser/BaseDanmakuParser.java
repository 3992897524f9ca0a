package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

/**
 * Stand-in for DanmakuFlameMaster's BaseDanmakuParser, written for this app's callers: the source of a
 * DanmakuView's first danmakus. Subclasses build them in parse().
 */
public abstract class BaseDanmakuParser {

    private IDanmakus mDanmakus;

    /** Parses once and keeps the result. */
    public IDanmakus getDanmakus() {
        if (mDanmakus == null) {
            mDanmakus = parse();
        }
        return mDanmakus;
    }

    /** Builds the danmakus. */
    protected abstract IDanmakus parse();
}
