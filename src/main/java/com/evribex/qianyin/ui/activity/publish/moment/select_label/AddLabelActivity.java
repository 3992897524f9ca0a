/*
 * Screen that lets the user pick labels up to a count limit, starting from labels already chosen,
 * then either submits the choice to the server or hands it back to the caller. initData reads the
 * starting ids, the limit and a submit flag from the launching Intent, builds the list adapter and
 * asks the presenter for the label list. getLabelsSuccess fills the shared list and lets the
 * adapter mark the preselected rows. The add and cancel callbacks keep mSelectLabelIdList, the
 * title counter and the adapter's flags in step. Saving either sends the ids through
 * presenter.displayTagos, whose success posts a DisplayTagosEvent and closes the screen, or
 * returns them in the result Intent.
 */
package com.evribex.qianyin.ui.activity.publish.moment.select_label;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.DisplayTagosEvent;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.DisplayTagosBody;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.PersonTagosListBean;
import com.evribex.qianyin.ui.activity.publish.moment.mvp.AddLabelContract;
import com.evribex.qianyin.ui.activity.publish.moment.mvp.AddLabelImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter field comes from BaseActivity; the View methods below are its callbacks for the
 * label fetch and the save request.
 */
public class AddLabelActivity extends BaseActivity<AddLabelImp> implements AddLabelContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.rv_add_label_view)
    RecyclerView mRvAddLabelView;
    @BindView(R.id.btn_save_select)
    TextView mBtnSavaSelect;

    private AddLabelAdapter mAddLabelAdapter;
    private int mCountLimit;
    private boolean mIsNeedSubmit;
    /**
     * The adapter is given this same list object, so getLabelsSuccess refills it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<PersonTagosListBean.DataBean> mAddLabelList = new ArrayList<>();
    /**
     * Ids of the currently chosen labels, as strings; it starts as a copy of the preselected ids
     * and is what the save button sends or returns.
     */
    private List<String> mSelectLabelIdList = new ArrayList<>();
    private ArrayList<String> mAlreadySelectLabel = new ArrayList<>();
    /**
     * Reused buffer for the request body, cleared before each save so repeated taps do not pile up
     * duplicate entries.
     */
    private List<DisplayTagosBody.TagosBean> displayTagosList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The presenter is only set once this inject call has run, so any use of presenter must
        // come after it.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mAlreadySelectLabel = intent.getStringArrayListExtra("already_select_label");// 已经设置的标签
            // A missing extra yields 0, and with a limit of 0 every count meets the limit, so
            // every add button starts disabled.
            mCountLimit = intent.getIntExtra("add_tago_count_limit",0);// 设置的个数限制
            mIsNeedSubmit = intent.getBooleanExtra("is_need_submit", false);
            // The title shows chosen/limit, e.g. 2 preselected ids with a limit of 5 reads
            // 添加标签（2/5）.
            mTvCenterTitle.setText("添加标签（" + mAlreadySelectLabel.size() + "/" + mCountLimit +"）");
            mBtnSavaSelect.setEnabled(true);
            mSelectLabelIdList.clear();
            // Copied rather than aliased, so later adds and removes leave mAlreadySelectLabel
            // unchanged for getLabelsSuccess.
            mSelectLabelIdList.addAll(mAlreadySelectLabel);
        }
        // The adapter keeps its own selectCount, which it passes back through the callbacks below.
        mAddLabelAdapter = new AddLabelAdapter(getContext(), R.layout.layout_add_label_item, mAddLabelList,mCountLimit);
        mRvAddLabelView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAddLabelView.setAdapter(mAddLabelAdapter);
        // The value 3 is passed as-is to the presenter; the result arrives in getLabelsSuccess or
        // getLabelsFailed.
        presenter.getMyLabels(SpUtil.getStringSF(getContext(), "token"), 3);

        mAddLabelAdapter.setOnAddLabelClickListener(new AddLabelAdapter.OnAddLabelClickListener() {
            @Override
            public void addLabelClick(int position,int selectCount) {
                // The id is turned into a string so it matches the string ids from the Intent;
                // cancelAddLabelClick uses the same conversion so remove(Object) finds it.
                mSelectLabelIdList.add(mAddLabelList.get(position).getId() + "");
                // Both branches refresh the title, recompute every row's enabled flag from the
                // adapter's count (all add buttons off once it reaches the limit, e.g. 3/3), then
                // flip the tapped row's added flag.
                if(selectCount >= mCountLimit){
                    mTvCenterTitle.setText("添加标签（" + selectCount + "/" + mCountLimit +"）");
                    mAddLabelAdapter.setUnEnableSelectStatus();// 如果超过限制个数则设置其余为不可被选
                    mAddLabelAdapter.changeSelectStatus(position);
                }else {
                    mAddLabelAdapter.setUnEnableSelectStatus();
                    mTvCenterTitle.setText("添加标签（" + selectCount + "/" + mCountLimit + "）");
                    mAddLabelAdapter.changeSelectStatus(position);
                }
            }

            @Override
            public void cancelAddLabelClick(int position,int selectCount) {
                // remove(Object) drops the first matching id string and does nothing if the id is
                // absent.
                mSelectLabelIdList.remove(mAddLabelList.get(position).getId() + "");
                // Same refresh as for an add, e.g. going from 3/3 to 2/3 re-enables every add
                // button.
                if(selectCount >= mCountLimit){
                    mTvCenterTitle.setText("添加标签（" + selectCount + "/" + mCountLimit +"）");
                    mAddLabelAdapter.setUnEnableSelectStatus();// 如果超过限制个数则设置其余为不可被选
                    mAddLabelAdapter.changeSelectStatus(position);
                }else {
                    mAddLabelAdapter.setUnEnableSelectStatus();
                    mTvCenterTitle.setText("添加标签（" + selectCount + "/" + mCountLimit +"）");
                    mAddLabelAdapter.changeSelectStatus(position);
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void getLabelsFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getLabelsSuccess(Object o) {
        // The response object is turned into a JSON string and parsed back into
        // PersonTagosListBean.
        PersonTagosListBean personTagosListBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(o), PersonTagosListBean.class);
        if (personTagosListBean != null) {
            List<PersonTagosListBean.DataBean> dataBeanList = personTagosListBean.getData();
            mAddLabelList.clear();
            mAddLabelList.addAll(dataBeanList);
            // Every row is reset to not added and selectable before initSelectStatus marks the
            // preselected ids and applies the limit.
            for (int i = 0; i < mAddLabelList.size(); i++) {
                mAddLabelList.get(i).setAdd(false);
                mAddLabelList.get(i).setEnableSelect(true);
            }
            mAddLabelAdapter.initSelectStatus(mAlreadySelectLabel);
        }
    }

    @Override
    public void displayTagosFailed(int code,String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void displayTagosSuccess() {
        ToastUtils.showCustomToast(getContext(), "保存成功");
        DisplayTagosEvent displayTagosEvent = new DisplayTagosEvent();
        displayTagosEvent.setSaveSuccess(true);
        // Subscribers to DisplayTagosEvent learn the save succeeded, and the screen closes only
        // after a successful submit.
        EventBus.getDefault().post(displayTagosEvent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_label;
    }


    @OnClick({R.id.ll_left_back, R.id.btn_save_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.btn_save_select:
                // With the submit flag the ids go to the server and the screen waits for
                // displayTagosSuccess; otherwise they go back to the caller at once.
                if (mIsNeedSubmit) {
                    DisplayTagosBody displayTagosBody = new DisplayTagosBody();
                    displayTagosList.clear();
                    for (int i = 0; i < mSelectLabelIdList.size(); i++) {
                        DisplayTagosBody.TagosBean tagosBean = new DisplayTagosBody.TagosBean();
                        tagosBean.setId(mSelectLabelIdList.get(i));
                        displayTagosList.add(tagosBean);
                    }
                    displayTagosBody.setTagos(displayTagosList);
                    presenter.displayTagos(SpUtil.getStringSF(getContext(), "token"), displayTagosBody);
                } else {
                    Intent intent = new Intent();
                    // The list is stored as a Serializable extra under select_label_id for the
                    // caller to read.
                    intent.putExtra("select_label_id", (Serializable)mSelectLabelIdList);
                    // The constant is used as the result code, so the caller tells this result
                    // apart by that code.
                    setResult(Constant.FROM_ADD_LABEL_ACTIVITY, intent);
                    finish();
                }
                break;
        }
    }
}
