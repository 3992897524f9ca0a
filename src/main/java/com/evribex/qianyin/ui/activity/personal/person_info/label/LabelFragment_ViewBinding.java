/*
 * Connects LabelFragment's six @BindView fields to the views in the inflated layout, and unbind
 * sets those fields back to null.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.label;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class LabelFragment_ViewBinding implements Unbinder {
    private LabelFragment target;

    @UiThread
    public LabelFragment_ViewBinding(LabelFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and its
        // message names the field from the string passed here; the same holds for the five lines
        // below.
        target.mLlNoPermission = Utils.findRequiredViewAsType(source, R.id.ll_no_permission, "field 'mLlNoPermission'", LinearLayout.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
        target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
        target.mTvTagosCount = Utils.findRequiredViewAsType(source, R.id.tv_tagos_count, "field 'mTvTagosCount'", TextView.class);
        target.mRvTagosListView = Utils.findRequiredViewAsType(source, R.id.rv_tagos_list_view, "field 'mRvTagosListView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelFragment target = this.target;
        // target is set to null after the first unbind, so a second call throws instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view references means a fragment that outlives its view no longer holds on
        // to the old views.
        target.mLlNoPermission = null;
        target.mTvNoData = null;
        target.mLayoutNoData = null;
        target.mTvTagosCount = null;
        target.mRvTagosListView = null;
        target.mSmartRefreshLayout = null;
    }
}
