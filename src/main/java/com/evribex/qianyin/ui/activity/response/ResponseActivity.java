/*
 * Shows one screen with two tabs, recommended responses and my responses, plus a back button.
 * Tapping a tab first sets which tab's text and underline are selected, then swaps the fragment
 * visible in the container. The fragments come from ResponseFragmentFactory by index 1 or 2, and
 * tab 1 is shown when listeners are set up.
 */
package com.evribex.qianyin.ui.activity.response;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.factory.ResponseFragmentFactory;
import com.evribex.qianyin.ui.activity.response.mvp.ResponseContract;
import com.evribex.qianyin.ui.activity.response.mvp.ResponseImp;

/**
 * des:应答
 **/
public class ResponseActivity extends BaseActivity<ResponseImp> implements ResponseContract.View {

    private static final String TAG = "ResponseActivity";

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_recommend_response)
    TextView mTvRecommendResponse;
    @BindView(R.id.tv_recommend_response_line)
    TextView mTvRecommendResponseLine;
    @BindView(R.id.ll_recommend_response)
    LinearLayout mLlRecommendResponse;
    @BindView(R.id.tv_my_response)
    TextView mTvMyResponse;
    @BindView(R.id.tv_my_response_line)
    TextView mTvMyResponseLine;
    @BindView(R.id.ll_my_response)
    LinearLayout mLlMyResponse;
    @BindView(R.id.fl_response_container)
    FrameLayout mFlResponseContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_response;
    }

    @Override
    protected void initView() {
        // Runs the activity component's injection, which supplies the presenter through
        // ResponseActivity_MembersInjector.
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. They stay null until this runs, so the tab and fragment code
        // depends on it having happened.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        showTabStatus(1);
        switchResponseFragment(1);
    }

    @OnClick({R.id.ll_recommend_response, R.id.ll_my_response, R.id.ll_left_back})
    public void onViewClicked(View view) {
        // Tabs pass index 1 for recommended and 2 for mine, the same indices used with
        // ResponseFragmentFactory.
        switch (view.getId()) {
            case R.id.ll_recommend_response:

                showTabStatus(1);
                switchResponseFragment(1);
                break;
            case R.id.ll_my_response:

                showTabStatus(2);
                switchResponseFragment(2);
                break;
            case R.id.ll_left_back:
                finish();
                break;
        }
    }

    /**
     * @param tab_index:tab页面状态
     */
    private void showTabStatus(int tab_index) {
        // Any index other than 1 selects the my-responses tab, so exactly one tab's text and line
        // are selected at a time.
        if (tab_index == 1) {
            //推荐应答
            mTvRecommendResponse.setSelected(true);
            mTvRecommendResponseLine.setSelected(true);
            //我的应答
            mTvMyResponse.setSelected(false);
            mTvMyResponseLine.setSelected(false);
        } else {
            //推荐应答
            mTvRecommendResponse.setSelected(false);
            mTvRecommendResponseLine.setSelected(false);
            //我的应答
            mTvMyResponse.setSelected(true);
            mTvMyResponseLine.setSelected(true);
        }

    }

    private void switchResponseFragment(int position) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Both fragments are hidden first, so only the chosen one is visible after the
        // transaction.
        ft.hide(ResponseFragmentFactory.getFragments(1));
        ft.hide(ResponseFragmentFactory.getFragments(2));

        // A fragment that is already added is only shown again; otherwise it is added under the
        // tag "1" or "2", built from position.
        InsideBaseFragment fragment = ResponseFragmentFactory.getFragments(position);
        //添加fragment
        if (!fragment.isAdded())
            ft.add(R.id.fl_response_container, fragment, position + "");

        //显示
        ft.show(fragment);

        // commit schedules the transaction instead of running it immediately.
        ft.commit();
    }

}
