/*
 * Lists the user's own tags, each with a switch for receiving new-message notices, and lets a tap
 * toggle one tag at a time. initListener sets the title, wires the list, and requests the tags
 * once with the stored token. A tap sends the tag id and the inverse of its subscribed state. The
 * mSettingTagos flag blocks further taps until setTagosSuccess, setTagosFailed or showThrowable
 * clears it. Only a success flips the row through the adapter, so the switch changes only when the
 * server reports success.
 */
package com.evribex.qianyin.ui.activity.personal.setting.privacy;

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
import com.evribex.qianyin.ui.activity.personal.person_info.bean.PersonTagosListBean;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.LabelNewsReceiveContract;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.LabelNewsReceiveImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class LabelNewsReceiveActivity extends BaseActivity<LabelNewsReceiveImp> implements LabelNewsReceiveContract.View {


    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    /**
     * Built over mLabelNewsSwitchList, so the adapter and this activity read and edit the same
     * rows.
     */
    private LabelNewsSwitchAdapter mSwitchAdapter;
    private List<PersonTagosListBean.DataBean> mLabelNewsSwitchList = new ArrayList<>();
    //标签开关 position
    private int handlePosition;
    //标签开关请求进行中
    private boolean mSettingTagos;


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(R.string.title_label_news_receive_set);
        mSwitchAdapter = new LabelNewsSwitchAdapter(getContext(), R.layout.item_label_news_switch, mLabelNewsSwitchList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mSwitchAdapter);

        mSwitchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap during a pending request is dropped, not queued.
                if (mSettingTagos) {
                    return;
                }
                mSettingTagos = true;
                // A tap is ignored while the previous one awaits its reply, so a success reply
                // flips the row it was sent for.
                handlePosition = position;
                //设置
                SetTagosBulletinsBody body = new SetTagosBulletinsBody();
                body.setTago_id(mLabelNewsSwitchList.get(position).getId());
                // Sends the opposite of the row's state: a subscribed row sends is_accept false,
                // an unsubscribed one sends true.
                body.setIs_accept(!mLabelNewsSwitchList.get(position).isSubscribed());
                presenter.setTagosBulletins(SpUtil.getStringSF(getContext(), "token"), body);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The tag list is requested only here, not on resume, so it is not reloaded when the user
        // returns.
        presenter.getUserOwnTagos(SpUtil.getStringSF(getContext(), "token"), 3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_label_news_receive;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    public void getTagosFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getTagosSuccess(Object result) {
        // Round-trips the untyped result through a JSON string to map it onto PersonTagosListBean.
        PersonTagosListBean tagosListBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(result), PersonTagosListBean.class);
        List<PersonTagosListBean.DataBean> dataBeanList = tagosListBean.getData();
        // Clearing and refilling keeps the list instance shared with mSwitchAdapter.
        mLabelNewsSwitchList.clear();
        mLabelNewsSwitchList.addAll(dataBeanList);
        mSwitchAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setTagosFailed(int code, String msg) {
        // Clears the in-flight flag so the user can retry; the row keeps its old state.
        mSettingTagos = false;
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void showThrowable(Throwable t) {
        // Errors that arrive here instead of through setTagosFailed must also clear the flag, or
        // every later tap would be ignored.
        mSettingTagos = false;
        super.showThrowable(t);
    }

    @Override
    public void setTagosSuccess() {
        mSettingTagos = false;
        ToastUtils.showCustomToast(getContext(), "设置成功");
        // The row is flipped locally, not reloaded, so it matches the server only if the server
        // applied the sent is_accept.
        mSwitchAdapter.handleSwitch(handlePosition);
    }

    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        finish();
    }
}
