/*
 * Binds the home fragment's layout views to its fields and routes clicks on four of them to the
 * fragment's onViewClicked, following ButterKnife's Unbinder contract. The constructor looks up
 * every view by id under source, so source must be a root that contains all of these ids, and it
 * checks each view's type before storing it. unbind undoes this work, nulling every bound field
 * and detaching the four listeners, and may run only once per binding.
 */
package com.evribex.qianyin.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;
import com.evribex.qianyin.widget.CustomGridView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a second call.
     */
    private HomeFragment target;

    /**
     * Kept only so unbind() can remove the click listeners from these four views.
     */
    private View viewLlSwitchCity;
    private View viewRlMessage;
    private View viewEtSearch;
    private View viewTvScan;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the field and method when the id is
        // missing under source, so a layout without this id cannot be bound.
        view = Utils.findRequiredView(source, R.id.ll_switch_city, "field 'mLlSwitchCity' and method 'onViewClicked'");
        // castView checks that the found view really is a LinearLayout before it is stored, naming
        // the field in the error otherwise.
        target.mLlSwitchCity = Utils.castView(view, R.id.ll_switch_city, "field 'mLlSwitchCity'", LinearLayout.class);
        viewLlSwitchCity = view;
        // The debouncing listener ignores rapid repeat clicks. All four clickable views call the
        // same onViewClicked, which has to tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
        target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
        viewEtSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view has no click handler, so it is found and cast in one step and no extra
        // reference is kept for unbind.
        target.mTvCurrentCity = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'mTvCurrentCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'mRlMessage' and method 'onViewClicked'");
        target.mRlMessage = Utils.castView(view, R.id.rl_message, "field 'mRlMessage'", RelativeLayout.class);
        viewRlMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_scan is bound for its click alone: no fragment field receives it, only viewTvScan
        // keeps it so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
        viewTvScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are plain field bindings with no listener, and unbind sets each of
        // them back to null.
        target.mLlLayoutSearch = Utils.findRequiredViewAsType(source, R.id.ll_layout_search, "field 'mLlLayoutSearch'", LinearLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mRvThemeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_theme_recycler_view, "field 'mRvThemeRecyclerView'", RecyclerView.class);
        target.mRvFindRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_find_recycler_view, "field 'mRvFindRecyclerView'", RecyclerView.class);
        target.mIvIsHasMsg = Utils.findRequiredViewAsType(source, R.id.iv_is_has_msg, "field 'mIvIsHasMsg'", ImageView.class);
        target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mLlStatusBarFill = Utils.findRequiredViewAsType(source, R.id.ll_status_bar_fill, "field 'mLlStatusBarFill'", LinearLayout.class);
        target.mGvThemeView = Utils.findRequiredViewAsType(source, R.id.gv_theme_view, "field 'mGvThemeView'", CustomGridView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target into a local and clearing the field first means a second unbind call
        // reaches the check and throws instead of clearing the views twice.
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructor assigned is reset, so the fragment keeps no reference to
        // views of a layout that has been torn down.
        target.mLlSwitchCity = null;
        target.mEtSearch = null;
        target.mTvCurrentCity = null;
        target.mRlMessage = null;
        target.mLlLayoutSearch = null;
        target.mBanner = null;
        target.mRvThemeRecyclerView = null;
        target.mRvFindRecyclerView = null;
        target.mIvIsHasMsg = null;
        target.mIvMessage = null;
        target.mSmartRefreshLayout = null;
        target.mLlStatusBarFill = null;
        target.mGvThemeView = null;
        target.mScrollView = null;

        // Each anonymous listener holds the fragment as its target, so removing it stops the views
        // from referencing the fragment; the view fields are then dropped as well.
        viewLlSwitchCity.setOnClickListener(null);
        viewLlSwitchCity = null;
        viewEtSearch.setOnClickListener(null);
        viewEtSearch = null;
        viewRlMessage.setOnClickListener(null);
        viewRlMessage = null;
        viewTvScan.setOnClickListener(null);
        viewTvScan = null;
    }
}
