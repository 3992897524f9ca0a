/*
 * Connects the goods-detail layout to GoodsDetailActivity's fields by looking up each id in a
 * source view. It also wires three clickable containers to the activity's single onViewClicked
 * handler: the back button and the two right-hand handles. The constructor fills every field in
 * one pass and fails if a required view is missing or has the wrong type. unbind reverses this by
 * nulling the fields and detaching the listeners. The three View fields keep the clickable views
 * so their listeners can still be removed after the activity's own references are cleared.
 */
package com.evribex.qianyin.ui.activity.more_goods.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Holds the back container so unbind can clear its click listener; the next two fields do the
   * same for the two right-hand handles.
   */
  private View view2131296898;

  private View view2131296979;

  private View view2131296980;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the first required lookup throws.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mIvGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'mIvGoodsImage'", ImageView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", TextView.class);
    target.mIvAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_author_avatar, "field 'mIvAuthorAvatar'", CircleImageView.class);
    target.mTvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'mTvAuthorName'", TextView.class);
    target.mTvBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count, "field 'mTvBrowseCount'", TextView.class);
    target.mRvGoodsImageView = Utils.findRequiredViewAsType(source, R.id.rv_goods_image_view, "field 'mRvGoodsImageView'", RecyclerView.class);
    target.mLlStatusBarFill = Utils.findRequiredViewAsType(source, R.id.ll_status_bar_fill, "field 'mLlStatusBarFill'", LinearLayout.class);
    // The lookup and the cast are separate steps so the same View can be stored both as the typed
    // field and as the raw reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks; all three handles call the same
    // onViewClicked, which must tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvTitleTabView = Utils.findRequiredViewAsType(source, R.id.rv_title_tab_view, "field 'mRvTitleTabView'", RecyclerView.class);
    target.mTvRightTextOne = Utils.findRequiredViewAsType(source, R.id.tv_right_text_one, "field 'mTvRightTextOne'", TextView.class);
    target.mIvRightImageOne = Utils.findRequiredViewAsType(source, R.id.iv_right_image_one, "field 'mIvRightImageOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_handle_one, "field 'mLlRightHandleOne' and method 'onViewClicked'");
    // This handle is cast to RelativeLayout, unlike the LinearLayout back container; if the layout
    // uses another type, castView throws.
    target.mLlRightHandleOne = Utils.castView(view, R.id.ll_right_handle_one, "field 'mLlRightHandleOne'", RelativeLayout.class);
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRightTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_right_text_two, "field 'mTvRightTextTwo'", TextView.class);
    target.mIvRightImageTwo = Utils.findRequiredViewAsType(source, R.id.iv_right_image_two, "field 'mIvRightImageTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_handle_two, "field 'mLlRightHandleTwo' and method 'onViewClicked'");
    target.mLlRightHandleTwo = Utils.castView(view, R.id.ll_right_handle_two, "field 'mLlRightHandleTwo'", RelativeLayout.class);
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlCommonTitle = Utils.findRequiredViewAsType(source, R.id.ll_common_title, "field 'mLlCommonTitle'", LinearLayout.class);
    target.mLlGoodsStateLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_state_layout, "field 'mLlGoodsStateLayout'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
    target.mLlDetailHeader = Utils.findRequiredViewAsType(source, R.id.ll_detail_header, "field 'mLlDetailHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work marks the binding as used even if a later step
    // throws.
    this.target = null;

    target.mIvGoodsImage = null;
    target.mTvGoodsTitle = null;
    target.mIvAuthorAvatar = null;
    target.mTvAuthorName = null;
    target.mTvBrowseCount = null;
    target.mRvGoodsImageView = null;
    target.mLlStatusBarFill = null;
    target.mLlLeftBack = null;
    target.mRvTitleTabView = null;
    target.mTvRightTextOne = null;
    target.mIvRightImageOne = null;
    target.mLlRightHandleOne = null;
    target.mTvRightTextTwo = null;
    target.mIvRightImageTwo = null;
    target.mLlRightHandleTwo = null;
    target.mLlCommonTitle = null;
    target.mLlGoodsStateLayout = null;
    target.mScrollView = null;
    target.mIvLeftBack = null;
    target.mLlDetailHeader = null;

    // Listeners are removed through the held views, because the activity's fields are already
    // null; this drops the listeners' references to the activity.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
  }
}
