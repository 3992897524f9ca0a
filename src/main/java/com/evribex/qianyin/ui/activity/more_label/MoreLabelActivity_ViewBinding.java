/*
 * Binds MoreLabelActivity's view fields and click handlers to views found by ID, and undoes that
 * binding. The constructor looks up each required view in the source and casts it to the field's
 * type. It also wires the back and popularity-sort rows to onViewClicked through debouncing
 * listeners. Those two views are kept in fields so unbind can detach their listeners. unbind
 * clears the target reference first, so it can run only once.
 */
package com.evribex.qianyin.ui.activity.more_label;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;
import com.youth.banner.Banner;

public class MoreLabelActivity_ViewBinding implements Unbinder {
    private MoreLabelActivity target;

    private View view2131296898;

    private View view2131296932;

    @UiThread
    public MoreLabelActivity_ViewBinding(MoreLabelActivity target) {
        // With only the activity given, lookups search its window's decor view, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreLabelActivity_ViewBinding(final MoreLabelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the ID is
        // absent, so each of these views must exist in the layout.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mRvHotLabelView = Utils.findRequiredViewAsType(source, R.id.rv_hot_label_view, "field 'mRvHotLabelView'", RecyclerView.class);
        target.mRvLabelRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_label_recycler_view, "field 'mRvLabelRecyclerView'", RecyclerView.class);
        // Fetched untyped first so the same View can be cast into the field and also kept for
        // removing its listener later.
        view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
        target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
        view2131296898 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its
        // re-enable step, then forwards the view to onViewClicked, which switches on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
        target.mIvBuzz = Utils.findRequiredViewAsType(source, R.id.iv_buzz, "field 'mIvBuzz'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_buzz, "field 'mLlOrderBuzz' and method 'onViewClicked'");
        target.mLlOrderBuzz = Utils.castView(view, R.id.ll_order_buzz, "field 'mLlOrderBuzz'", LinearLayout.class);
        view2131296932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvOrderBuzz = Utils.findRequiredViewAsType(source, R.id.tv_order_buzz, "field 'mTvOrderBuzz'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreLabelActivity target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBanner = null;
        target.mRvHotLabelView = null;
        target.mRvLabelRecyclerView = null;
        target.mLlLeftBack = null;
        target.mTvCenterTitle = null;
        target.mIvBuzz = null;
        target.mLlOrderBuzz = null;
        target.mTvOrderBuzz = null;
        target.mSmartRefreshLayout = null;
        target.mLayoutNoData = null;

        // Detaching the listeners stops clicks from reaching the activity after unbinding.
        view2131296898.setOnClickListener(null);
        view2131296898 = null;
        view2131296932.setOnClickListener(null);
        view2131296932 = null;
    }
}
