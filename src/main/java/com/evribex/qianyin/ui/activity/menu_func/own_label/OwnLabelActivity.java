/*
 * Shows the labels the current user owns as a floating tag cloud, and opens a label's detail
 * screen when one is tapped. The activity and its TextTagosAdapter share the list mOwnLabelList,
 * so a successful load refills that list in place and then notifies the adapter. initListener
 * wires the title, adapter and tap handler, then asks the presenter for the data. The presenter
 * answers through getTagosSuccess or getTagosFailed, and the two search callbacks of the view
 * contract are left empty here.
 */
package com.evribex.qianyin.ui.activity.menu_func.own_label;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.menu_func.bean.UserOwnTagosBean;
import com.evribex.qianyin.ui.activity.menu_func.own_label.mvp.OwnLabelContract;
import com.evribex.qianyin.ui.activity.menu_func.own_label.mvp.OwnLabelImp;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.tago.FloatingTagoView;
import com.evribex.qianyin.widget.tago.TextTagosAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 我拥有的标签
 */
public class OwnLabelActivity extends BaseActivity<OwnLabelImp> implements OwnLabelContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.floating_tagos_view)
    FloatingTagoView mFloatingTagosView;

    private TextTagosAdapter mTextTagosAdapter;
    /**
     * The adapter is built around this exact instance, so it has to be changed in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    private List<UserOwnTagosBean.DataBean> mOwnLabelList = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(R.string.title_own_labels);
        mTextTagosAdapter = new TextTagosAdapter(getContext(), mOwnLabelList);
        mFloatingTagosView.setAdapter(mTextTagosAdapter);
        mFloatingTagosView.setOnTagClickListener(new FloatingTagoView.OnTagClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // Finds the tapped label by position in the list the adapter was built from, and
                // sends its id under the extra key "tago_id".
                intent.putExtra("tago_id", mOwnLabelList.get(position).getId());
                startActivity(intent);
            }
        });

        // The token is the value SpUtil returns for the key "token", and 3 is passed as the
        // intentType argument. The request is sent only after the adapter and listener are set, so
        // the reply finds them ready.
        presenter.getUserOwnTagos(SpUtil.getStringSF(getContext(), "token"), 3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_own_label;
    }

    @Override
    protected void initView() {
        // Fills the presenter field through the activity component. initListener calls that
        // presenter, so it stays unusable until this injection has run.
        activityComponent.inject(this);
    }

    @Override
    public void getTagosFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getTagosSuccess(Object data) {
        // Turns the untyped body into a JSON string and back, so that Gson can rebuild it as a
        // UserOwnTagosBean.
        UserOwnTagosBean ownLabelsBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), UserOwnTagosBean.class);
        if (ownLabelsBean != null) {
            List<UserOwnTagosBean.DataBean> dataBeanList = ownLabelsBean.getData();

            // An empty result leaves the tags already on screen untouched. A non-empty result
            // replaces the list contents, then redraws through the adapter.
            if (dataBeanList.size() > 0) {
                mOwnLabelList.clear();
                mOwnLabelList.addAll(dataBeanList);
                mTextTagosAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the back click against this activity's window, once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * Only the back area is registered for clicks, so the default branch never has work to do.
     */
    @OnClick(R.id.ll_left_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void searchTagosFailed(int code, String msg) {

    }

    @Override
    public void searchTagosSuccess(Object data) {

    }
}
