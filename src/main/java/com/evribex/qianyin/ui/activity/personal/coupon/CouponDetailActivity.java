/*
 * Shows the details of one coupon, whose id comes from the launching intent. initData reads the
 * id, and initListener requests the detail with the stored token. getDetailSuccess turns the
 * untyped response body into a CouponDetailBean by serializing it to JSON and parsing it back,
 * then fills the card. The coupon type decides which value block appears: an amount, a discount or
 * a free label. If a QR code image URL is present, the code section and its note are shown;
 * otherwise an alternative note is shown.
 */
package com.evribex.qianyin.ui.activity.personal.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.personal.coupon.bean.CouponDetailBean;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponDetailContract;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponDetailImp;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;

public class CouponDetailActivity extends BaseActivity<CouponDetailImp> implements CouponDetailContract.View{

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.ll_coupon_left)
    LinearLayout mLlCouponLeft;
    @BindView(R.id.iv_coupon_state)
    ImageView mIvCouponState;
    @BindView(R.id.tv_coupon_state)
    TextView mTvCouponState;
    @BindView(R.id.iv_coupon_icon)
    ImageView mIvCouponIcon;
    @BindView(R.id.tv_coupon_official)
    TextView mTvCouponOfficial;
    @BindView(R.id.tv_coupon_title)
    TextView mTvCouponTitle;
    @BindView(R.id.tv_coupon_period)
    TextView mTvCouponPeriod;
    @BindView(R.id.ll_have_value)
    LinearLayout mLlHaveValue;
    @BindView(R.id.tv_coupon_value)
    TextView mTvCouponValue;
    @BindView(R.id.ll_have_discount)
    LinearLayout mLlHaveDiscount;
    @BindView(R.id.tv_coupon_discount)
    TextView mTvCouponDiscount;
    @BindView(R.id.tv_free)
    TextView mTvFree;
    @BindView(R.id.tv_coupon_status)
    TextView mTvCouponStatus;
    @BindView(R.id.tv_use_coupon)
    TextView mTvUseCoupon;
    @BindView(R.id.fl_coupon_right)
    FrameLayout mFlCouponRight;
    @BindView(R.id.coupon_line)
    View mCouponLine;
    @BindView(R.id.iv_coupon_qcode)
    ImageView mIvCouponQcode;
    @BindView(R.id.tv_coupon_face_value)
    TextView mTvCouponFaceValue;
    @BindView(R.id.tv_coupon_tip)
    TextView mTvCouponTip;
    @BindView(R.id.ll_have_qcode)
    LinearLayout mLlHaveQcode;
    @BindView(R.id.ll_no_have_limit)
    LinearLayout mLlNoHaveLimit;
    @BindView(R.id.ll_have_limit)
    FrameLayout mLlHaveLimit;
    @BindView(R.id.tv_discount_tip)
    TextView mTvDiscountTip;
    /**
     * Set from the intent in initData and read by initListener, so initData must run first.
     */
    private int mCouponId;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null){
            // Defaults to 0 when the extra is absent; with no intent at all, the field also keeps
            // 0.
            mCouponId = intent.getIntExtra("coupon_id",0);
        }
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText("优惠券详情");
        // The token is read from shared preferences under the key "token", and the third argument
        // is a fixed comma-separated string passed as-is to the presenter.
        presenter.getCouponDetail(SpUtil.getStringSF(getContext(), "token"),mCouponId,"reasons,qualifications");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void getDetailSuccess(Object o) {

        // Round-trips the body through a JSON string, because the presenter delivers it as a plain
        // Object.
        String couponDetailGson = GsonTools.createGsonString(o);
        CouponDetailBean couponDetailBean = GsonTools.changeGsonToBean(couponDetailGson, CouponDetailBean.class);
        CouponDetailBean.DataBean data = couponDetailBean.getData();
        // The organizer label is left untouched when no organizer is present.
        if (data.getOrganizer() != null){
            CouponDetailBean.DataBean.OrganizerBean organizer = data.getOrganizer();
            mTvCouponOfficial.setText(organizer.getName());
        }
        // Falls back to a bundled placeholder image when the cover URL is null or empty.
        if (!TextUtils.isEmpty(data.getCover_pic())){
            GlideImageUtil.showImageUrl(getContext(),data.getCover_pic(),mIvCouponIcon,false,0);
        }else{
            mIvCouponIcon.setImageResource(R.mipmap.ic_coupon_placeholder);
        }
        mTvCouponTitle.setText(data.getName());
        // Only the end date is displayed, after a fixed prefix; the validity line stays as laid
        // out when coupon_times is null.
        if (data.getCoupon_times() != null){
            data.getCoupon_times().getBegin();
            CouponDetailBean.DataBean.CouponTimesBean.EndBean end = data.getCoupon_times().getEnd();
            mTvCouponPeriod.setText("有效期至"+end.getDate());
        }
        // Type 1 shows the reduced amount, type 2 the discount and type 3 a free label; any other
        // type reveals none of the three blocks.
        switch (data.getType()){
            case 1:
                mLlHaveValue.setVisibility(View.VISIBLE);
                mTvCouponValue.setText(data.getReduce_cost()+"");
                break;
            case 2:
                mLlHaveDiscount.setVisibility(View.VISIBLE);
                // The stored discount is divided by 10 before display, and the face value below
                // uses the same scaling with a suffix.
                mTvCouponDiscount.setText(data.getDiscount()/10+"");
                break;
            case 3:
                mTvFree.setVisibility(View.VISIBLE);
                mTvFree.setText("免费");
                break;
            default:
                break;
        }
        mTvCouponState.setText(data.getDescription());
        mTvCouponStatus.setText("未使用");
        // A non-empty QR code URL switches to the code layout. The remark goes under the code, and
        // the face value is repeated in a form chosen by type.
        if (!TextUtils.isEmpty(data.getQrcode())){
            mLlHaveQcode.setVisibility(View.VISIBLE);
            mLlHaveLimit.setVisibility(View.VISIBLE);
            mTvCouponTip.setText(data.getRemark());
            switch (data.getType()){
                case 1:
                    mTvCouponFaceValue.setText("¥ "+data.getReduce_cost());
                    break;
                case 2:
                    mTvCouponFaceValue.setText(data.getDiscount()/10+"折");
                    break;
                case 3:
                    // Free coupons show a zero face value.
                    mTvCouponFaceValue.setText("¥ 0.00");
                    break;
            }
            GlideImageUtil.showImageUrl(getContext(),data.getQrcode(),mIvCouponQcode,false,0);
        }else{
            mLlHaveQcode.setVisibility(View.GONE);
            mLlNoHaveLimit.setVisibility(View.VISIBLE);
            mTvDiscountTip.setText(data.getRemark());
        }
    }

    @Override
    public void getDetailFailed(int code, String message) {
        // Only the server's message text is shown; the status code is not used here.
        CommonErrorUtils.showMsg(getContext(),message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base class's onCreate has run.
        ButterKnife.bind(this);
    }
}
