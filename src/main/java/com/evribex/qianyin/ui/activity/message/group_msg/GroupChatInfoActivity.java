/*
 * Shows one chat group's settings page: its name, up to 18 member avatars, a do-not-disturb
 * switch, clearing history and filing a complaint. initData reads the group id from "groupId", and
 * initListener makes two presenter requests with it. getGroupMessage is answered by
 * getGroupMsgSuccess with the group's GroupInfo. getGroupInfo is answered by getGroupInfoSuccess
 * with a server-side id kept in mActivityGroupId. The switch waits for the first answer and the
 * complaint action for the second. Leaving through back or the top-left arrow returns whether
 * history was cleared.
 */
package com.evribex.qianyin.ui.activity.message.group_msg;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.api.BasicCallback;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.message.adapter.GroupMemberListAdapter;
import com.evribex.qianyin.ui.activity.message.bean.GroupIdInfoBean;
import com.evribex.qianyin.ui.activity.message.group_msg.mvp.GroupChatInfoContract;
import com.evribex.qianyin.ui.activity.message.group_msg.mvp.GroupChatInfoImp;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.SelectReasonActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.GetAuthIdBean;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupChatInfoActivity extends BaseActivity<GroupChatInfoImp> implements GroupChatInfoContract.View{

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.rv_member_list_view)
    RecyclerView mRvMemberListView;
    @BindView(R.id.tv_see_all_member)
    TextView mTvSeeAllMember;
    @BindView(R.id.tv_group_chat_name)
    TextView mTvGroupChatName;
    @BindView(R.id.tv_clear_record)
    TextView mTvClearRecord;
    @BindView(R.id.tv_complain)
    TextView mTvComplain;
    @BindView(R.id.tv_member_count)
    TextView mTvMemberCount;
    @BindView(R.id.ll_see_all_member)
    LinearLayout mLlSeeAllMember;
    @BindView(R.id.iv_not_disturbed_switch)
    ImageView mIvNotDisturbedSwitch;
    @BindView(R.id.ll_group_chat_name)
    LinearLayout mLlGroupChatName;
    @BindView(R.id.ll_complain)
    LinearLayout mLlComplain;

    /**
     * Stays 0 when the extra is absent, and then neither presenter request is made.
     */
    private long mGroupId;
    private Conversation mGroupConversation;
    private List<GroupMemberInfo> mGroupMemberInfos;
    /**
     * Set only after the confirm dialog deleted the messages of an existing conversation. It is
     * returned under "clear_record" when the page closes.
     */
    private boolean isClearAllRecord;
    /**
     * Null until getGroupMsgSuccess stores it, and the do-not-disturb toggle ignores taps while it
     * is null.
     */
    private GroupInfo mGroupInfo;
    /**
     * Above this many members, the grid shows only the first MAX_SHOW_MEMBER and the "see all" row
     * appears.
     */
    private static final int MAX_SHOW_MEMBER = 18;
    /**
     * A separate id from mGroupId. It stays 0 until getGroupInfoSuccess sets it, and the complaint
     * action refuses to start while it is 0.
     */
    private int mActivityGroupId;

    @Override
    protected void initData() {
        mGroupId = getIntent().getLongExtra("groupId", 0);
        mGroupConversation = JMessageClient.getGroupConversation(mGroupId);
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(R.string.title_group_chat_info);
        if (mGroupId != 0){
            presenter.getGroupMessage(mGroupId);
            // Each request has its own success callback that fills separate state, so neither
            // depends on the other having answered first.
            presenter.getGroupInfo(SpUtil.getStringSF(getContext(), "token"), mGroupId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chat_info;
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
    private void initGroupMembers(final List<GroupMemberInfo> list) {
        final List<GroupMemberInfo> displayMembers = new ArrayList<>();
        displayMembers.clear();
        // The count text uses the full list size, while the grid below may show fewer.
        mTvMemberCount.setText("共 " + list.size() + " 位群成员 ");

        // For example, 25 members shows "共 25 位群成员", makes the see-all row visible and copies
        // indices 0 to 17. With 18 or fewer, the row is hidden and everyone is shown.
        if (list.size() > MAX_SHOW_MEMBER) {
            mLlSeeAllMember.setVisibility(View.VISIBLE);
            for (int i = 0; i < MAX_SHOW_MEMBER; i++) {
                displayMembers.add(list.get(i));
            }
        } else {
            mLlSeeAllMember.setVisibility(View.GONE);
            displayMembers.addAll(list);
        }
        // A fresh adapter and list are built on each call, so the grid reflects only the list
        // passed in.
        final GroupMemberListAdapter adapter = new GroupMemberListAdapter(getContext(), R.layout.item_group_members, displayMembers);

        mRvMemberListView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mRvMemberListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //用户名以B开头时查询认证信息
                if (displayMembers.get(position).getUserInfo().getUserName().startsWith("B")) {
                    // Uses the stored token and the tapped name. getAuthIdSuccess later opens
                    // AuthInfoActivity only for a non-zero id.
                    presenter.getAuthId(SpUtil.getStringSF(getContext(), "token"), displayMembers.get(position).getUserInfo().getUserName());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), PersonInfoActivity.class);
                    intent.putExtra("targetId", displayMembers.get(position).getUserInfo().getUserName());
                    SpUtil.SetStringSF(getContext(), "others_user_id", displayMembers.get(position).getUserInfo().getUserName());
                    // Marks whether the tapped member is the signed-in "jm_username". Oneself gets
                    // is_msg_direct_send true and "is_others_user" false, and others get the
                    // reverse. The name was also saved under "others_user_id" above.
                    if (displayMembers.get(position).getUserInfo().getUserName().equals(SpUtil.getStringSF(getContext(), "jm_username"))) {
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
        mRvMemberListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                //边距大小
                outRect.right = 10;
                // Offsets are in pixels, so adjacent avatars in the six-column grid sit 20 apart.
                outRect.left = 10;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Returns the clear flag with result code Constant.RESULT_GROUP_CHAT_INFO to a screen that
        // started this one for a result. The top-left arrow in onViewClicked sets the same result.
        Intent intent = new Intent();
        intent.putExtra("clear_record", isClearAllRecord);
        setResult(Constant.RESULT_GROUP_CHAT_INFO, intent);
        finish();
        super.onBackPressed();
    }

    @OnClick({R.id.tv_clear_record, R.id.tv_see_all_member, R.id.ll_left_back, R.id.ll_complain,R.id.iv_not_disturbed_switch})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.ll_left_back:
                intent.putExtra("clear_record", isClearAllRecord);
                setResult(Constant.RESULT_GROUP_CHAT_INFO, intent);
                finish();
                break;
            case R.id.tv_see_all_member:
                intent.setClass(getContext(), AllMemberActivity.class);
                // Passes the long id, which AllMemberActivity reads back with getLongExtra.
                intent.putExtra("groupId", mGroupId);
                startActivity(intent);
                break;
            case R.id.tv_clear_record:
                final CustomSelectDialog dialog = new CustomSelectDialog(getContext(), R.style.DialogSuccess, true);
                dialog.setTitle("温馨提示");
                dialog.setCancelText(getString(R.string.tip_cancel));
                dialog.setConfirmText(getString(R.string.tip_sure));
                dialog.setCancel(false);
                dialog.setContent("确定清空聊天记录？");
                dialog.setOnDialogSelectListener(new CustomSelectDialog.OnDialogSelectListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                    @Override
                    public void onConfirm() {
                        // The conversation is looked up again at confirm time. If none exists,
                        // nothing is deleted, the flag stays false and no toast shows, but the
                        // dialog still closes.
                        Conversation conversation = JMessageClient.getGroupConversation(mGroupId);
                        if (conversation != null){
                            conversation.deleteAllMessage();
                            isClearAllRecord = true;
                            ToastUtils.showCustomToast(getContext(), "清空成功");
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.ll_complain:
                // Until getGroupInfoSuccess has set the server id, a failure toast shows instead
                // of the complaint screen.
                if (mActivityGroupId == 0){
                    ToastUtils.showCustomToast(getContext(), "获取群信息失败");
                    break;
                }
                intent.setClass(getContext(), SelectReasonActivity.class);
                intent.putExtra("from_where", Constant.REASON_COMPLAIN_GROUP);
                // Sends mActivityGroupId (an int, only once group info has loaded), not the JMessage
                // mGroupId.
                intent.putExtra("groupId", mActivityGroupId);
                startActivity(intent);
                break;
            case R.id.iv_not_disturbed_switch:
                if (mGroupInfo == null){
                    break;
                }
                int set;
                // A selected switch means do-not-disturb is on. A selected switch sends 2 and
                // deselects, an unselected one sends 1 and selects, matching getGroupMsgSuccess,
                // which selects on 1. The icon changes before the server answers.
                if (mIvNotDisturbedSwitch.isSelected()){
                    set = 2;
                    mIvNotDisturbedSwitch.setSelected(false);
                }else{
                    set = 1;
                    mIvNotDisturbedSwitch.setSelected(true);
                }
                mGroupInfo.setNoDisturb(set, new BasicCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseMessage) {
                        // Any code other than 0 only shows the failure toast.
                        if (responseCode == 0){
                            ToastUtils.showCustomToast(getContext(), "设置成功");
                        }else{
                            ToastUtils.showCustomToast(getContext(), "设置失败");
                        }
                    }
                });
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
        String json = GsonTools.createGsonString(result);
        GetAuthIdBean getAuthIdBean = GsonTools.changeGsonToBean(json, GetAuthIdBean.class);
        int id = getAuthIdBean.getId();
        if (id != 0) {
            Intent intent = new Intent();
            intent.setClass(getContext(), AuthInfoActivity.class);
            intent.putExtra("auth_id", id);
            startActivity(intent);
        }
    }
    //获取群信息失败
    @Override
    public void getGroupInfoFailed(int errCode, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getGroupInfoSuccess(Object result) {
        String json = GsonTools.createGsonString(result);
        // Parses the untyped result by a JSON round trip and keeps data.id as the id the complaint
        // action needs.
        GroupIdInfoBean groupIdInfoBean = GsonTools.changeGsonToBean(json, GroupIdInfoBean.class);
        mActivityGroupId = groupIdInfoBean.getData().getId();
    }

    @Override
    public void getGroupMsgSuccess(GroupInfo mGroupInfo) {
        this.mGroupInfo = mGroupInfo;
        // Any value other than 1 leaves the switch unselected.
        if (mGroupInfo.getNoDisturb() == 1){
            mIvNotDisturbedSwitch.setSelected(true);
        }else{
            mIvNotDisturbedSwitch.setSelected(false);
        }
        String groupName = mGroupInfo.getGroupName();
        if (!TextUtils.isEmpty(groupName)){
            mTvGroupChatName.setText(groupName);
        }
        mGroupMemberInfos = mGroupInfo.getGroupMemberInfos();
        // The full list is passed on, and initGroupMembers decides how many members are shown.
        initGroupMembers(mGroupMemberInfos);
    }
}
