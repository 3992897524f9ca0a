/*
 * Shows the logged-in user's times page: a background image, tag views placed at stored positions,
 * a name card that can be folded away, and a screenshot that can be shared. initViews checks the
 * stored token and then asks the presenter for the times data and the user info. The presenter
 * answers through the success and failed callbacks, which fill the views and keep mTimesBean and
 * mUserInfoBean for the click handlers. EventBus events for a saved page, a login or a profile
 * update send the same requests again. The card animations use sizes that are measured only after
 * user info has loaded.
 */
package com.evribex.qianyin.ui.fragment.times;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseFragment;
import com.evribex.qianyin.entity.LoginSuccessEvent;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.menu_func.MenuFunctionActivity;
import com.evribex.qianyin.ui.activity.menu_func.bean.UserOwnTagosBean;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.UpdateEvent;
import com.evribex.qianyin.ui.activity.register.bean.UserInfoBean;
import com.evribex.qianyin.ui.fragment.times.adapter.MyViewGroup;
import com.evribex.qianyin.ui.fragment.times.bean.TimesSaveEvent;
import com.evribex.qianyin.ui.fragment.times.bean.UserTimesBean;
import com.evribex.qianyin.ui.fragment.times.mvp.TimesContract;
import com.evribex.qianyin.ui.fragment.times.mvp.TimesImp;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.WXShareUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.web_view.WebViewActivity;
import com.evribex.qianyin.widget.dialog.ShareTimeDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimesFragment extends BaseFragment<TimesImp> implements TimesContract.View {

    @BindView(R.id.iv_time_image)
    ImageView mIvTimeImage;
    @BindView(R.id.iv_time_guide)
    ImageView mIvTimeGuide;
    @BindView(R.id.iv_user_portrait)
    CircleImageView mIvUserPortrait;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.fl_info_card)
    FrameLayout mFlInfoCard;
    @BindView(R.id.iv_info_open)
    ImageView mIvInfoOpen;
    @BindView(R.id.fl_name_container)
    FrameLayout mFlNameContainer;
    @BindView(R.id.drag_container)
    MyViewGroup mDragContainer;
    @BindView(R.id.iv_share_time)
    ImageView mIvShareTime;
    private static final String TAG = "TimesFragment";
    /**
     * Set to true when user info loads, and afterwards changed only when an animation ends, so it
     * matches the finished state on screen.
     */
    private boolean isCardOpen;//用户信息卡片是否打开
    /**
     * The measured width of mTvUserName, captured after user info loads. openInfoCard grows to it
     * and closeInfoCard shrinks from it; it stays 0 until then, so an earlier toggle animates from
     * 0 to 0.
     */
    private int mDefaultWidth;//默认宽度
    private int mDefaultHeight;//默认高度
    Unbinder unbinder;
    /**
     * The last parsed times response. It is null until the first success, and the share click
     * checks it before reading the screenshot.
     */
    private UserTimesBean mTimesBean;
    /**
     * The last parsed user info. The card and share clicks do nothing while it or its data is
     * null.
     */
    private UserInfoBean mUserInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_times_fragment;
    }

    @Override
    protected void injectDependencies() {
        // The component's inject sets the presenter field from its provider, so presenter is
        // usable once this has run.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View root) {
        // A missing token means no one is logged in: no request is sent and the login screen opens
        // instead. The guide check below runs in both cases.
        if (!TextUtils.isEmpty(SpUtil.getStringSF(getActivity(), "token"))){
            // Shows the cached background URL right away so the page is not blank while the times
            // request is in flight.
            if (!TextUtils.isEmpty(SpUtil.getStringSF(getActivity(), "times_bg_url"))){
                String timesBgUrl = SpUtil.getStringSF(getActivity(), "times_bg_url");
                GlideImageUtil.showImageUrl(getContext(),timesBgUrl,mIvTimeImage,false,0);
            }
            getUserTimes();
            getUserInfo();
        }else {
            //需要登录
            NeedToLoginUtil loginUtil = new NeedToLoginUtil();
            loginUtil.startLoginActivity(getActivity());
        }
        // Defaults to true, so the guide keeps showing until iv_time_guide is tapped, which stores
        // false.
        boolean isFirst = SpUtil.getBoolean(getActivity(), "is_first_times_guide", true);
        if (isFirst){
            //第一次引导
            mIvTimeGuide.setVisibility(View.VISIBLE);
            // Moves the guide 10 px down and back, 250 ms each way and reversed without end, until
            // the click handler clears it.
            TranslateAnimation cycleAnim = new TranslateAnimation(0, 0, 0, 10);
            cycleAnim.setRepeatMode(Animation.REVERSE);
            cycleAnim.setRepeatCount(Animation.INFINITE);
            cycleAnim.setDuration(250);
            cycleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            mIvTimeGuide.startAnimation(cycleAnim);
        }else {
            mIvTimeGuide.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and the OnClick handler to the inflated root. The returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to the unregister in onDestroy, so the fragment
        // receives events across view recreation.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and detaches the click listeners so the destroyed view
        // hierarchy is not held.
        unbinder.unbind();
    }

    /**
     * 获取用户时光页
     */
    private void getUserTimes() {
        // The int user id is turned into a string by concatenation, e.g. 42 becomes "42".
        presenter.getUserTimes(SpUtil.getStringSF(getActivity(),"token"),""+SpUtil.getIntergerSF(getActivity(),"current_user_id"));
    }

    @Override
    public void getUserTimesSuccess(Object data) {
        // This runs again after every save event, so the old tags are removed first; without this
        // line each reload would stack duplicate tags.
        mDragContainer.removeAllViews();
        // Round-trips the untyped response through a JSON string to map it onto UserTimesBean.
        mTimesBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), UserTimesBean.class);
        // With no background object the current image is left as it is; an object with an empty
        // url shows the default image instead.
        if (mTimesBean.getBackground() != null){
            UserTimesBean.BackgroundBean background = mTimesBean.getBackground();
            if (!TextUtils.isEmpty(background.getUrl())){
                String timesImageUrl = background.getUrl();
                GlideImageUtil.showImageUrl(getContext(),timesImageUrl,mIvTimeImage,false,0);
                // Cached so the next initViews can show it before the request returns.
                SpUtil.SetStringSF(getActivity(),"times_bg_url",timesImageUrl);
            }else {
                mIvTimeImage.setImageResource(R.mipmap.ic_time_default);
            }
        }
        //添加标签
        List<UserTimesBean.DataBean.TagosBean> tagos = mTimesBean.getData().getTagos();
        // A null or empty tag list leaves the container empty after the clear above. Otherwise
        // tags are added in list order.
        if (tagos!=null&&tagos.size()>0){
            for (int i = 0; i < tagos.size(); i++) {
                UserTimesBean.DataBean.TagosBean tagosBean = tagos.get(i);
                showTagos(tagosBean);
            }
        }

        // Stored only when present, so an empty screenshot keeps any value stored earlier.
        if (!TextUtils.isEmpty(mTimesBean.getScreenshot())){
            SpUtil.SetStringSF(getActivity(),"time_screen_shot",mTimesBean.getScreenshot());
        }
    }

    @Override
    public void getUserTimesFailed(int errorCode, String msg) {
        CommonErrorUtils.showMsg(getActivity(),msg);
    }

    /**
     * Converts a times tag into the DataBean that addMyView expects and places it at the tag's
     * stored x and y.
     */
    private void showTagos(UserTimesBean.DataBean.TagosBean tagosBean){
        UserOwnTagosBean.DataBean data = new UserOwnTagosBean.DataBean();
        data.setId(tagosBean.getId());
        data.setName(tagosBean.getName());
        data.setShowType(tagosBean.getType());
        data.setIcon(tagosBean.getIcon());
        // A tag counts as dressed up whenever it has a non-empty icon URL.
        data.setIs_dress_up(!TextUtils.isEmpty(tagosBean.getIcon()));
        // The tag looks expired if it is expired or not usable. If either status object is missing
        // it is shown as not expired, e.g. effectiveness expired but usableness null gives false.
        if (tagosBean.getEffectiveness() != null && tagosBean.getUsableness() != null){
            if (tagosBean.getEffectiveness().isIs_expired() || !tagosBean.getUsableness().isIs_usable()){
                data.setShowExpired(true);
            }else {
                data.setShowExpired(false);
            }
        }else {
            data.setShowExpired(false);
        }
        addMyView(true, tagosBean.getLocation().getX(),tagosBean.getLocation().getY(),data);
    }

    /**
     * Inflates one tag view and positions it in the drag container. Its place comes only from
     * leftMargin and topMargin, the tag's stored x and y.
     */
    public void addMyView(boolean isVisible, int leftMargin, int topMargin, UserOwnTagosBean. DataBean dataBean){
        View dragView = View.inflate(getContext(), R.layout.view_drag_label, null);
        final TextView tvTagName = dragView.findViewById(R.id.tv_label_name);
        ImageView ivTimeDress = dragView.findViewById(R.id.iv_time_dress);
        // Type 2 shows only the icon image, greyed out when expired. Any other type shows the name
        // as text, on the expired or the normal background.
        if (dataBean.getShowType() == 2){
            tvTagName.setVisibility(View.GONE);
            ivTimeDress.setVisibility(View.VISIBLE);
            // With an empty icon the image view stays visible but gets no image.
            if (!TextUtils.isEmpty(dataBean.getIcon())){
                if (dataBean.isShowExpired()){
                    GlideImageUtil.getGrayBitmap(getContext(),dataBean.getIcon(),ivTimeDress);
                }else {
                    GlideImageUtil.showImageUrl(getContext(),dataBean.getIcon(),ivTimeDress,false,0);
                }
            }
        }else{
            tvTagName.setVisibility(View.VISIBLE);
            ivTimeDress.setVisibility(View.GONE);
            tvTagName.setText(dataBean.getName());
            if (dataBean.isShowExpired()){
                tvTagName.setBackgroundResource(R.drawable.tago_outdate);
            }else {
                tvTagName.setBackgroundResource(R.drawable.tago_icon);
            }
        }


        // The tag id is stored on the view and read back as an int on click, to open that tag's
        // detail screen.
        dragView.setTag(dataBean.getId());
        MyViewGroup.MarginLayoutParams layoutParams = new MyViewGroup.MarginLayoutParams(MyViewGroup.MarginLayoutParams.WRAP_CONTENT, MyViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        dragView.setLayoutParams(layoutParams);
        mDragContainer.addView(dragView);
        dragView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LabelDetailActivity.class);
                intent.putExtra("tago_id",(int) dragView.getTag());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired across onResume and onPause, so analytics counts time on
        // this page under TAG.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @OnClick({R.id.iv_time_guide, R.id.fl_info_card, R.id.iv_info_open,R.id.iv_share_time})
    public void onViewClicked(View view) {
        // One Intent is created up front; only the branches that start an activity use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_time_guide:
                // Tapping the guide ends it for good: the flag is saved, the bounce stops, the
                // guide is hidden and the explanation page opens.
                SpUtil.setBoolean(getActivity(),"is_first_times_guide",false);
                mIvTimeGuide.clearAnimation();
                mIvTimeGuide.setVisibility(View.GONE);
                intent.setClass(getContext(), WebViewActivity.class);
                //时光页
                intent.putExtra("web_page_url","https://h5.app.example/#/timely");
                startActivity(intent);
                break;
            case R.id.fl_info_card:
                // Does nothing until user info has loaded.
                if (mUserInfoBean!=null&&mUserInfoBean.getData()!=null){
                    intent.setClass(getContext(), MenuFunctionActivity.class);
                    intent.putExtra("user_info",mUserInfoBean);
                    startActivity(intent);
                }
                break;
            case R.id.iv_info_open:
                // Toggles on isCardOpen. The layout params must exist because both animators cast
                // and change them on every frame.
                if (mTvUserName.getLayoutParams() != null) {
                    if (isCardOpen) {
                        closeInfoCard();
                    } else {
                        openInfoCard();
                    }
                }
                break;
            case R.id.iv_share_time:
                // A missing screenshot shows a toast. A screenshot without loaded user info does
                // nothing.
                if (mTimesBean!=null&&!TextUtils.isEmpty(mTimesBean.getScreenshot())){
                    if (mUserInfoBean!=null&&mUserInfoBean.getData()!=null){
                        ShareTimeDialog shareTimeDialog = new ShareTimeDialog(getActivity(),mUserInfoBean.getData(),mTimesBean.getScreenshot());
                        shareTimeDialog.setOnShareItemClickListener(new ShareTimeDialog.OnShareItemClickListener() {
                            @Override
                            public void onShareToMoments(Bitmap bitmap) {
                                // The dialog supplies the bitmap to share; the constant picks
                                // where it goes.
                                WXShareUtils.shareImagesType(bitmap, Constant.SHARE_TO_MOMENTS);
                            }

                            @Override
                            public void onShareToFriends(Bitmap bitmap) {
                                WXShareUtils.shareImagesType(bitmap, Constant.SHARE_TO_FRIENDS);
                            }
                        });
                        shareTimeDialog.show();
                    }
                }else {
                    ToastUtils.showCustomToast(getContext(),"您还未编辑时光页","暂无可分享的时光页");
                }
                break;
        }
    }

    /**
     * 关闭信息卡片
     */
    private void closeInfoCard(){
        // Shrinks the width and height of mTvUserName together from the measured defaults to 0
        // over 500 ms, then marks the card closed and shows the right arrow. Each frame rewrites
        // the layout params, which requests a new layout.
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator animatorWidth = ValueAnimator.ofInt(mDefaultWidth,0);
        animatorWidth.setInterpolator(new DecelerateInterpolator());
        animatorWidth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatorValue = (int) animation.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvUserName.getLayoutParams();
                layoutParams.width = animatorValue;
                mTvUserName.setLayoutParams(layoutParams);
            }
        });
        ValueAnimator animatorHeight = ValueAnimator.ofInt(mDefaultHeight,0);
        animatorHeight.setInterpolator(new DecelerateInterpolator());
        animatorHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatorValue = (int) animation.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvUserName.getLayoutParams();
                layoutParams.height = animatorValue;
                mTvUserName.setLayoutParams(layoutParams);
            }
        });
        animatorSet.setDuration(500);
        // The set's interpolator is applied to both child animators, so it decides the easing.
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.setTarget(mTvUserName);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The state changes only at the end, so a tap during the animation still sees the
                // old state.
                isCardOpen = false;
                mIvInfoOpen.setImageResource(R.mipmap.ic_arrow_right);
            }
        });
        animatorSet.playTogether(animatorWidth, animatorHeight);
        animatorSet.start();
    }

    /**
     * 打开信息卡片
     */
    private void openInfoCard(){
        // Mirror of closeInfoCard with a bounce. For example, with mDefaultWidth 180 the width
        // runs from 0 to 180 and bounces at 180 before it settles; then the card is marked open
        // and shows the left arrow.
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator animatorWidth = ValueAnimator.ofInt(0,mDefaultWidth);
        animatorWidth.setInterpolator(new BounceInterpolator());
        animatorWidth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatorValue = (int) animation.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvUserName.getLayoutParams();
                layoutParams.width = animatorValue;
                mTvUserName.setLayoutParams(layoutParams);
            }
        });
        ValueAnimator animatorHeight = ValueAnimator.ofInt(0,mDefaultHeight);
        animatorHeight.setInterpolator(new BounceInterpolator());
        animatorHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatorValue = (int) animation.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvUserName.getLayoutParams();
                layoutParams.height = animatorValue;
                mTvUserName.setLayoutParams(layoutParams);
            }
        });
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.setTarget(mTvUserName);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isCardOpen = true;
                mIvInfoOpen.setImageResource(R.mipmap.ic_arrow_left);
            }
        });
        animatorSet.playTogether(animatorWidth, animatorHeight);
        animatorSet.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveTimesSuccess(TimesSaveEvent event) {
        // A successful save fetches the page again, which clears the tags and draws them again.
        if (event != null && event.isSaveSuccess()) {
            getUserTimes();
        }
    }

    private void getUserInfo(){
        presenter.getUserInfo(SpUtil.getStringSF(getActivity(), "token"));
    }

    @Override
    public void getInfoSuccess(Object data) {
        mUserInfoBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data),
                UserInfoBean.class);
        if (mUserInfoBean != null) {
            GlideImageUtil.showImageUrl(getActivity(),mUserInfoBean.getData().getAvatar(),mIvUserPortrait,false,0);
            mTvUserName.setText(mUserInfoBean.getData().getName());
            // The name starts at its natural size, so the arrow and isCardOpen are set to the open
            // state.
            mIvInfoOpen.setImageResource(R.mipmap.ic_arrow_left);
            isCardOpen = true;
            // Measuring is posted so it runs after the new name has been laid out; reading the
            // size right after setText could give the old size.
            mTvUserName.post(new Runnable() {
                @Override
                public void run() {
                    mDefaultWidth = mTvUserName.getMeasuredWidth();
                    mDefaultHeight = mTvUserName.getMeasuredHeight();
                }
            });
        }
    }

    @Override
    public void getInfoFailed(int errorCode, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Only user info is reloaded after login. Tags wait for a save event or a new initViews.
        if (event != null && event.isLoginSuccess()) {
            getUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfoEvent(UpdateEvent event){
        // Info is fetched again only when a token is stored; an update event while logged out is
        // ignored.
        if (event.isUpdate()){
            if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(),"token")))
                getUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
