/*
 * Binds the views of EditUserInfoActivity's layout to the activity's fields and sends clicks on
 * five of them to the activity's single onViewClicked method. The constructor looks up each id
 * under a root view, casts the found view to the field's type and stores it in the activity. Every
 * clickable view is also kept in a field of its own, so that unbind can remove its listener later.
 * unbind clears the activity's view fields and those listeners, and it may run only once for each
 * binding.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private EditUserInfoActivity target;

  /**
   * These five fields hold the clickable views only so that unbind can detach their listeners. The
   * btn_save_modify view has no matching activity field and is reachable only through its field
   * here.
   */
  private View view2131296898;

  private View view2131296759;

  private View view2131297714;

  private View view2131296852;

  private View view2131296386;

  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // Lookups search the whole window's decor view, so the activity's content view must already be
    // set. Otherwise findRequiredView fails on the first id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // the field and method to report in that error.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    // castView throws if the view found is not a LinearLayout, so a layout change of widget type
    // fails here at bind time.
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // All five listeners forward to the same onViewClicked, so that method has to tell the sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'onViewClicked'");
    target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", CircleImageView.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_nickname, "field 'mTvUserNickname' and method 'onViewClicked'");
    target.mTvUserNickname = Utils.castView(view, R.id.tv_user_nickname, "field 'mTvUserNickname'", TextView.class);
    view2131297714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUserID = Utils.findRequiredViewAsType(source, R.id.tv_user_ID, "field 'mTvUserID'", TextView.class);
    target.mTvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'mTvUserSex'", TextView.class);
    target.mTvUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_signature, "field 'mTvUserSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_signature, "field 'mLlEditSignature' and method 'onViewClicked'");
    target.mLlEditSignature = Utils.castView(view, R.id.ll_edit_signature, "field 'mLlEditSignature'", LinearLayout.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
    target.mLlParentView = Utils.findRequiredViewAsType(source, R.id.ll_parent_view, "field 'mLlParentView'", LinearLayout.class);
    // The save button gets only a click listener; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.btn_save_modify, "method 'onViewClicked'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // This makes unbind one-shot: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvUserPortrait = null;
    target.mTvUserNickname = null;
    target.mTvUserID = null;
    target.mTvUserSex = null;
    target.mTvUserSignature = null;
    target.mLlEditSignature = null;
    target.mIvLeftBack = null;
    target.mLlParentView = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // the activity reachable after unbind.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
