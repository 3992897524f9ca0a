/*
 * Binds the views of an AuthInfoActivity layout to the activity's fields and sends clicks on eight
 * of them to the activity's single onViewClicked handler. The constructor finds each view by
 * resource id under a root view (the window's decor view by default) and casts it to the field's
 * type. For each clickable view it also keeps a private reference, so unbind can detach that
 * view's listener. Call unbind once after construction: it nulls every bound field on the target
 * and every listener, and a second call throws IllegalStateException.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AuthInfoActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound, held until unbind; null here means the bindings were already
	 * cleared.
	 */
	private AuthInfoActivity target;

	/**
	 * Each clickable view is kept here as well as in the target's field, because unbind nulls the
	 * target's fields before it removes the listeners.
	 */
	private View leftBackView;
	private View signerBgView;
	private View closeView;
	private View chatView;
	private View authLocationWhiteView;
	private View authCallWhiteView;
	private View authLocationBlackView;
	private View authCallBlackView;

	@UiThread
	public AuthInfoActivity_ViewBinding(AuthInfoActivity target) {
		// The decor view is used as the root so any id in the activity's content can be found. The
		// layout must already be set, or the required lookups below fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AuthInfoActivity_ViewBinding(final AuthInfoActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws when the id is missing or the view has a different type,
		// and the quoted field description is put in the error. Any layout change must keep these
		// ids and types.
		target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
		// A clickable view is first found as a plain View, so the same object can be cast into the
		// typed field and also stored for listener removal.
		view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
		target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
		leftBackView = view;
		// DebouncingOnClickListener filters rapid repeated clicks before it calls doClick. Every
		// clickable view forwards to the same onViewClicked, so that method has to tell the views
		// apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_signer_bg, "field 'mIvSignerBg' and method 'onViewClicked'");
		target.mIvSignerBg = Utils.castView(view, R.id.iv_signer_bg, "field 'mIvSignerBg'", ImageView.class);
		signerBgView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_close, "field 'mLlClose' and method 'onViewClicked'");
		target.mLlClose = Utils.castView(view, R.id.ll_close, "field 'mLlClose'", LinearLayout.class);
		closeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mIvSignerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_signer_avatar, "field 'mIvSignerAvatar'", CircleImageView.class);
		target.mTvSignerName = Utils.findRequiredViewAsType(source, R.id.tv_signer_name, "field 'mTvSignerName'", TextView.class);
		target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
		target.mCollapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'mCollapsingLayout'", CollapsingToolbarLayout.class);
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
		target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
		target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar_view, "field 'mToolbarView'", Toolbar.class);
		target.mTvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'mTvAuthType'", TextView.class);
		target.mTvAuthName = Utils.findRequiredViewAsType(source, R.id.tv_auth_name, "field 'mTvAuthName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_chat, "field 'mBtnChat' and method 'onViewClicked'");
		target.mBtnChat = Utils.castView(view, R.id.btn_chat, "field 'mBtnChat'", TextView.class);
		chatView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mLlChatLayout = Utils.findRequiredViewAsType(source, R.id.ll_chat_layout, "field 'mLlChatLayout'", LinearLayout.class);
		target.mTvTitleAuthType = Utils.findRequiredViewAsType(source, R.id.tv_title_auth_type, "field 'mTvTitleAuthType'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_auth_location_white, "field 'mLlAuthLocationWhite' and method 'onViewClicked'");
		target.mLlAuthLocationWhite = Utils.castView(view, R.id.ll_auth_location_white, "field 'mLlAuthLocationWhite'", LinearLayout.class);
		authLocationWhiteView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_auth_call_white, "field 'mLlAuthCallWhite' and method 'onViewClicked'");
		target.mLlAuthCallWhite = Utils.castView(view, R.id.ll_auth_call_white, "field 'mLlAuthCallWhite'", LinearLayout.class);
		authCallWhiteView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_auth_location_black, "field 'mLlAuthLocationBlack' and method 'onViewClicked'");
		target.mLlAuthLocationBlack = Utils.castView(view, R.id.ll_auth_location_black, "field 'mLlAuthLocationBlack'", LinearLayout.class);
		authLocationBlackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_auth_call_black, "field 'mLlAuthCallBlack' and method 'onViewClicked'");
		target.mLlAuthCallBlack = Utils.castView(view, R.id.ll_auth_call_black, "field 'mLlAuthCallBlack'", LinearLayout.class);
		authCallBlackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Bound last and without a click handler; unbind clears it along with the other fields.
		target.mLlStatusBarFill = Utils.findRequiredViewAsType(source, R.id.ll_status_bar_fill, "field 'mLlStatusBarFill'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AuthInfoActivity target = this.target;
		// Makes a second unbind fail loudly instead of clearing an already released target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields, so even if a later step throws, another unbind
		// reports that the bindings are already cleared.
		this.target = null;

		target.mIvLeftBack = null;
		target.mLlLeftBack = null;
		target.mTvCenterTitle = null;
		target.mIvSignerBg = null;
		target.mLlClose = null;
		target.mIvSignerAvatar = null;
		target.mTvSignerName = null;
		target.mTvFansCount = null;
		target.mCollapsingLayout = null;
		target.mTabLayout = null;
		target.mAppBarLayout = null;
		target.mViewPager = null;
		target.mToolbarView = null;
		target.mTvAuthType = null;
		target.mTvAuthName = null;
		target.mBtnChat = null;
		target.mLlChatLayout = null;
		target.mTvTitleAuthType = null;
		target.mLlAuthLocationWhite = null;
		target.mLlAuthCallWhite = null;
		target.mLlAuthLocationBlack = null;
		target.mLlAuthCallBlack = null;
		target.mLlStatusBarFill = null;

		// The anonymous listeners capture the target, so removing them from each view drops the
		// views' references to the activity.
		leftBackView.setOnClickListener(null);
		leftBackView = null;
		signerBgView.setOnClickListener(null);
		signerBgView = null;
		closeView.setOnClickListener(null);
		closeView = null;
		chatView.setOnClickListener(null);
		chatView = null;
		authLocationWhiteView.setOnClickListener(null);
		authLocationWhiteView = null;
		authCallWhiteView.setOnClickListener(null);
		authCallWhiteView = null;
		authLocationBlackView.setOnClickListener(null);
		authLocationBlackView = null;
		authCallBlackView.setOnClickListener(null);
		authCallBlackView = null;
	}
}
