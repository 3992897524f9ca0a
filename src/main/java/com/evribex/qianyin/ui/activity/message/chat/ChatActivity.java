/*
 * Shows one JMessage chat and lets the user send text into it. The chat is either a single
 * conversation chosen by the intent's targetId and app key, or a group conversation chosen by
 * groupId. initData finds or creates the Conversation and hands it to ChatAdapter, which backs the
 * RecyclerView; sendMsg, the SDK event callbacks and the pull-down refresh then append to or
 * reload that adapter. Work that starts on SDK callback threads reaches the views through
 * ThreadUtil.runOnUiThread or through UIHandler messages, which carry the group name and member
 * count in a Bundle. onResume enters the conversation with the SDK, while onPause and the back
 * paths exit it, and the back paths also post the unsent input as a draft on EventBus.
 */
package com.evribex.qianyin.ui.activity.message.chat;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.Event;
import com.evribex.qianyin.entity.EventType;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.message.bean.OutUnreadMsgEvent;
import com.evribex.qianyin.ui.activity.message.chat.adapter.ChatAdapter;
import com.evribex.qianyin.ui.activity.message.chat.mvp.ChatContract;
import com.evribex.qianyin.ui.activity.message.chat.mvp.ChatImp;
import com.evribex.qianyin.ui.activity.message.group_msg.GroupChatInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.GetAuthIdBean;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SoftKeyboardStateHelper;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.refresh.RefreshHeaderAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP view for ChatImp: getAuthId and getMyInfo requests go to the injected presenter, and their
 * answers come back through getAuthIdSuccess, getAuthIdFailed and getMyInfoSuccess.
 */
public class ChatActivity extends BaseActivity<ChatImp> implements TextView.OnEditorActionListener, ChatAdapter.OnChatItemClickListener, ChatContract.View {

    private static final String TAG = "ChatActivity";
    /**
     * Intent extra key for the single chat's app key; initData and onResume both read it, so
     * callers must put it next to "targetId".
     */
    public static final String TARGET_APP_KEY = "targetAppKey";
    private static final String DRAFT = "draft";
    /**
     * Message codes for UIHandler; each one selects one branch of handleMessage.
     */
    private static final int REFRESH_LAST_PAGE = 4131;
    private static final int REFRESH_CHAT_TITLE = 4132;
    private static final int REFRESH_GROUP_NAME = 4133;
    private static final int REFRESH_GROUP_NUM = 4134;
    /**
     * Bundle keys for UIHandler messages; MEMBERS_COUNT is also read as an intent extra when the
     * chat is opened with "fromGroup".
     */
    private static final String GROUP_NAME = "groupName";
    private static final String MEMBERS_COUNT = "membersCount";
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.iv_right_image)
    ImageView mIvRightImage;
    @BindView(R.id.ll_right_handle)
    RelativeLayout mLlRightHandle;
    private ChatAdapter mChatAdapter;
    private Conversation mConversation;
    @BindView(R.id.et_input_msg)
    EditText mEtInputMsg;
    @BindView(R.id.btn_send_msg)
    TextView mBtnSendMsg;
    @BindView(R.id.ll_input_msg)
    LinearLayout mLlInputMsg;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    /**
     * Starts true and becomes false only when initData finds no targetId; the event handlers and
     * onResume branch on it.
     */
    private boolean mIsSingleChat = true;
    /**
     * Stays 0 for a single chat because only the group branch of initData assigns it; incoming
     * group events are matched against this id.
     */
    private long mGroupId;
    private String mTitle;
    private String mTargetAppKey;
    private String mTargetId;
    private AnimationDrawable mAnimationDrawable;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.lv_chat_msg_view)
    RecyclerView mLvChatMsgView;
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.ll_chat_layout)
    LinearLayout mllChatLayout;
    private GroupInfo mGroupInfo;
    @BindView(R.id.iv_disturb_icon)
    ImageView mIvDisturbIcon;
    private int mUnreadMsgCnt;
    /**
     * Created during construction, so it is bound to the looper of the thread that builds the
     * activity; refreshGroupNum and the pull-down listener post to it.
     */
    private final UIHandler mUIHandler = new UIHandler(this);
    /**
     * When non-null, sendMsg builds an @-mention message from this list and then clears it, so
     * each mention set is used for one message.
     */
    private List<UserInfo> mAtList;
    private List<UserInfo> forDel = new ArrayList<>();
    /**
     * Takes priority over mAtList in sendMsg and is reset to false after one send.
     */
    private boolean mAtAll = false;
    private int mAtMsgId;
    private int mAtAllMsgId;
    /**
     * Set only by getMyInfoSuccess, in answer to presenter.getMyInfo in initData; the group-title
     * code and the member events read its user name, nickname and app key.
     */
    private UserInfo mMyInfo;

    /**
     * Shared by the back button and the system back key. It zeroes the unread count and leaves the
     * SDK's current conversation. It then reads the input text before finish() and posts it as a
     * draft event together with the conversation and a group flag, so a listener on EventBus can
     * keep the text for next time.
     */
    private void backCloseConversation() {
        mConversation.resetUnreadCount();
        JMessageClient.exitConversation();
        EventBus.getDefault().post(new Event.Builder()
                .setType(EventType.draft)
                .setConversation(mConversation)
                .setDraft(mEtInputMsg.getText().toString())
                .setIsGroupChat(!mIsSingleChat)
                .build());
        finish();
    }

    /**
     * Enables only pull-down. The header is inflated from layout_chat_drop_header and uses the
     * Translate spinner style, and load-more is turned off.
     */
    private void initDropDownLoadMore() {
        mSmartRefreshLayout.setRefreshHeader(new RefreshHeaderAdapter() {
            @NonNull
            @Override
            public SpinnerStyle getSpinnerStyle() {
                return SpinnerStyle.Translate;
            }

            @NonNull
            @Override
            public View getView() {
                return LayoutInflater.from(ChatActivity.this.getContext()).inflate(R.layout.layout_chat_drop_header, null);
            }
        });
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Loading the older page is queued on UIHandler and not run here. The spinner is
                // then closed after a 300 ms delay, whether or not older messages exist.
                mUIHandler.sendEmptyMessage(REFRESH_LAST_PAGE);
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh(300);
                }
            }
        });
    }

    /**
     * The text watcher has no logic. The editor listener sends on the search, send or done IME
     * actions, or on an Enter key-down, and it returns true for every action, so the EditText
     * never falls back to its default handling.
     */
    private void initInput() {
        mEtInputMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mEtInputMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only ACTION_DOWN of Enter counts, so one press and release of the key sends a
                // single message.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    sendMsg();
                }
                return true;
            }
        });
    }

    /**
     * Sends the stored "token" and the target user name to the presenter; navigation happens later
     * in getAuthIdSuccess.
     */
    private void jumpToAuthInfo(String targetId) {
        presenter.getAuthId(SpUtil.getStringSF(getContext(), "token"), targetId);
    }

    /**
     * Reads the group from the SDK's group conversation for mGroupId and hands the title work to
     * UIHandler. With a name, REFRESH_GROUP_NAME carries the name and member count; otherwise
     * REFRESH_GROUP_NUM carries only the count. Example: group "Team" with 5 members gives the
     * title "Team（5）".
     */
    private void refreshGroupNum() {
        GroupInfo groupInfo = (GroupInfo) JMessageClient.getGroupConversation(mGroupId).getTargetInfo();
        if (!TextUtils.isEmpty(groupInfo.getGroupName())) {
            Message message = mUIHandler.obtainMessage();
            message.what = REFRESH_GROUP_NAME;
            Bundle bundle = new Bundle();
            bundle.putString(GROUP_NAME, groupInfo.getGroupName());
            bundle.putInt(MEMBERS_COUNT, groupInfo.getGroupMembers().size());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message message = mUIHandler.obtainMessage();
            message.what = REFRESH_GROUP_NUM;
            Bundle bundle = new Bundle();
            bundle.putInt(MEMBERS_COUNT, groupInfo.getGroupMembers().size());
            message.setData(bundle);
            message.sendToTarget();
        }
    }

    /**
     * Requests a layout first and posts the scroll, so the scroll runs after that layout pass.
     */
    private void scrollToBottom() {
        mLvChatMsgView.requestLayout();
        mLvChatMsgView.post(new Runnable() {
            @Override
            public void run() {
                mLvChatMsgView.scrollToPosition(mLvChatMsgView.getBottom());
            }
        });
    }

    /**
     * Takes the trimmed input; empty text shows a toast and puts focus back on the input.
     * Otherwise it picks the message form (at-all first, then the @-mention list, then plain),
     * sends it, shows it in the adapter straight away, clears the input and mention state and
     * scrolls toward the end.
     */
    private void sendMsg() {
        // Trimming means input of only spaces, e.g. "   ", becomes "" and takes the toast branch.
        String text = mEtInputMsg.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showCustomToast(getContext(), "请输入消息后发送");
            mEtInputMsg.requestFocus();
        } else {
            final TextContent content = new TextContent(text);
            final cn.jpush.im.android.api.model.Message message;
            if (mAtAll) {
                message = mConversation.createSendMessageAtAllMember(content, null);
                mAtAll = false;
            } else if (mAtList != null) {
                message = mConversation.createSendMessage(content, mAtList, null);
            } else {
                message = mConversation.createSendMessage(content);
            }
            JMessageClient.sendMessage(message);
            // The message is added before its send result is known, so it shows at once; the
            // callback below redraws it when the result arrives.
            mChatAdapter.addMsgToList(message);
            // Success and failure both redraw the whole list, so the adapter can show the
            // message's new send state either way.
            message.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    if (responseCode == 0) {
                        mChatAdapter.notifyDataSetChanged();
                    } else {
                        mChatAdapter.notifyDataSetChanged();
                    }
                }
            });
            mEtInputMsg.setText("");
            // Cleared after each send so the next message does not mention the same users again.
            if (mAtList != null) mAtList.clear();
            if (forDel != null) forDel.clear();
            mLvChatMsgView.smoothScrollToPosition(Integer.MAX_VALUE);
        }
    }

    /**
     * Reads targetId, targetAppKey and conv_title from the intent. A non-empty targetId makes a
     * single chat; otherwise it is a group chat on "groupId" (default 0). The "fromGroup" path
     * takes its title count from the intent. The other group path checks membership and requests
     * fresh group info. Both end by restoring the draft, attaching the adapter, scrolling to the
     * last message and following the soft keyboard.
     */
    @Override
    protected void initData() {
        // Registers this activity for the SDK's onEvent and onEventMainThread callbacks; onDestroy
        // undoes it.
        JMessageClient.registerEventReceiver(this);
        Intent intent = getIntent();
        mTargetId = intent.getStringExtra("targetId");
        mTargetAppKey = intent.getStringExtra(TARGET_APP_KEY);
        mTitle = intent.getStringExtra("conv_title");
        presenter.getMyInfo();
        if (!TextUtils.isEmpty(mTargetId)) {
            mLlRightHandle.setVisibility(View.VISIBLE);
            mIvRightImage.setImageResource(R.mipmap.ic_person_info);
            mIsSingleChat = true;

            mTvCenterTitle.setText(mTitle);
            mConversation = JMessageClient.getSingleConversation(mTargetId, mTargetAppKey);

            // A missing conversation is created, so the ChatAdapter always receives a non-null
            // Conversation.
            if (mConversation == null) {
                mConversation = Conversation.createSingleConversation(mTargetId, mTargetAppKey);
            }
            mChatAdapter = new ChatAdapter(getContext(), mConversation);
        } else {
            mLlRightHandle.setVisibility(View.VISIBLE);
            mIvRightImage.setImageResource(R.mipmap.ic_title_more);
            mIsSingleChat = false;

            mGroupId = intent.getLongExtra("groupId", 0);
            if (intent.getBooleanExtra("fromGroup", false)) {
                // The title puts the member count from the intent in full-width brackets, e.g.
                // "Dev" with 8 becomes "Dev（8）".
                mTvCenterTitle.setText(mTitle + "（" + intent.getIntExtra(MEMBERS_COUNT, 0) + "）");
                mConversation = JMessageClient.getGroupConversation(mGroupId);
                if (mConversation == null) {
                    mConversation = Conversation.createGroupConversation(mGroupId);
                }
                mChatAdapter = new ChatAdapter(getContext(), mConversation);

            } else {
                mConversation = JMessageClient.getGroupConversation(mGroupId);
                if (mConversation != null) {
                    GroupInfo info = (GroupInfo) mConversation.getTargetInfo();
                    // A null result means the current user is not a member of the group. The
                    // right-hand button is then hidden and the title falls back to mTitle or a
                    // fixed group-chat label.
                    UserInfo targetInfo = info.getGroupMemberInfo(mMyInfo.getUserName(), mMyInfo.getAppKey());
                    if (targetInfo != null) {
                        if (!TextUtils.isEmpty(info.getGroupName())) {
                            mTvCenterTitle.setText(mTitle + "（" + info.getGroupMembers().size() + "）");
                        }
                        mLlRightHandle.setVisibility(View.VISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(mTitle)) {
                            mTvCenterTitle.setText(mTitle);
                        } else {
                            mTvCenterTitle.setText("群聊");
                        }
                        mLlRightHandle.setVisibility(View.GONE);
                    }
                } else {
                    mConversation = Conversation.createGroupConversation(mGroupId);
                }
                Log.i(TAG, "====群聊消息 " + mConversation.toJsonString());
                // The fresh group info is stored in mGroupInfo and applied through
                // REFRESH_CHAT_TITLE. It also drives the do-not-disturb icon in onResume. A
                // non-zero responseCode leaves mGroupInfo null, so the title stays as set above
                // and the icon stays hidden.
                JMessageClient.getGroupInfo(mGroupId, new GetGroupInfoCallback(false) {
                    @Override
                    public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                        if (responseCode == 0) {
                            mGroupInfo = groupInfo;
                            mUIHandler.sendEmptyMessage(REFRESH_CHAT_TITLE);
                        }
                    }
                });
                mChatAdapter = new ChatAdapter(getContext(), mConversation);
            }
        }
        String draft = intent.getStringExtra(DRAFT);
        // Restores the text handed in under "draft", the same kind of text that
        // backCloseConversation posts when leaving.
        if (draft != null && !TextUtils.isEmpty(draft)) {
            mEtInputMsg.setText(draft);
        }
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mLvChatMsgView.setLayoutManager(mLayoutManager);
        mLvChatMsgView.setAdapter(mChatAdapter);
        mChatAdapter.setOnChatItemClickListener(this);
        setToBottom();
        // Each time the keyboard opens, the list scrolls down by the keyboard's height, so the
        // newest messages stay in view above it.
        new SoftKeyboardStateHelper(mllChatLayout).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                mLvChatMsgView.smoothScrollBy(0, keyboardHeightInPx);
            }

            @Override
            public void onSoftKeyboardClosed() {
            }
        });
    }

    /**
     * Wires input and pull-down and hides the right-hand button. initData, UIHandler and the
     * member events are the other places that set its visibility, so whichever of them runs last
     * decides it.
     */
    @Override
    protected void initListener() {
        initInput();
        initDropDownLoadMore();
        mLlRightHandle.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        // Fills the injected fields, including the presenter that jumpToAuthInfo and initData
        // call.
        activityComponent.inject(this);
    }

    @Override
    public void getAuthIdFailed(int errCode, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getAuthIdSuccess(Object result) {
        // The result is turned into JSON and back into GetAuthIdBean. An id of 0 counts as "no
        // auth record", so nothing opens.
        String jsonStr = GsonTools.createGsonString(result);
        GetAuthIdBean bean = GsonTools.changeGsonToBean(jsonStr, GetAuthIdBean.class);
        int id = bean.getId();
        if (id != 0) {
            Intent intent = new Intent();
            intent.setClass(getContext(), AuthInfoActivity.class);
            intent.putExtra("auth_id", id);
            startActivity(intent);
        }
    }

    @Override
    public void getMyInfoSuccess(UserInfo userInfo) {
        mMyInfo = userInfo;
    }

    /**
     * The group info screen can return "clear_record" to empty the visible list. The friend info
     * screen's result code 10 closes this chat as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Constant.REQUEST_CODE_CHAT_DETAIL:
                if (resultCode == Constant.RESULT_GROUP_CHAT_INFO) {
                    if (data != null && data.getBooleanExtra("clear_record", false)) {
                        mChatAdapter.clearMsgList();
                    }
                }
                break;
            case Constant.REQUEST_CODE_FRIEND_INFO:
                if (resultCode == 10) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the conversation is still reset, left and its
        // draft posted.
        backCloseConversation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops SDK event delivery to this activity, matching the registration in initData.
        JMessageClient.unRegisterEventReceiver(this);
    }

    /**
     * Handles only IME_ACTION_SEND and returns false for any other action, so the editor keeps its
     * default behaviour for those.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendMsg();
            handled = true;
        }
        return handled;
    }

    /**
     * The SDK delivers onEvent off the main thread, so every view change here is wrapped in
     * ThreadUtil.runOnUiThread or sent through UIHandler. Group notifications for this group first
     * update the member count, the title and the right-hand button. Then every event whose
     * conversation matches this chat is shown in the list.
     */
    public void onEvent(MessageEvent event) {
        final cn.jpush.im.android.api.model.Message message = event.getMessage();
        if (message.getContentType() == ContentType.eventNotification) {

            // Event notifications are taken to target a group, so the target info is cast to
            // GroupInfo before the id is compared.
            long groupId = ((GroupInfo) message.getTargetInfo()).getGroupID();
            EventNotificationContent content = (EventNotificationContent) message.getContent();
            EventNotificationContent.EventNotificationType type = content.getEventNotificationType();

            if (groupId == mGroupId) {
                switch (type) {
                    case group_member_added:
                        EventNotificationContent addContent = (EventNotificationContent) message.getContent();
                        List<String> addList = addContent.getUserNames();

                        refreshGroupNum();

                        // Membership is matched on either the nickname or the user name, because
                        // the notification's list is compared against both.
                        if (addList.contains(mMyInfo.getNickname()) || addList.contains(mMyInfo.getUserName())) {
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLlRightHandle.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                        break;

                    case group_member_removed:
                        EventNotificationContent removeContent = (EventNotificationContent) message.getContent();
                        List<String> removeList = removeContent.getUserNames();
                        // If the current user was removed, the title loses its count and shows the
                        // group name or the fixed label. Otherwise only the count is refreshed.
                        if (removeList.contains(mMyInfo.getNickname()) || removeList.contains(mMyInfo.getUserName())) {
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLlRightHandle.setVisibility(View.GONE);
                                    GroupInfo info = (GroupInfo) mConversation.getTargetInfo();
                                    if (TextUtils.isEmpty(info.getGroupName())) {
                                        mTvCenterTitle.setText("群聊");
                                    } else {
                                        mTvCenterTitle.setText(info.getGroupName());
                                    }
                                }
                            });
                        } else {
                            refreshGroupNum();
                        }
                        break;

                    case group_member_exit:
                        EventNotificationContent exitContent = (EventNotificationContent) message.getContent();
                        List<String> exitList = exitContent.getUserNames();
                        // This branch uses JMessageClient.getMyInfo() rather than mMyInfo to
                        // recognise the current user.
                        if (exitList.contains(JMessageClient.getMyInfo().getUserName())) {
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mChatAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            refreshGroupNum();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // Runs for every incoming message, including the event notifications handled above. Only
        // messages whose peer, or group id, matches this chat reach the adapter.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (message.getTargetType() == ConversationType.single) {
                    UserInfo userInfo = (UserInfo) message.getTargetInfo();
                    String targetId = userInfo.getUserName();
                    String appKey = userInfo.getAppKey();
                    if (mIsSingleChat && targetId.equals(mTargetId) && appKey.equals(mTargetAppKey)) {
                        cn.jpush.im.android.api.model.Message lastMsg = mChatAdapter.getLastMsg();
                        // When the message has the same id as the last one in the list, it is only
                        // redrawn. This keeps an already shown message from being added twice.
                        if (lastMsg != null && message.getId() == lastMsg.getId()) {
                            mChatAdapter.notifyDataSetChanged();
                        } else {
                            mChatAdapter.addMsgToList(message);
                        }
                        setToBottom();
                    }
                } else {
                    long groupID = ((GroupInfo) message.getTargetInfo()).getGroupID();
                    if (groupID == mGroupId) {
                        cn.jpush.im.android.api.model.Message lastMsg = mChatAdapter.getLastMsg();
                        if (lastMsg != null && message.getId() == lastMsg.getId()) {
                            mChatAdapter.notifyDataSetChanged();
                        } else {
                            mChatAdapter.addMsgToList(message);
                        }
                        setToBottom();
                    }
                }
            }
        });
    }

    /**
     * Offline messages come as a batch for one conversation. They are appended only when that
     * conversation's peer and app key, or its group id, match this chat, and an empty or null
     * batch is ignored.
     */
    public void onEvent(OfflineMessageEvent event) {
        Conversation conversation = event.getConversation();
        if (conversation.getType().equals(ConversationType.single)) {
            UserInfo userInfo = (UserInfo) conversation.getTargetInfo();
            String targetId = userInfo.getUserName();
            String appKey = userInfo.getAppKey();
            if (mIsSingleChat && targetId.equals(mTargetId) && appKey.equals(mTargetAppKey)) {
                final List<cn.jpush.im.android.api.model.Message> newMessageList = event.getOfflineMessageList();
                if (null != newMessageList && newMessageList.size() > 0) {
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // setToBottom only posts its scroll, so the scroll runs after
                            // addMsgListToList and uses the enlarged item count.
                            setToBottom();
                            mChatAdapter.addMsgListToList(newMessageList);
                        }
                    });
                }
            }
        } else {
            long groupID = ((GroupInfo) conversation.getTargetInfo()).getGroupID();
            if (groupID == mGroupId) {
                final List<cn.jpush.im.android.api.model.Message> newMessageList = event.getOfflineMessageList();
                if (newMessageList != null && newMessageList.size() > 0) {
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setToBottom();
                            mChatAdapter.addMsgListToList(newMessageList);
                        }
                    });
                }
            }
        }
    }

    /**
     * The "MainThread" variant is called on the main thread, so the retracted message can be
     * passed to the adapter directly.
     */
    public void onEventMainThread(MessageRetractEvent event) {
        cn.jpush.im.android.api.model.Message message = event.getRetractedMessage();
        mChatAdapter.delMsgRetract(message);
    }

    @Override
    public void onMessageClick(int position) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaves the SDK conversation while hidden; onResume enters it again.
        JMessageClient.exitConversation();
    }

    @Override
    public void onResendClick(int position) {

    }

    /**
     * Enters the SDK conversation from the intent extras again and posts an OutUnreadMsgEvent with
     * no unread messages. It then drops any messages listed in APP.ids from the adapter and shows
     * the do-not-disturb icon only when the fetched group info reports it.
     */
    @Override
    protected void onResume() {
        String targetId = getIntent().getStringExtra("targetId");
        if (!mIsSingleChat) {
            long groupId = getIntent().getLongExtra("groupId", 0);
            // A groupId of 0, the default when the extra is missing, skips entering the
            // conversation and posting the event.
            if (groupId != 0) {
                JMessageClient.enterGroupConversation(groupId);
                OutUnreadMsgEvent event = new OutUnreadMsgEvent();
                event.setHaveUnreadMsg(false);
                EventBus.getDefault().post(event);
            }
        } else {
            if (targetId != null) {
                JMessageClient.enterSingleConversation(targetId, getIntent().getStringExtra(TARGET_APP_KEY));
                OutUnreadMsgEvent event = new OutUnreadMsgEvent();
                event.setHaveUnreadMsg(false);
                EventBus.getDefault().post(event);
            }
        }

        if (APP.ids != null && APP.ids.size() > 0) {
            for (cn.jpush.im.android.api.model.Message msg : APP.ids) {
                mChatAdapter.removeMessage(msg);
            }
        }
        mChatAdapter.notifyDataSetChanged();

        if (mGroupInfo != null) {
            // Only a getNoDisturb() value of 1 shows the icon; any other value, or group info that
            // never arrived, hides it.
            if (mGroupInfo.getNoDisturb() == 1) {
                mIvDisturbIcon.setVisibility(View.VISIBLE);
            } else {
                mIvDisturbIcon.setVisibility(View.GONE);
            }
        } else {
            mIvDisturbIcon.setVisibility(View.GONE);
        }
        super.onResume();
    }

    /**
     * A message the user sent opens the user's own profile; a received message opens the sender's
     * profile. User names starting with "B" go to the auth lookup instead. Before the profile
     * screen opens, "others_user_id" and "is_others_user" are written to preferences for it to
     * read. Another user's profile is opened for a result, so the result code 10 in
     * onActivityResult can close this chat.
     */
    @Override
    public void onUserPortraitClick(cn.jpush.im.android.api.model.Message message, int position, long groupId) {
        Intent intent = new Intent();
        UserInfo info = message.getFromUser();

        if (message.getDirect() == MessageDirect.send) {
            if (JMessageClient.getMyInfo().getUserName().startsWith("B")) {
                jumpToAuthInfo(JMessageClient.getMyInfo().getUserName());
            } else {
                intent.putExtra("targetId", JMessageClient.getMyInfo().getUserName());
                SpUtil.SetStringSF(getContext(), "others_user_id", JMessageClient.getMyInfo().getUserName());
                SpUtil.setBoolean(getContext(), "is_others_user", false);
                intent.putExtra("is_msg_direct_send", true);
                intent.setClass(getContext(), PersonInfoActivity.class);
                startActivity(intent);
            }
        } else {
            String targetId = info.getUserName();
            if (targetId.startsWith("B")) {
                jumpToAuthInfo(targetId);
            } else {
                intent.setClass(getContext(), PersonInfoActivity.class);
                intent.putExtra("is_msg_direct_send", false);
                intent.putExtra("targetId", targetId);
                SpUtil.SetStringSF(getContext(), "others_user_id", targetId);
                SpUtil.setBoolean(getContext(), "is_others_user", true);
                intent.putExtra("groupId", groupId);
                startActivityForResult(intent, Constant.REQUEST_CODE_FRIEND_INFO);
            }
        }
    }

    /**
     * The right-hand button always opens group info with mGroupId, which stays 0 in a single chat.
     */
    @OnClick({R.id.ll_left_back, R.id.ll_right_handle, R.id.btn_send_msg, R.id.iv_disturb_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                backCloseConversation();
                break;
            case R.id.ll_right_handle:
                startChatDetailActivity(mGroupId);
                break;
            case R.id.btn_send_msg:
                sendMsg();
                break;
        }
    }

    /**
     * Clears the list's focus and posts a scroll to the adapter's last position. Because it is
     * posted, items added in the same main-thread step are counted.
     */
    public void setToBottom() {
        mLvChatMsgView.clearFocus();
        mLvChatMsgView.post(new Runnable() {
            @Override
            public void run() {
                mLvChatMsgView.scrollToPosition(mLvChatMsgView.getAdapter().getItemCount() - 1);
            }
        });
    }

    /**
     * Uses REQUEST_CODE_CHAT_DETAIL so that onActivityResult can act on a "clear_record" result.
     */
    public void startChatDetailActivity(long GroupID) {
        Intent intent = new Intent();
        intent.setClass(this, GroupChatInfoActivity.class);
        intent.putExtra("groupId", GroupID);
        startActivityForResult(intent, Constant.REQUEST_CODE_CHAT_DETAIL);
    }

    /**
     * Holds the activity only through a WeakReference, so queued messages do not keep a finished
     * activity alive; messages that arrive after it is collected are dropped.
     */
    private static class UIHandler extends Handler {
        private final WeakReference<ChatActivity> mActivity;

        public UIHandler(ChatActivity activity) {
            mActivity = new WeakReference<ChatActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChatActivity activity = mActivity.get();
            if (null != activity) {
                switch (msg.what) {
                    case REFRESH_LAST_PAGE:
                        // The adapter loads the older page first. If it has one, the list scrolls
                        // to the adapter's offset and not to the top, so the view stays near the
                        // messages shown before the load.
                        activity.mChatAdapter.dropDownToRefresh();
                        if (activity.mChatAdapter.isHasLastPage()) {
                            activity.mLvChatMsgView.scrollToPosition(activity.mChatAdapter.getOffset());
                            activity.mChatAdapter.refreshStartPosition();
                        } else {
                            activity.mLvChatMsgView.scrollToPosition(0);
                        }
                        activity.mChatAdapter.notifyDataSetChanged();
                        break;
                    case REFRESH_CHAT_TITLE:
                        // Acts only when the fetched group has a name. Members get "title（count）"
                        // and the right-hand button; non-members get the bare title and no button.
                        if (activity.mGroupInfo != null) {
                            UserInfo groupMemberInfo = activity.mGroupInfo.getGroupMemberInfo(activity.mMyInfo.getUserName(), activity.mMyInfo.getAppKey());
                            if (!TextUtils.isEmpty(activity.mGroupInfo.getGroupName())) {
                                if (groupMemberInfo != null) {
                                    activity.mTvCenterTitle.setText(activity.mTitle + "（" + activity.mGroupInfo.getGroupMembers().size() + "）");
                                    activity.mLlRightHandle.setVisibility(View.VISIBLE);
                                } else {
                                    activity.mTvCenterTitle.setText(activity.mTitle);
                                    activity.mLlRightHandle.setVisibility(View.GONE);
                                }
                            }
                        }

                        break;
                    case REFRESH_GROUP_NAME:
                        if (activity.mConversation != null) {
                            int num = msg.getData().getInt(MEMBERS_COUNT);
                            String group_name = msg.getData().getString(GROUP_NAME);
                            // Example: a Bundle holding "Team" and 5 gives the title "Team（5）".
                            activity.mTvCenterTitle.setText(group_name + "（" + num + "）");
                        }
                        break;
                    case REFRESH_GROUP_NUM:
                        int num = msg.getData().getInt(MEMBERS_COUNT);
                        // Used when the group has no name: the fixed group-chat label followed by
                        // the member count in full-width brackets.
                        activity.mTvCenterTitle.setText("群聊（" + num + "）");
                        break;
                }
            }
        }
    }

}
