package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for MZBannerView's MZViewHolder (com.zhouwei.mzbanner.holder): makes the view of a
 * banner page and binds one item of type T to it.
 */
public interface MZViewHolder<T> {

    /** The page's view. */
    View createView(Context context);

    /** Shows data, the item at position, in the view made by createView. */
    void onBind(Context context, int position, T data);
}
