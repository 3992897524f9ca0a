/*
 * Complaint screen with a titled page, a back button, four reason images the user can toggle on
 * and off, and a complain button, all routed through one click handler. The views come from
 * ButterKnife binding, and the activity component fills the presenter field during initView. Each
 * reason's choice lives only in that image's selected state.
 */
package com.evribex.qianyin.ui.activity.message.complain;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.message.complain.mvp.ComplainContract;
import com.evribex.qianyin.ui.activity.message.complain.mvp.ComplainImp;

public class ComplainActivity extends BaseActivity<ComplainImp> implements ComplainContract.View {


    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_complain_reason1)
    ImageView mIvComplainReason1;
    @BindView(R.id.iv_complain_reason2)
    ImageView mIvComplainReason2;
    @BindView(R.id.iv_complain_reason3)
    ImageView mIvComplainReason3;
    @BindView(R.id.iv_complain_reason4)
    ImageView mIvComplainReason4;
    @BindView(R.id.tv_complain)
    TextView mTvComplain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up every bound id in the activity's window and throws if one is missing,
        // so the layout must already be in place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain;
    }

    @Override
    protected void initView() {
        // Hands the activity to the injector, which sets the inherited presenter field from its
        // provider.
        activityComponent.inject(this);
    }

    @Override
    protected void initListener() {
        // Only the title is set here, because the binding wires the clicks rather than this
        // method.
        mTvCenterTitle.setText(R.string.tip_complain);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_left_back, R.id.iv_complain_reason1, R.id.iv_complain_reason2, R.id.iv_complain_reason3, R.id.iv_complain_reason4, R.id.tv_complain})
    public void onViewClicked(View view) {
        // Each reason case flips that image's selected flag. A first tap turns it from false to
        // true, and a second tap turns it back to false.
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.iv_complain_reason1:
                if (mIvComplainReason1.isSelected()) {
                    mIvComplainReason1.setSelected(false);
                } else {
                    mIvComplainReason1.setSelected(true);
                }
                break;
            case R.id.iv_complain_reason2:
                if (mIvComplainReason2.isSelected()) {
                    mIvComplainReason2.setSelected(false);
                } else {
                    mIvComplainReason2.setSelected(true);
                }
                break;
            case R.id.iv_complain_reason3:
                if (mIvComplainReason3.isSelected()) {
                    mIvComplainReason3.setSelected(false);
                } else {
                    mIvComplainReason3.setSelected(true);
                }
                break;
            case R.id.iv_complain_reason4:
                if (mIvComplainReason4.isSelected()) {
                    mIvComplainReason4.setSelected(false);
                } else {
                    mIvComplainReason4.setSelected(true);
                }
                break;
            case R.id.tv_complain:
                break;
        }
    }
}
