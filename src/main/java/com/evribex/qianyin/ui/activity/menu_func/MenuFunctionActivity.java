/*
 * Menu screen showing the user's avatar, name and credit count, taken from the "user_info" extra.
 * It also shows a time-page screenshot that the presenter fetches on each resume, plus entries
 * leading to a web page, a wiki, a timer editor, a response screen and a share dialog. initData
 * reads the extra and registers with EventBus. initListener fills the header from that extra.
 * getUserTimesSuccess stores the screenshot URL, and the share entry depends on it. The EventBus
 * registration is paired with unregister in onDestroy. A HandleSuccessDialogEvent can close the
 * screen.
 */
package com.evribex.qianyin.ui.activity.menu_func;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.HandleSuccessDialogEvent;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.EditTimerActivity;
import com.evribex.qianyin.ui.activity.menu_func.mvp.MenuFunctionContract;
import com.evribex.qianyin.ui.activity.menu_func.mvp.MenuFunctionImp;
import com.evribex.qianyin.ui.activity.menu_func.tago_wiki.TagoWikiActivity;
import com.evribex.qianyin.ui.activity.register.bean.UserInfoBean;
import com.evribex.qianyin.ui.activity.response.ResponseActivity;
import com.evribex.qianyin.ui.fragment.times.bean.UserTimesBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StatusBarUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.WXShareUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.web_view.WebViewActivity;
import com.evribex.qianyin.widget.dialog.ShareTimeDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuFunctionActivity extends BaseActivity<MenuFunctionImp> implements MenuFunctionContract.View {
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_right_image)
    ImageView mIvRightImage;
    @BindView(R.id.iv_user_portrait)
    CircleImageView mIvUserPortrait;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_integral)
    TextView mTvUserIntegral;
    @BindView(R.id.ll_understand_tago)
    LinearLayout mLlUnderstandTago;
    @BindView(R.id.ll_tago_wiki)
    LinearLayout mLlTagoWiki;
    @BindView(R.id.ll_edit_timer)
    LinearLayout mLlEditTimer;
    @BindView(R.id.ll_tago_response)
    LinearLayout mLlTagoResponse;
    @BindView(R.id.ll_common_title)
    RelativeLayout mLlCommonTitle;
    @BindView(R.id.ll_time_bg)
    FrameLayout mLlTimeBg;
    @BindView(R.id.iv_time_bg)
    ImageView mIvTimeBg;
    /**
     * Stays null when the extra is missing. The header and the share entry both check it, along
     * with getData(), before using it.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Null until the first successful user-times response. While it is null or empty, sharing is
     * refused with a toast.
     */
    private String mScreenshot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu_function;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from EditTimerActivity fetches a possibly
        // changed screenshot again.
        presenter.getUserTimes(SpUtil.getStringSF(getContext(), "token"));

    }

    @Override
    protected void initData() {
        // This registration is undone in onDestroy. Without that, the bus would keep a reference
        // to a destroyed activity.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The cast yields null when no "user_info" extra was passed.
            mUserInfoBean = (UserInfoBean) intent.getSerializableExtra("user_info");
        }
    }

    @Override
    protected void initView() {
        // Supplies the presenter that onResume uses for the user-times request.
        activityComponent.inject(this);
    }

    @Override
    protected void initListener() {
        StatusBarUtils.setTransparentStatusBar(this);
        // The colour is fully transparent, so the content shows through the title bar beneath the
        // transparent status bar.
        mLlCommonTitle.setBackgroundColor(Color.TRANSPARENT);
        // If the extra or its data is missing, the header views keep their layout defaults.
        if (mUserInfoBean != null && mUserInfoBean.getData() != null) {
            GlideImageUtil.showImageUrl(getContext(), mUserInfoBean.getData().getAvatar(), mIvUserPortrait, false, 0);
            mTvUserName.setText(mUserInfoBean.getData().getName());
            // For example, a credit count of 120 is shown as "积分：120".
            mTvUserIntegral.setText("积分：" + mUserInfoBean.getData().getCredit_count());
        }
    }

    @Override
    public void getUserTimesSuccess(Object response) {
        // The body arrives as a generic Object, so it is serialised back to JSON and parsed into
        // UserTimesBean.
        UserTimesBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(response), UserTimesBean.class);
        mScreenshot = bean.getScreenshot();
        // A null or empty URL means there is no time page, so the bundled default image is shown
        // instead.
        if (!TextUtils.isEmpty(mScreenshot)) {
            GlideImageUtil.showImageUrl(getContext(), mScreenshot, mIvTimeBg, false, 0);
        } else {
            mIvTimeBg.setImageResource(R.mipmap.ic_time_default);
        }
    }

    @Override
    public void getUserTimesFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @OnClick({R.id.ll_left_back, R.id.ll_understand_tago, R.id.ll_tago_wiki, R.id.ll_edit_timer, R.id.ll_tago_response, R.id.ll_share_time, R.id.iv_user_portrait})
    public void onViewClicked(View view) {
        // Only the web page and wiki branches use this Intent. The other branches call finish or
        // openActivity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_understand_tago:
                intent.setClass(getContext(), WebViewActivity.class);
                // The page address is passed to WebViewActivity in the "web_page_url" extra.
                intent.putExtra("web_page_url", "https://h5.app.example/#/timely");
                startActivity(intent);
                break;
            case R.id.ll_tago_wiki:
                intent.setClass(getContext(), TagoWikiActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_edit_timer:
                openActivity(EditTimerActivity.class, false);
                break;
            case R.id.ll_tago_response:
                openActivity(ResponseActivity.class, false);
                break;
            case R.id.ll_share_time:
                // Sharing needs both a screenshot and user data. If there is a screenshot but no
                // user data, the click does nothing.
                if (!TextUtils.isEmpty(mScreenshot)) {
                    if (mUserInfoBean != null && mUserInfoBean.getData() != null) {
                        ShareTimeDialog dialog = new ShareTimeDialog(getContext(), mUserInfoBean.getData(), mScreenshot);
                        dialog.setOnShareItemClickListener(new ShareTimeDialog.OnShareItemClickListener() {
                            @Override
                            public void onShareToMoments(Bitmap bitmap) {
                                // The dialog supplies the bitmap to share. The two callbacks
                                // differ only in the Constant that picks the WeChat target.
                                WXShareUtils.shareImagesType(bitmap, Constant.SHARE_TO_MOMENTS);
                            }

                            @Override
                            public void onShareToFriends(Bitmap bitmap) {
                                WXShareUtils.shareImagesType(bitmap, Constant.SHARE_TO_FRIENDS);
                            }
                        });
                        dialog.show();
                    }
                } else {
                    ToastUtils.showCustomToast(getContext(), "您还未编辑时光页", "暂无可分享的时光页");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the click handlers through
        // MenuFunctionActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy matches the registration made in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishCurrentEvent(HandleSuccessDialogEvent event) {
        // The screen closes only for a success that is not a scan success. For example,
        // success=true with scanSuccess=true leaves it open.
        if (event.isSuccess() && !event.isScanSuccess()) {
            finish();
        }
    }
}
