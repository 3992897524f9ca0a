/*
 * LinearLayoutManager whose vertical scrolling setCanVerScroll(false) turns off; scrolling starts
 * enabled.
 */
package renmetor.org.scrollviewwithstickheader.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Stand-in for ScrollViewWithStickHeader's NoSlideLinearLayoutManager
 * (renmetor.org.scrollviewwithstickheader.layoutmanager): a LinearLayoutManager whose vertical
 * scrolling can be switched off.
 */
public class NoSlideLinearLayoutManager extends LinearLayoutManager {

    private boolean mCanVerScroll = true;

    public NoSlideLinearLayoutManager(Context context) {
        super(context);
    }

    public void setCanVerScroll(boolean canVerScroll) {
        mCanVerScroll = canVerScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return mCanVerScroll && super.canScrollVertically();
    }
}
