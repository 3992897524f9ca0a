package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Stand-in for DanmakuFlameMaster's DanmakuView, written for this app's callers. It is a renderer, so
 * the stand-in draws nothing: it keeps the danmakus added to it, its prepared, playing, paused and
 * shown state and its play clock, and calls DrawHandler.Callback.prepared() once prepare() is done.
 */
public class DanmakuView extends View implements IDanmakuView {

    private IDanmakus mDanmakus = new Danmakus();
    private DanmakuContext mConfig;
    private DrawHandler.Callback mCallback;
    private OnDanmakuClickListener mOnDanmakuClickListener;
    private boolean mPrepared;
    private boolean mPaused;
    private boolean mDanmakuVisible = true;
    /** Play time (ms) up to mResumedAt. */
    private long mPlayTime;
    /** Uptime when play last (re)started, or -1 while not playing. */
    private long mResumedAt = -1;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        mOnDanmakuClickListener = listener;
    }

    /** Takes the parser's danmakus and the settings, then reports prepared(). */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        mDanmakus = parser.getDanmakus();
        mConfig = config;
        mPrepared = true;
        if (mCallback != null) {
            mCallback.prepared();
        }
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    public void showFPS(boolean show) {
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    /** Plays from time 0. */
    public void start() {
        mPlayTime = 0;
        mResumedAt = SystemClock.uptimeMillis();
        mPaused = false;
    }

    public void pause() {
        if (mResumedAt >= 0) {
            mPlayTime = getCurrentTime();
            mResumedAt = -1;
        }
        mPaused = true;
    }

    public void resume() {
        if (mPrepared && mPaused) {
            mResumedAt = SystemClock.uptimeMillis();
            mPaused = false;
        }
    }

    public boolean isPaused() {
        return mPaused;
    }

    /** Play time in ms, 0 before start. */
    @Override
    public long getCurrentTime() {
        return mResumedAt < 0 ? mPlayTime : mPlayTime + SystemClock.uptimeMillis() - mResumedAt;
    }

    /** Queues the danmaku; it would show at its own time. */
    @Override
    public void addDanmaku(BaseDanmaku item) {
        mDanmakus.addItem(item);
    }

    /** Shows danmakus again after hide(). */
    public void show() {
        mDanmakuVisible = true;
        invalidate();
    }

    /** Keeps playing but shows no danmakus. */
    public void hide() {
        mDanmakuVisible = false;
        invalidate();
    }

    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        mDanmakus.clear();
        invalidate();
    }

    /** Nothing is drawn, so no danmaku is on screen to clear. */
    public void clearDanmakusOnScreen() {
        invalidate();
    }

    /** Clears what is drawn (nothing here). */
    public void clear() {
        invalidate();
    }

    /** Stops play and drops the danmakus; prepare() is needed again. */
    public void release() {
        mDanmakus.clear();
        mPrepared = false;
        mPaused = false;
        mPlayTime = 0;
        mResumedAt = -1;
        mCallback = null;
    }
}
