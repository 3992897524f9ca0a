/*
 * Screen with a back button and two moments privacy rows. ButterKnife binds the views in onCreate,
 * and initView injects the presenter through activityComponent. onViewClicked handles all three
 * click targets: back finishes the activity, and each row flips the selected state of its own
 * image. initListener and initData have no body, and this class never calls the presenter.
 */
package com.evribex.qianyin.ui.activity.moments.permission;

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
import com.evribex.qianyin.ui.activity.moments.permission.mvp.MomentsPowerContract;
import com.evribex.qianyin.ui.activity.moments.permission.mvp.MomentsPowerImp;

public class SetMomentsPowerActivity extends BaseActivity<MomentsPowerImp> implements MomentsPowerContract.View {
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_avoid_see_me)
    ImageView mIvAvoidSeeMe;
    @BindView(R.id.ll_avoid_see_me)
    LinearLayout mLlAvoidSeeMe;
    @BindView(R.id.iv_no_see_his)
    ImageView mIvNoSeeHis;
    @BindView(R.id.ll_not_see_his)
    LinearLayout mLlNotSeeHis;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_moments_power;
    }

    @Override
    protected void initView() {
        // Fills the inherited presenter field through SetMomentsPowerActivity_MembersInjector.
        activityComponent.inject(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind builds SetMomentsPowerActivity_ViewBinding, which fills the @BindView
        // fields and routes the three row clicks to onViewClicked. The fields stay null until this
        // call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_left_back, R.id.ll_avoid_see_me, R.id.ll_not_see_his})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_avoid_see_me:
                // Works the same as setSelected(!isSelected()) on the avoid-see-me image, so every
                // tap flips the state.
                if (mIvAvoidSeeMe.isSelected()) {
                    mIvAvoidSeeMe.setSelected(false);
                } else {
                    mIvAvoidSeeMe.setSelected(true);
                }
                break;
            case R.id.ll_not_see_his:
                // Same flip for the no-see-his image, kept apart from the other row's state.
                if (mIvNoSeeHis.isSelected()) {
                    mIvNoSeeHis.setSelected(false);
                } else {
                    mIvNoSeeHis.setSelected(true);
                }
                break;
        }
    }

}
