/*
 * Vertical list placed somewhere inside a ScrollViewWithStickHeader. It finds that ancestor after
 * construction. On each touch-down it decides whether it may scroll itself and passes that
 * decision to its NoSlideLinearLayoutManager.
 */
package renmetor.org.scrollviewwithstickheader;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import renmetor.org.scrollviewwithstickheader.layoutmanager.NoSlideLinearLayoutManager;
import renmetor.org.scrollviewwithstickheader.utils.ViewUtil;

/**
 * ScrollViewWithStickHeader 内的子 RecyclerView。
 */
public class ChildRecyclerView extends RecyclerView {

    private static final String TAG = "MyRecyclerView";

    private ScrollViewWithStickHeader mScrollViewWithStickHeader;

    /**
     * Y of the most recent ACTION_DOWN, in this view's coordinates.
     */
    float touchDownY = 0f;

    public ChildRecyclerView(Context context) {
        this(context, null, 0);
    }

    public ChildRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusableInTouchMode(false);
        // Posted because the view has no parent yet inside its constructor. The loop assumes some
        // ancestor is a ScrollViewWithStickHeader.
        post(new Runnable() {
            @Override
            public void run() {
                View view = ChildRecyclerView.this;
                //一层层往上查找父view，直至找到ScrollViewWithStickHeader为止
                while (!(view.getParent() instanceof ScrollViewWithStickHeader)) {
                    view = (View) view.getParent();
                }
                mScrollViewWithStickHeader = (ScrollViewWithStickHeader) view.getParent();
            }
        });
    }

    /**
     * 按下时根据外层是否已滑到底部、自身是否已滑到顶部，决定能否纵向滚动
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Needs the posted lookup to have run before the first touch. The condition reduces to
        // "outer at bottom OR list not at its top". For example, with the outer view mid-scroll
        // and the list at its top, the result is false.
        boolean isCanScroll = mScrollViewWithStickHeader.isBottom() || (!mScrollViewWithStickHeader.isBottom() && !ViewUtil.isScrolledToTop(this));
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                // Only this layout manager type is told; with any other, the list scrolls as
                // normal.
                if (layoutManager instanceof NoSlideLinearLayoutManager) {
                    ((NoSlideLinearLayoutManager) layoutManager).setCanVerScroll(isCanScroll);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
