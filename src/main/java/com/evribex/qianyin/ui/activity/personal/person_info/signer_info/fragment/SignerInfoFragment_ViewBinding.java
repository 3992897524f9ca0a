/*
 * Binds the nine view fields of a SignerInfoFragment to views in its layout, and clears them
 * again. The constructor looks up each id under the given source view and casts the view to the
 * field's type. unbind nulls the stored target and every field, so each binding can be unbound
 * only once. Construction must happen before the fragment reads these fields, and unbind after it
 * stops using them.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment;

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

public class SignerInfoFragment_ViewBinding implements Unbinder {
  private SignerInfoFragment target;

  @UiThread
  public SignerInfoFragment_ViewBinding(SignerInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than leaving the field null when the id is missing or
    // the view has another type. The quoted field name goes into that error message.
    target.mLlAuthLayout = Utils.findRequiredViewAsType(source, R.id.ll_auth_layout, "field 'mLlAuthLayout'", LinearLayout.class);
    target.mRvAuthListView = Utils.findRequiredViewAsType(source, R.id.rv_auth_list_view, "field 'mRvAuthListView'", RecyclerView.class);
    target.mLlSignerFavourLayout = Utils.findRequiredViewAsType(source, R.id.ll_signer_favour_layout, "field 'mLlSignerFavourLayout'", LinearLayout.class);
    target.mRvSignerFavourView = Utils.findRequiredViewAsType(source, R.id.rv_signer_favour_view, "field 'mRvSignerFavourView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlNoPermission = Utils.findRequiredViewAsType(source, R.id.ll_no_permission, "field 'mLlNoPermission'", LinearLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
    target.mLlHintAllAuthLayout = Utils.findRequiredViewAsType(source, R.id.ll_hint_all_auth_layout, "field 'mLlHintAllAuthLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignerInfoFragment target = this.target;
    // A second unbind call finds target already null and throws here, so callers must unbind once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first marks this binding as spent. The local copy is still used
    // to reset the fields below.
    this.target = null;

    // Nulling each field drops the fragment's references to views of a layout it no longer uses.
    target.mLlAuthLayout = null;
    target.mRvAuthListView = null;
    target.mLlSignerFavourLayout = null;
    target.mRvSignerFavourView = null;
    target.mSmartRefreshLayout = null;
    target.mLlNoPermission = null;
    target.mTvNoData = null;
    target.mLayoutNoData = null;
    target.mLlHintAllAuthLayout = null;
  }
}
