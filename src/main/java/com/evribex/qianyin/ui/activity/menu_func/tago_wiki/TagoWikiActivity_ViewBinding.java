/*
 * Finds the eight views TagoWikiActivity declares with @BindView, writes them into its fields, and
 * sends clicks on the back button and the right-hand area to onViewClicked. unbind clears the
 * fields and listeners. Each lookup is required, so a missing id or a view of the wrong type
 * throws while the binding is built. Both click listeners pass the clicked view along, which lets
 * onViewClicked tell the two apart by id.
 */
package com.evribex.qianyin.ui.activity.menu_func.tago_wiki;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;
import com.evribex.qianyin.widget.IndexSlidebar;

public class TagoWikiActivity_ViewBinding implements Unbinder {
  private TagoWikiActivity target;

  /**
   * Keeps the back button so unbind can remove its listener.
   */
  private View view2131296898;

  /**
   * Keeps the right-hand area so unbind can remove its listener.
   */
  private View view2131296978;

  @UiThread
  public TagoWikiActivity_ViewBinding(TagoWikiActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagoWikiActivity_ViewBinding(final TagoWikiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one rapid double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, because onViewClicked chooses its action by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    // The right-hand area is both stored in a field and given a click listener, so it is fetched
    // untyped and then cast.
    view = Utils.findRequiredView(source, R.id.ll_right_handle, "field 'mLlRightHandle' and method 'onViewClicked'");
    target.mLlRightHandle = Utils.castView(view, R.id.ll_right_handle, "field 'mLlRightHandle'", RelativeLayout.class);
    view2131296978 = view;
    // This listener reaches the same onViewClicked as the back button; the switch there separates
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next four lookups only fill fields and attach no listeners.
    target.mRvLabelWikiView = Utils.findRequiredViewAsType(source, R.id.rv_label_wiki_view, "field 'mRvLabelWikiView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvIndexFloat = Utils.findRequiredViewAsType(source, R.id.tv_index_float, "field 'mTvIndexFloat'", TextView.class);
    target.mIndexSlideBar = Utils.findRequiredViewAsType(source, R.id.index_slide_bar, "field 'mIndexSlideBar'", IndexSlidebar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagoWikiActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvRightText = null;
    target.mLlRightHandle = null;
    target.mRvLabelWikiView = null;
    target.mSmartRefreshLayout = null;
    target.mTvIndexFloat = null;
    target.mIndexSlideBar = null;

    // Removing both listeners stops the views from keeping a reference to the activity after
    // unbind.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
  }
}
