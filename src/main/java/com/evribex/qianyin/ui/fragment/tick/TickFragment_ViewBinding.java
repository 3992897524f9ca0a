/*
 * Connects a TickFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by id in the source view, casts it to the field's type and stores
 * it in the fragment. It also routes clicks on the I-know button to the fragment's onViewClicked.
 * unbind may run only once after construction; it clears the fragment fields and the button's
 * listener so the fragment no longer holds the view tree.
 */
package com.evribex.qianyin.ui.fragment.tick;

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

import master.flame.danmaku.ui.widget.DanmakuView;

public class TickFragment_ViewBinding implements Unbinder {
  private TickFragment target;

  /**
   * Kept separately so unbind can still detach the click listener after the fragment's mBtnIKnow
   * field has been cleared.
   */
  private View btnIKnowView;

  @UiThread
  public TickFragment_ViewBinding(final TickFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing from source
    // or has another type, so a layout that drops one of these ids breaks binding here.
    target.mRvTickRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tick_recycler_view, "field 'mRvTickRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_I_know, "field 'mBtnIKnow' and method 'onViewClicked'");
    target.mBtnIKnow = Utils.castView(view, R.id.btn_I_know, "field 'mBtnIKnow'", TextView.class);
    btnIKnowView = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTickGuide = Utils.findRequiredViewAsType(source, R.id.iv_tick_guide, "field 'mIvTickGuide'", ImageView.class);
    target.mFlNewUserGuide = Utils.findRequiredViewAsType(source, R.id.fl_new_user_guide, "field 'mFlNewUserGuide'", FrameLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mDanmakuView = Utils.findRequiredViewAsType(source, R.id.dan_ma_ku_view, "field 'mDanmakuView'", DanmakuView.class);
    target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    target.mFlAgree = Utils.findRequiredViewAsType(source, R.id.fl_agree, "field 'mFlAgree'", FrameLayout.class);
    target.mTvUnAgree = Utils.findRequiredViewAsType(source, R.id.tv_unAgree, "field 'mTvUnAgree'", TextView.class);
    target.mFlUnAgree = Utils.findRequiredViewAsType(source, R.id.fl_unAgree, "field 'mFlUnAgree'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TickFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTickRecyclerView = null;
    target.mBtnIKnow = null;
    target.mIvTickGuide = null;
    target.mFlNewUserGuide = null;
    target.mSmartRefreshLayout = null;
    target.mLlNoData = null;
    target.mDanmakuView = null;
    target.mTvAgree = null;
    target.mFlAgree = null;
    target.mTvUnAgree = null;
    target.mFlUnAgree = null;

    btnIKnowView.setOnClickListener(null);
    btnIKnowView = null;
  }
}
