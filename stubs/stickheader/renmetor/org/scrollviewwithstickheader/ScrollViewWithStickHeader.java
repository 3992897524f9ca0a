package renmetor.org.scrollviewwithstickheader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Stand-in for ScrollViewWithStickHeader (renmetor.org.scrollviewwithstickheader): the outer
 * scroll view that a ChildRecyclerView sits in; it tells the child whether it is scrolled to its
 * bottom.
 */
public class ScrollViewWithStickHeader extends ScrollView {

    public ScrollViewWithStickHeader(Context context) {
        this(context, null);
    }

    public ScrollViewWithStickHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when this view cannot scroll further down. */
    public boolean isBottom() {
        return !canScrollVertically(1);
    }
}
