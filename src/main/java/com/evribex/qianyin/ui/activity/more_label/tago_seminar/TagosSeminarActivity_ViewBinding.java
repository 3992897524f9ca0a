/*
 * Butterknife binding for TagosSeminarActivity. The constructor looks up each annotated view by id
 * under the given root, casts it to the field's type, stores it on the activity, and wires the
 * back area's click to onViewClicked. unbind reverses all of this by clearing every field and the
 * click listener. The one-argument constructor uses the window's decor view as the root. unbind
 * may succeed only once.
 */
package com.evribex.qianyin.ui.activity.more_label.tago_seminar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TagosSeminarActivity_ViewBinding implements Unbinder {
  private TagosSeminarActivity target;

  /**
   * Keeps the clickable view so that unbind can remove its listener after the activity's field has
   * been cleared.
   */
  private View view2131296898;

  @UiThread
  public TagosSeminarActivity_ViewBinding(TagosSeminarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagosSeminarActivity_ViewBinding(final TagosSeminarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description, if the id is missing from the layout,
    // so a mismatch between layout and fields surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the first one, then forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvTagoCover = Utils.findRequiredViewAsType(source, R.id.iv_tago_cover, "field 'mIvTagoCover'", ImageView.class);
    target.mIvAuthorPortrait = Utils.findRequiredViewAsType(source, R.id.iv_author_portrait, "field 'mIvAuthorPortrait'", CircleImageView.class);
    target.mTvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'mTvAuthorName'", TextView.class);
    target.mRvTagosSeminarView = Utils.findRequiredViewAsType(source, R.id.rv_tagos_seminar_view, "field 'mRvTagosSeminarView'", RecyclerView.class);
    target.mTvTagosCount = Utils.findRequiredViewAsType(source, R.id.tv_tagos_count, "field 'mTvTagosCount'", TextView.class);
    target.mRvCitedTagosView = Utils.findRequiredViewAsType(source, R.id.rv_cited_tagos_view, "field 'mRvCitedTagosView'", RecyclerView.class);
    target.mTvBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count, "field 'mTvBrowseCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagosSeminarActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvTagoCover = null;
    target.mIvAuthorPortrait = null;
    target.mTvAuthorName = null;
    target.mRvTagosSeminarView = null;
    target.mTvTagosCount = null;
    target.mRvCitedTagosView = null;
    target.mTvBrowseCount = null;

    // Removing the listener drops its reference to the activity held through target.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
  }
}
