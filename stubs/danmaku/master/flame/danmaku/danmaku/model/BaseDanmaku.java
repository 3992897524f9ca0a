package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster's BaseDanmaku, written for this app's callers: one comment to show
 * over the video, with what the app sets on it.
 */
public class BaseDanmaku {

    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;
    /** Stays at the top. */
    public static final int TYPE_FIX_TOP = 5;

    public final int type;
    public CharSequence text;
    public float textSize;
    public int padding;
    public byte priority;
    public boolean isLive;
    public int textColor;
    /** Free for the app. */
    public Object tag;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    /** When it appears, in the view's time (ms). */
    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
