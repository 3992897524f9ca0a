/*
 * Lets the user pick one of two visibility options, held in the integer select (1 or 2), and then
 * either hands the choice back to the calling screen or stores it. initListener reads the
 * "from_where" extra into fromWhere and runs the matching setup, which sets the title, shows the
 * confirm button and checks the current option through selectPrivacyPermission. Tapping either row
 * only changes select and the check icons. The confirm button calls saveSelect, which switches on
 * the same fromWhere, so each caller gets its choice back by the same path it came in on.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.privacy_set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PrivacySettingContract;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PrivacySettingImp;
import com.evribex.qianyin.util.SpUtil;

public class PrivacySettingActivity extends BaseActivity<PrivacySettingImp> implements PrivacySettingContract.View {
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_check_star)
    ImageView mIvCheckStar;
    @BindView(R.id.rl_star_visibility)
    RelativeLayout mRlStarVisibility;
    @BindView(R.id.iv_check_good)
    ImageView mIvCheckGood;
    @BindView(R.id.rl_good_visibility)
    RelativeLayout mRlGoodVisibility;
    @BindView(R.id.btn_save_select)
    TextView mTvSure;

    /**
     * Set once from the launching intent and read again by saveSelect, so the setup and the save
     * always follow the same branch.
     */
    private int fromWhere;
    /**
     * 1 is the first row and 2 the second; starting at 2 means the second row is checked unless a
     * stored value replaces it.
     */
    private int select=2;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected void initView() {
        // Injects the presenter through the activity component; the views are bound separately by
        // ButterKnife.bind in onCreate.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The button label is set here for every origin; each setup branch only makes the button
        // visible.
        mTvSure.setText("确定");
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, which is then compared against the three Constant origins.
            fromWhere = intent.getIntExtra("from_where", 0);
            switch (fromWhere) {
                case Constant.FROM_PUBLISH_MOMENT:
                    //发布动态
                    initFromPublishMoment();
                    break;
                case Constant.FROM_USER_INFO:
                    //个人信息
                    initFromUserInfo();
                    break;
                case Constant.FROM_PUBLISH_CHALLENGE:
                    //挑战
                    initFromChallenge();
                    break;
            }
        }



    }

    private void initFromChallenge() {
        mTvCenterTitle.setText(getString(R.string.tip_who_can_see));
        mTvSure.setVisibility(View.VISIBLE);
        selectPrivacyPermission(select);
    }

    private void initFromPublishMoment() {
        mTvCenterTitle.setText(getString(R.string.tip_who_can_see));
        mTvSure.setVisibility(View.VISIBLE);
        selectPrivacyPermission(select);
    }


    /**
     * Reads the value saved under "info_privacy_status", the same key saveSelect writes. -1 counts
     * as nothing saved and keeps the default 2. For example, a stored 1 sets select to 1 and
     * checks the first row. Both branches redraw the icons; the if only decides whether select is
     * overwritten.
     */
    private void initFromUserInfo() {
        mTvCenterTitle.setText(getString(R.string.title_privacy_setting));
        mTvSure.setVisibility(View.VISIBLE);
        int sf = SpUtil.getIntergerSF(getContext(), "info_privacy_status");
        if(sf!=-1){
            select=sf;
            selectPrivacyPermission(select);
        }else{
            selectPrivacyPermission(select);
        }
    }



    /**
     * Row taps change only the in-memory select; nothing is returned or stored until the confirm
     * button is pressed.
     */
    @OnClick({R.id.ll_left_back, R.id.rl_star_visibility, R.id.rl_good_visibility,R.id.btn_save_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.btn_save_select:
                saveSelect(fromWhere);
                break;
            case R.id.rl_star_visibility:
                select=1;
                selectPrivacyPermission(select);
                break;
            case R.id.rl_good_visibility:
                select=2;
                selectPrivacyPermission(select);
                break;
        }
    }

    /**
     * The publish-moment and challenge origins return select as the "privacy_status" extra, using
     * Constant.FROM_PRIVACY_SETTING_ACTIVITY as the result code. The user-info origin sets no
     * result; it stores select through SpUtil so initFromUserInfo shows it next time.
     */
    private void saveSelect(int fromWhere) {
        Intent intent = new Intent();
        switch (fromWhere) {
            case Constant.FROM_PUBLISH_MOMENT:
                intent.putExtra("privacy_status", select);
                setResult(Constant.FROM_PRIVACY_SETTING_ACTIVITY, intent);
                finish();
                break;
            case Constant.FROM_USER_INFO:
                SpUtil.SetIntergerSF(getContext(), "info_privacy_status", select);
                finish();

                break;
            case Constant.FROM_PUBLISH_CHALLENGE:
                intent.putExtra("privacy_status", select);
                setResult(Constant.FROM_PRIVACY_SETTING_ACTIVITY, intent);
                finish();
                break;
        }
    }

    /**
     * Uses the selected state of the two icons so that exactly one shows as checked; a code other
     * than 1 or 2 leaves both icons unchanged.
     */
    private void selectPrivacyPermission(int permissionCode) {
        switch (permissionCode) {
            case 1:
                //明星可见
                mIvCheckStar.setSelected(true);
                mIvCheckGood.setSelected(false);
                break;
            case 2:
                mIvCheckStar.setSelected(false);
                mIvCheckGood.setSelected(true);
                break;

        }
    }

}
