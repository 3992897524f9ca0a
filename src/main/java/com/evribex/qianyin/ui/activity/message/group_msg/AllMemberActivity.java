/*
 * Shows every member of one chat group in a six-column grid, and a tap on a member leads either to
 * an auth-info lookup or to that member's profile screen. initData reads the group id from the
 * "groupId" extra. initListener builds the adapter over the shared mGroupMemberList and, when the
 * id is non-zero, asks the presenter for the group. The presenter answers through
 * getGroupMsgSuccess, which fills that same list and refreshes the grid, and through the getAuthId
 * callbacks, which open AuthInfoActivity only for a non-zero id.
 */
package com.evribex.qianyin.ui.activity.message.group_msg;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.message.adapter.GroupMemberListAdapter;
import com.evribex.qianyin.ui.activity.message.group_msg.mvp.AllMemberContract;
import com.evribex.qianyin.ui.activity.message.group_msg.mvp.AllMemberImp;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.GetAuthIdBean;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllMemberActivity extends BaseActivity<AllMemberImp> implements AllMemberContract.View{

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.rv_all_member_view)
    RecyclerView mRvAllMemberView;

    private String image = "http://img0.imgtn.bdimg.com/it/u=2126514909,2766569143&fm=26&gp=0.jpg";
    /**
     * Stays 0 when the intent or its "groupId" extra is missing, and then initListener starts no
     * member load, so the grid stays empty and the title unchanged.
     */
    private long mGroupId;
    private GroupMemberListAdapter mGroupMemberListAdapter;
    /**
     * The adapter holds this list by reference, so getGroupMsgSuccess only has to append to it and
     * notify the adapter.
     */
    private List<GroupMemberInfo> mGroupMemberList = new ArrayList<>();

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null){
            mGroupId = intent.getLongExtra("groupId", 0);
        }
    }

    @Override
    protected void initListener() {
        mGroupMemberListAdapter = new GroupMemberListAdapter(getContext(), R.layout.item_group_members, mGroupMemberList);
        mRvAllMemberView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mRvAllMemberView.setAdapter(mGroupMemberListAdapter);
        mGroupMemberListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //用户名以B开头时查询认证信息
                if (mGroupMemberList.get(position).getUserInfo().getUserName().startsWith("B")) {
                    // Sends the stored "token" preference and the tapped user name. The answer
                    // arrives in getAuthIdSuccess or getAuthIdFailed, so no screen opens here.
                    presenter.getAuthId(SpUtil.getStringSF(getContext(), "token"), mGroupMemberList.get(position).getUserInfo().getUserName());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), PersonInfoActivity.class);
                    intent.putExtra("targetId", mGroupMemberList.get(position).getUserInfo().getUserName());
                    // Besides the "targetId" extra, the tapped user name is also stored under the
                    // "others_user_id" preference before the profile screen starts.
                    SpUtil.SetStringSF(getContext(), "others_user_id", mGroupMemberList.get(position).getUserInfo().getUserName());
                    // Compares the tapped name with the signed-in name under "jm_username".
                    // Tapping oneself sets is_msg_direct_send true and the "is_others_user"
                    // preference false; tapping anyone else sets the reverse.
                    if (mGroupMemberList.get(position).getUserInfo().getUserName().equals(SpUtil.getStringSF(getContext(), "jm_username"))) {
                        intent.putExtra("is_msg_direct_send", true);
                        SpUtil.setBoolean(getContext(), "is_others_user", false);
                    } else {
                        intent.putExtra("is_msg_direct_send", false);
                        SpUtil.setBoolean(getContext(), "is_others_user", true);
                    }
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRvAllMemberView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                //边距大小
                outRect.right = 10;
                // Offsets are in pixels, so two neighbouring cells sit 20 apart and the outer
                // cells sit 10 from the edges.
                outRect.left = 10;
            }
        });
        if (mGroupId != 0){
            presenter.getGroupMessage(mGroupId);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_member;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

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
    public void getAuthIdFailed(int errCode, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getAuthIdSuccess(Object result) {
        // Turns the untyped presenter result into a GetAuthIdBean by a JSON round trip through
        // Gson.
        String json = GsonTools.createGsonString(result);
        GetAuthIdBean getAuthIdBean = GsonTools.changeGsonToBean(json, GetAuthIdBean.class);
        int id = getAuthIdBean.getId();
        // An id of 0 ends the tap with no screen opened. A missing int field also parses to 0.
        if (id != 0) {
            Intent intent = new Intent();
            intent.setClass(getContext(), AuthInfoActivity.class);
            intent.putExtra("auth_id", id);
            startActivity(intent);
        }
    }

    @Override
    public void getGroupMsgSuccess(GroupInfo mGroupInfo) {
        String groupName = mGroupInfo.getGroupName();
        List<GroupMemberInfo> groupMemberInfos = mGroupInfo.getGroupMemberInfos();
        int size = groupMemberInfos.size();
        if (!TextUtils.isEmpty(groupName)){
            // The count is the full member count, so a group named "Team" with 12 members shows
            // "Team（12）" with full-width parentheses. An empty name leaves the title as the layout
            // set it.
            mTvCenterTitle.setText(groupName+"（" + size +"）");
        }
        // Appends rather than replaces, so each delivery adds its members after any already in the
        // list.
        mGroupMemberList.addAll(groupMemberInfos);
        mGroupMemberListAdapter.notifyDataSetChanged();
    }
}
