/*
 * Shows the result of a finished test. The activity reads the result name, the description, the
 * test image URL and the test title from a "data" bundle in the launching intent, and fills the
 * bound text and image views with them. The BaseActivity hooks split the work: getLayoutId
 * supplies the layout, initView injects the presenter, initData sets the back icon, and
 * initListener fills the content. Tapping the back area finishes the activity.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_result;

import android.content.Intent;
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
import com.evribex.qianyin.ui.activity.test_theme.test_result.mvp.TestResultContract;
import com.evribex.qianyin.ui.activity.test_theme.test_result.mvp.TestResultImp;
import com.evribex.qianyin.util.GlideImageUtil;

public class TestResultActivity extends BaseActivity<TestResultImp> implements TestResultContract.View {
    @BindView(R.id.iv_left_back)
    ImageView mIvLeftBack;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_test_result)
    TextView mTvTestResult;
    @BindView(R.id.tv_test_result_state)
    TextView mTvTestResultState;
    @BindView(R.id.ll_test_result_layout)
    LinearLayout mLlTestResultLayout;
    @BindView(R.id.view_no_test_result)
    View mViewNoTestResult;
    @BindView(R.id.iv_test_image)
    ImageView mIvTestImage;
    @BindView(R.id.tv_test_title)
    TextView mTvTestTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_result;
    }

    @Override
    protected void initView() {
        // Dagger sets the presenter field here, through the base activity's injector.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Replaces the back arrow with a close icon for this screen.
        mIvLeftBack.setImageResource(R.mipmap.ic_close_black);
    }

    @Override
    protected void initListener() {
        // Everything comes from the "data" bundle. If the intent or the bundle is missing, no view
        // is filled, and the title and result views keep their layout defaults.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("data");
            if (bundle != null) {
                // A missing key gives null, and setText(null) on a TextView shows empty text.
                String resultName = bundle.getString("result_name");
                String resultDesc = bundle.getString("result_desc");
                String testImage = bundle.getString("test_img");
                String testName = bundle.getString("test_name");
                // The title is a fixed string set here in code, not read from the bundle.
                mTvCenterTitle.setText("完成测试任务");
                mTvTestTitle.setText(testName);
                GlideImageUtil.showImageUrl(getContext(), testImage, mIvTestImage, false, 0);
                mTvTestResult.setText(resultName);
                mTvTestResultState.setText(resultDesc);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back click to views in the content view. The fields
        // stay null until this call returns.
        ButterKnife.bind(this);
    }

    /**
     * Bound through ButterKnife to the back container ll_left_back, not to the icon inside it.
     */
    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        finish();
    }
}
