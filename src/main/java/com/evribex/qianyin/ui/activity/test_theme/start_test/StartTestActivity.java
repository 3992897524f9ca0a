/*
 * Runs one test session: it reads the test id from the launching intent, requests the test detail,
 * and shows the cover, name, originator and questions in a horizontal list that the user cannot
 * swipe. Each option tap records one answer. Depending on the test's type id, a tap either follows
 * the option's guide value or removes the answered question, and at the end the collected answers
 * are submitted. A submit success either shows a completion dialog or opens the result screen.
 * initTest sends the detail request with mTestId, so initData must run first.
 */
package com.evribex.qianyin.ui.activity.test_theme.start_test;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.HandleSuccessDialogEvent;
import com.evribex.qianyin.entity.TestSuccessEvent;
import com.evribex.qianyin.ui.activity.test_theme.adapter.TestContentAdapter;
import com.evribex.qianyin.ui.activity.test_theme.start_test.mvp.StartTestContract;
import com.evribex.qianyin.ui.activity.test_theme.start_test.mvp.StartTestImp;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.NewTestTypeBean;
import com.evribex.qianyin.ui.activity.test_theme.test_result.TestResultActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_result.TestResultBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartTestActivity extends BaseActivity<StartTestImp> implements StartTestContract.View {

    private static final String TAG = "StartTestActivity";
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_test_icon)
    ImageView mIvTestIcon;
    @BindView(R.id.tv_test_name)
    TextView mTvTestName;
    @BindView(R.id.tv_test_originator)
    TextView mTvTestOriginator;
    @BindView(R.id.rv_test_content_view)
    RecyclerView mRvTestContentView;
    @BindView(R.id.iv_auth_avatar)
    CircleImageView mIvAuthAvatar;
    private TestContentAdapter mTestContentAdapter;
    /**
     * This is the backing list shared with the adapter. getDetailSuccess fills it, the adapter's
     * remove and jump calls change it, and the title reads the current question number from its
     * first element.
     */
    private List<NewTestTypeBean.DataBean.QuestionsBean.ItemsBean> mTestContentItemList = new ArrayList<>();
    /**
     * Used only for the first title, so the header starts at question 1 of the total count.
     */
    private int currentIndex = 1;
    /**
     * Holds the intent extra test_id, and stays 0 when the intent is null or the extra is missing.
     */
    private int mTestId;

    private NewTestTypeBean.DataBean mData;

    /**
     * Counts the answers in the sequential flow; once it reaches the question count, further taps
     * are ignored.
     */
    private int finishCount = 0;
    /**
     * Answers in tap order, sent as the submit body; initTest clears it first.
     */
    private List<SubmitAnswersBody.AnswersBean> testSelectList = new ArrayList<>();

    private void initTest() {
        testSelectList.clear();
        mRvTestContentView.setNestedScrollingEnabled(false);
        mRvTestContentView.setHasFixedSize(true);
        mTestContentAdapter = new TestContentAdapter(getContext(), mTestContentItemList);
        // Horizontal scrolling is turned off here, so the user cannot swipe between questions and
        // the tap handler below decides which question shows.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTestContentView.setLayoutManager(manager);
        mRvTestContentView.setAdapter(mTestContentAdapter);
        mTestContentAdapter.setOnTestOptionSelectListener(new TestContentAdapter.OnTestOptionSelectListener() {

            @Override
            public void onOptionSelect(int itemPosition, int optionPosition) {
                // Type id 3 is the branching flow. The chosen option's guide value decides what
                // comes next: 0 ends the test, and any other value goes to the adapter's
                // jumpTestItem together with the current position. Because a guide of 0 submits at
                // once, fewer answers than the question count may be sent.
                if (mData != null && mData.getType().getId() == 3) {
                    SubmitAnswersBody.AnswersBean answersBean = new SubmitAnswersBody.AnswersBean();
                    answersBean.setId(mTestContentItemList.get(itemPosition).getId());
                    answersBean.setValue(mTestContentItemList.get(itemPosition).getOptions().get(optionPosition).getId());
                    testSelectList.add(answersBean);

                    if (mTestContentItemList.get(itemPosition).getOptions().get(optionPosition).getGuide() == 0) {
                        mTvCenterTitle.setText("答题完毕");
                        submitAnswersResult();
                    } else {
                        mTestContentAdapter.jumpTestItem(itemPosition, mTestContentItemList.get(itemPosition).getOptions().get(optionPosition).getGuide());
                        // The title is rebuilt from the index of the question now first in the
                        // list, so it follows the adapter's jump rather than a local counter.
                        mTvCenterTitle.setText("第" + mTestContentItemList.get(0).getIndex() + "/" + mData.getQuestions().getCount() + "题");
                    }
                } else {

                    // This guard stops taps after the last answer from recording extra answers or
                    // submitting a second time.
                    if (finishCount >= mData.getQuestions().getCount()) {
                        return;
                    }
                    // Example with a count of 3: the first two taps raise finishCount to 1 and 2,
                    // and each removes the answered item so the next question moves to position 0;
                    // the third tap reaches 3 and submits all three answers.
                    finishCount += 1;
                    SubmitAnswersBody.AnswersBean answersBean = new SubmitAnswersBody.AnswersBean();
                    answersBean.setId(mTestContentItemList.get(itemPosition).getId());
                    answersBean.setValue(mTestContentItemList.get(itemPosition).getOptions().get(optionPosition).getId());
                    testSelectList.add(answersBean);
                    if (finishCount == mData.getQuestions().getCount()) {
                        mTvCenterTitle.setText("答题完毕");
                        submitAnswersResult();
                    } else {
                        mTestContentAdapter.removeTestItem(itemPosition);
                        mTvCenterTitle.setText("第" + mTestContentItemList.get(0).getIndex() + "/" + mData.getQuestions().getCount() + "题");
                    }

                }

            }

        });
        // The detail request goes out only after the adapter and listener exist, because
        // getDetailSuccess notifies the adapter.
        presenter.getTestDetail(SpUtil.getStringSF(getContext(), "token"), mTestId);

    }

    /**
     * Wraps the collected answers in a request body and submits them with the stored token and the
     * loaded test's id, so mData must already be set by getDetailSuccess.
     */
    private void submitAnswersResult() {
        SubmitAnswersBody body = new SubmitAnswersBody();
        body.setAnswers(testSelectList);
        presenter.submitAnswers(SpUtil.getStringSF(getContext(), "token"), mData.getId(), body);
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; onFinishTestEvent receives events only between
        // the two.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            mTestId = intent.getIntExtra("test_id", 0);
        }
    }

    @Override
    protected void initListener() {
        initTest();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_test;
    }

    @Override
    protected void initView() {

        activityComponent.inject(this);
    }

    @Override
    public void getDetailFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);

    }

    @Override
    public void getDetailSuccess(Object data) {
        // The untyped response body is turned back into JSON and parsed as NewTestTypeBean to get
        // typed beans.
        String jsonData = GsonTools.createGsonString(data);
        NewTestTypeBean bean = GsonTools.changeGsonToBean(jsonData, NewTestTypeBean.class);
        mData = bean.getData();
        if (mData != null) {
            GlideImageUtil.showImageUrl(getContext(), mData.getCover_pic(), mIvTestIcon, false, 0);
            mTvTestName.setText(mData.getName());
            if (mData.getCompany() != null) {
                NewTestTypeBean.DataBean.CompanyBean company = mData.getCompany();
                GlideImageUtil.showImageUrl(getContext(), company.getAvatar(), mIvAuthAvatar, false, 0);
                mTvTestOriginator.setText(company.getName());
            }
            if (mData.getQuestions() != null) {
                mTvCenterTitle.setText("第" + currentIndex + "/" + mData.getQuestions().getCount() + "题");
                List<NewTestTypeBean.DataBean.QuestionsBean.ItemsBean> itemList = mData.getQuestions().getItems();
                // An empty item list leaves the current list and the adapter unchanged.
                if (itemList.size() > 0) {
                    mTestContentItemList.clear();
                    mTestContentItemList.addAll(itemList);
                    mTestContentAdapter.notifyDataSetChanged();


                }

            }

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated view fields and the back-button click handler to this activity.
        ButterKnife.bind(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //当订阅方法拥有ThreadMode 并且为ThreadMode.MAIN时
    //订阅方法将始终在主线程中执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishTestEvent(HandleSuccessDialogEvent event) {
        // The screen closes only for a successful, non-scan event whose source is "test"; before
        // closing it posts a TestSuccessEvent so other subscribers learn that the test finished.
        if (event.isSuccess() && !event.isScanSuccess() && event.getFromWhere().equals("test")) {
            TestSuccessEvent successEvent = new TestSuccessEvent();
            successEvent.setTestSuccess(true);
            EventBus.getDefault().post(successEvent);
            finish();
        }

    }


    @OnClick(R.id.ll_left_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:


                // Leaving asks for confirmation first, because answers are held only in memory
                // until they are submitted. Item 0 finishes the activity, and any tap dismisses
                // the popup.
                final BottomPopupOption popup = new BottomPopupOption(getContext(), "离开测试，视为测试未完成，做完的题目也将不被保存");

                popup.setTitleColor(Color.parseColor("#a2a2a2"));

                popup.setItemText("确定离开");
                popup.setColors(Color.RED);

                popup.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {

                    @Override
                    public void onItemClick(int itemPosition) {

                        switch (itemPosition) {
                            case 0: {

                                finish();

                            }
                            break;

                            default:
                                break;
                        }

                        popup.dismiss();
                    }
                });
                popup.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);

                break;

            default:
                break;
        }
    }

    @Override
    public void submitFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void submitSuccess(Object data) {
        // Type id 1 ends with a completion dialog tagged "test", the same source onFinishTestEvent
        // checks for. Other types parse the response into TestResultBean and open
        // TestResultActivity with the result name and description and the test's cover and name,
        // bundled under the extra "data".
        if (mData.getType().getId()==1){
            ProgressDialogUtils.showHandleSuccessDialog(getContext(), "test", "测试完成！", "欢迎您参加其他测试~");

        }else {
            String json = GsonTools.createGsonString(data);
            TestResultBean bean = GsonTools.changeGsonToBean(json, TestResultBean.class);
            if (bean != null) {
                Intent in = new Intent();
                in.setClass(getContext(), TestResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("result_name", bean.getData().getName());
                bundle.putString("result_desc", bean.getData().getDescription());
                bundle.putString("test_img", mData.getCover_pic());
                bundle.putString("test_name", mData.getName());
                in.putExtra("data", bundle);

                startActivity(in);
                finish();
            }
        }
    }
}
