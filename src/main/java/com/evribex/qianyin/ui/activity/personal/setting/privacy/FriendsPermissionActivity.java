/*
 * Shows a six-column grid of users for one of two privacy lists, chosen by the int extra
 * "data_friends_permission". Mode 1 requests the users who may not see the current user's posts;
 * mode 2 requests the users whose posts the current user does not see. initData reads the mode and
 * initListener wires the grid and its tap handler. On each onResume the title and label are set
 * and the presenter is asked for the matching list with the stored token. The presenter replies
 * through the success or failure callbacks, which refill the shared list and refresh the grid;
 * tapping a person opens their profile.
 */
package com.evribex.qianyin.ui.activity.personal.setting.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.FriendsPermissionContract;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.FriendsPermissionImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友权限：
 * 不让某人看我的动态 /不看某人的动态
 */
public class FriendsPermissionActivity extends BaseActivity<FriendsPermissionImp> implements FriendsPermissionContract.View {


    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_permission_state)
    TextView mTvPermissionState;

    private PersonsAdapter mPersonsAdapter;
    /**
     * Read only in initData. Any value other than 1 or 2 leaves the title unset and sends no
     * request in onResume.
     */
    private int mType;//0-无操作 1-不让某人看我的动态 2-不看某人的动态
    /**
     * The adapter is built with this same list instance, so the callbacks clear and refill it
     * rather than assign a new list.
     */
    private List<PersonsBean.DataBean> mPersonsBeanList = new ArrayList<>();

    @Override
    protected void initData() {
        Intent intent = getIntent();

        // Without an intent the mode stays 0, and the screen stays empty.
        if (intent != null) {
            // A missing extra defaults to 0, which makes onResume do nothing.
            mType = intent.getIntExtra("data_friends_permission", 0);
        }
    }

    @Override
    protected void initListener() {
        /*解决嵌套问题*/
        mRecyclerView.setNestedScrollingEnabled(false);
        mPersonsAdapter = new PersonsAdapter(getContext(), R.layout.item_group_members, mPersonsBeanList);
        // Six avatars per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mRecyclerView.setAdapter(mPersonsAdapter);

        mPersonsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), PersonInfoActivity.class);
                // The id becomes a string by concatenation with "", so id 42 becomes "42".
                intent.putExtra("targetId", mPersonsBeanList.get(position).getId() + "");
                // The same id and the is_others_user flag are also written to shared preferences
                // before launch, so anything reading those keys sees the tapped person.
                SpUtil.SetStringSF(getContext(), "others_user_id", mPersonsBeanList.get(position).getId() + "");
                SpUtil.setBoolean(getContext(), "is_others_user", true);
                // The app key comes from preferences, not from the tapped row.
                intent.putExtra("targetAppKey", SpUtil.getStringSF(getContext(), "targetAppKey"));
                intent.putExtra("is_msg_direct_send", false);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friends_permission;
    }

    @Override
    protected void initView() {
        // Fills the presenter field through the activity component; onResume calls presenter, so
        // injection must be done by then.
        activityComponent.inject(this);
    }

    @Override
    public void getNotSeeHisFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getNotSeeHisSuccess(Object result) {
        // Round-trips the untyped result through a JSON string to map it onto PersonsBean.
        PersonsBean personsBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(result), PersonsBean.class);
        List<PersonsBean.DataBean> datas = personsBean.getData();
        // Clearing and refilling keeps the list the adapter holds. An empty data list empties the
        // grid.
        mPersonsBeanList.clear();
        mPersonsBeanList.addAll(datas);
        mPersonsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNotSeeMeFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getNotSeeMeSuccess(Object result) {
        // Same parsing as the other list; both replies share the PersonsBean shape.
        PersonsBean personsBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(result), PersonsBean.class);
        List<PersonsBean.DataBean> datas = personsBean.getData();
        mPersonsBeanList.clear();
        mPersonsBeanList.addAll(datas);
        mPersonsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from a profile reloads the list.
        if (mType != 0) {
            switch (mType) {
                case 1:
                    mTvCenterTitle.setText(R.string.tip_power_1);
                    mTvPermissionState.setText(R.string.not_allow_see_me);
                    presenter.getNotSeeMeUsers(SpUtil.getStringSF(getContext(), "token"));
                    break;
                case 2:
                    mTvCenterTitle.setText(R.string.tip_power_2);
                    mTvPermissionState.setText(R.string.not_to_see_him);
                    presenter.getNotSeeHisUsers(SpUtil.getStringSF(getContext(), "token"));
                    break;
            }
        }
    }

    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        finish();
    }
}
