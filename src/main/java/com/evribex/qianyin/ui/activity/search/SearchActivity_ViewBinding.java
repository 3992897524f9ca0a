/*
 * Binds the search screen's views from a root view into fields of a SearchActivity and sends
 * clicks on five of them to the activity's single onViewClicked handler. The constructor finds
 * each view by id, casts it to the declared widget type and stores it on the activity. For each
 * clickable view it also keeps a private reference so that unbind can later remove the listener.
 * unbind undoes all of this and works only once per binding.
 */
package com.evribex.qianyin.ui.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; a null value marks the binding as already
   * cleared.
   */
  private SearchActivity target;

  /**
   * These are kept apart from the activity's fields so unbind can still reach each view to detach
   * its listener after it has cleared the activity's references.
   */
  private View etSearchView;
  private View tvSearchView;
  private View llDeleteRecordView;
  private View ivClearInputView;
  private View llLeftBackView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set;
    // findRequiredView throws for any id it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    etSearchView = view;
    // Each of the five listeners calls the same onViewClicked and passes in the clicked view.
    // DebouncingOnClickListener ignores a click that comes too soon after one it has already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete_record, "field 'mLlDeleteRecord' and method 'onViewClicked'");
    target.mLlDeleteRecord = Utils.castView(view, R.id.ll_delete_record, "field 'mLlDeleteRecord'", LinearLayout.class);
    llDeleteRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step and get no private copy, since
    // there is no listener to remove.
    target.mFlRecentSearch = Utils.findRequiredViewAsType(source, R.id.fl_recent_search, "field 'mFlRecentSearch'", TagFlowLayout.class);
    target.mRvHotTagosView = Utils.findRequiredViewAsType(source, R.id.rv_hot_tagos_view, "field 'mRvHotTagosView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'mIvClearInput' and method 'onViewClicked'");
    target.mIvClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'mIvClearInput'", ImageView.class);
    ivClearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlParentView = Utils.findRequiredViewAsType(source, R.id.ll_parent_view, "field 'mLlParentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlHistoryLayout = Utils.findRequiredViewAsType(source, R.id.fl_history_layout, "field 'mFlHistoryLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mLlDeleteRecord = null;
    target.mFlRecentSearch = null;
    target.mRvHotTagosView = null;
    target.mIvClearInput = null;
    target.mLlParentView = null;
    target.mLlLeftBack = null;
    target.mFlHistoryLayout = null;

    // Each anonymous listener holds the activity, so leaving it attached would keep the activity
    // reachable through the view.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llDeleteRecordView.setOnClickListener(null);
    llDeleteRecordView = null;
    ivClearInputView.setOnClickListener(null);
    ivClearInputView = null;
    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
  }
}
