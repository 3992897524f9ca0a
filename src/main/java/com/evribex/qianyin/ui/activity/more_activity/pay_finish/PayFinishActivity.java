/*
 * Shows the payment-complete screen: group info, order number, the purchased activity's details,
 * and a code image with its used state. ButterKnife binds the views in onCreate, Dagger injects
 * the presenter in initView, and initListener fills every view from fixed text and one shared
 * image URL. The back button closes the screen.
 */
package com.evribex.qianyin.ui.activity.more_activity.pay_finish;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.more_activity.pay_finish.mvp.PayFinishContract;
import com.evribex.qianyin.ui.activity.more_activity.pay_finish.mvp.PayFinishImp;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

//支付完成
public class PayFinishActivity extends BaseActivity<PayFinishImp> implements PayFinishContract.View {

    /**
     * Each bound field is filled by PayFinishActivity_ViewBinding, and mIvQcode and mTvSaveCode
     * also get click listeners there.
     */
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_group_portrait)
    CircleImageView mIvGroupPortrait;
    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;
    @BindView(R.id.tv_join_group_chat)
    TextView mTvJoinGroupChat;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.iv_activity_icon)
    ImageView mIvActivityIcon;
    @BindView(R.id.tv_activity_title)
    TextView mTvActivityTitle;
    @BindView(R.id.tv_activity_date)
    TextView mTvActivityDate;
    @BindView(R.id.tv_activity_address)
    TextView mTvActivityAddress;
    @BindView(R.id.tv_activity_price)
    TextView mTvActivityPrice;
    @BindView(R.id.tv_buy_count)
    TextView mTvBuyCount;
    @BindView(R.id.iv_qcode)
    ImageView mIvQcode;
    @BindView(R.id.tv_is_used)
    TextView mTvIsUsed;
    @BindView(R.id.tv_save_code)
    TextView mTvSaveCode;

    /**
     * The same image URL is used for the group portrait, the activity icon and the QR image; the
     * system property "qianyin.pay_finish.image" may point it elsewhere.
     */
    private String image = System.getProperty("qianyin.pay_finish.image", "http://img3.imgtn.bdimg.com/it/u=4138897651,2488969710&fm=26&gp=0.jpg");

    /**
     * The layout must contain every id bound here, because the binding throws when a required view
     * is missing.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_finish;
    }

    @Override
    protected void initView() {
        // Dagger injection sets the base activity's presenter through
        // PayFinishActivity_MembersInjector.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Every bound view is filled here. The same image URL is loaded into all three image
        // views, with false and 0 passed unchanged to GlideImageUtil each time.
        mTvCenterTitle.setText(getString(R.string.title_pay_finish));

        //头像图片
        GlideImageUtil.showImageUrl(getContext(), image, mIvGroupPortrait, false, 0);
        //群聊名称
        mTvGroupName.setText("北京哈哈群聊");
        //已经加入群聊
        mTvJoinGroupChat.setText("您已经加入群聊");
        //订单号
        mTvOrderNum.setText("订单号：123456789");

        //活动头像
        GlideImageUtil.showImageUrl(getContext(), image, mIvActivityIcon, false, 0);
        //活动标题
        mTvActivityTitle.setText("北京刺激漂流哈哈");
        //活动日期
        mTvActivityDate.setText("2019.02.20-2019.03.20");
        //活动地址
        mTvActivityAddress.setText("北京昌平区");
        //活动价格
        mTvActivityPrice.setText("¥ 290.00");
        //购买人数
        mTvBuyCount.setText("x 2");

        //二维码图片
        GlideImageUtil.showImageUrl(getContext(), image, mIvQcode, false, 0);
        //是否使用
        mTvIsUsed.setText("未使用");


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, so the views are found only if the content view has
        // been set by then.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_left_back, R.id.iv_qcode, R.id.tv_save_code})
    public void onViewClicked(View view) {
        // Clicks are dispatched on the view id, and only the back container triggers an action.
        switch (view.getId()) {
            case R.id.ll_left_back:
                // finish() closes this activity and returns to the previous screen in the back
                // stack.
                finish();
                break;
            case R.id.iv_qcode:
                break;
            case R.id.tv_save_code:
                break;
        }
    }
}
