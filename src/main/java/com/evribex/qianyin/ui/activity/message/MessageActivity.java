/*
 * Runs the message center screen: a horizontal row of four tabs above a container holding one
 * fragment per tab, plus a contacts link and a moments entry in the title bar. initData stores the
 * intent flag in shared preferences before the tabs are built, then the first tab is selected.
 * Each resume asks the presenter for unread counts, and the reply drives the moments dot.
 * UnreadMsgEvent posts light the tab dots, and finish posts the combined unread state outward.
 */
package com.evribex.qianyin.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.base.ConversationBaseFragment;
import com.evribex.qianyin.factory.MsgFragmentFactory;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.message.adapter.MsgTabAdapter;
import com.evribex.qianyin.ui.activity.message.bean.MsgTabBean;
import com.evribex.qianyin.ui.activity.message.bean.NotificationsCountBean;
import com.evribex.qianyin.ui.activity.message.bean.OutUnreadMsgEvent;
import com.evribex.qianyin.ui.activity.message.bean.UnreadMsgEvent;
import com.evribex.qianyin.ui.activity.message.mvp.MessageContract;
import com.evribex.qianyin.ui.activity.message.mvp.MessageImp;
import com.evribex.qianyin.ui.activity.moments.plugin.MomentsActivity;
import com.evribex.qianyin.ui.activity.personal.friends.MyFriendsActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息中心: the four tabs of MsgFragmentFactory. Opened from the web view with "from_where"
 * true it is the organizer's message center: the tabs then read is_from_web_msg and
 * is_current_signer_notice, and leaving sets is_finish_for_web so the page refreshes.
 */
public class MessageActivity extends BaseActivity<MessageImp> implements MsgTabAdapter.OnMsgTagSelectListener, MessageContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.ll_right_handle)
    RelativeLayout mLlRightHandle;
    @BindView(R.id.iv_exist_plugin)
    ImageView mIvExistPlugin;
    @BindView(R.id.ll_moments)
    LinearLayout mLlMoments;
    @BindView(R.id.fl_msg_container)
    FrameLayout mFlMsgContainer;
    @BindView(R.id.rv_msg_tab)
    RecyclerView mRvMsgTab;

    /**
     * Titles in display order: group chat, private messages, notifications, tag news. The index is
     * also the factory's fragment index and the fragment tag.
     */
    private static final String[] MSG_TABS = {"群聊", "私信", "通知", "标签快讯"};
    private List<MsgTabBean> mMsgTabList = new ArrayList<>();
    private MsgTabAdapter mMsgTabAdapter;
    private MsgFragmentFactory mMsgFragmentFactory = new MsgFragmentFactory();
    /**
     * Set once in initData; the title bar, onResume and finish all read it.
     */
    private boolean mIsFromWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        // Fills the presenter field that onResume calls.
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy, so events stop reaching this
        // activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Written before any tab is created, since the tabs read both keys when they build.
        mIsFromWeb = getIntent().getBooleanExtra("from_where", false);
        // In organizer mode both keys are true; otherwise both are false.
        SpUtil.setBoolean(getContext(), Constant.IS_FROM_WEB_MSG, mIsFromWeb);
        SpUtil.setBoolean(getContext(), Constant.IS_CURRENT_SIGNER_NOTICE, mIsFromWeb);
        // Clearing first keeps a repeated initData from doubling the tabs; only tab 0 starts
        // selected.
        mMsgTabList.clear();
        for (int i = 0; i < MSG_TABS.length; i++) {
            MsgTabBean msgTabBean = new MsgTabBean();
            msgTabBean.setTitle(MSG_TABS[i]);
            msgTabBean.setSelect(i == 0);
            mMsgTabList.add(msgTabBean);
        }
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText("消息");
        mTvRightText.setText("通讯录");
        // The moments entry is hidden in organizer mode.
        mLlMoments.setVisibility(mIsFromWeb ? View.GONE : View.VISIBLE);
        mMsgTabAdapter = new MsgTabAdapter(getContext(), mMsgTabList);
        mRvMsgTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvMsgTab.setAdapter(mMsgTabAdapter);
        mMsgTabAdapter.setOnMsgTagSelectListener(this);
        // Selecting tab 0 here adds all four fragments on this first call.
        onMsgTabSelect(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIsFromWeb) {
            // The token from preferences is passed as read. Organizer mode asks for the signer
            // count; otherwise it asks for the user count.
            presenter.getSignerMsgCount(SpUtil.getStringSF(getContext(), "token"));
        } else {
            presenter.getUserMsgCount(SpUtil.getStringSF(getContext(), "token"));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no event is delivered during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        if (mIsFromWeb) {
            SpUtil.setBoolean(getContext(), Constant.IS_FINISH_MSG_FOR_WEB, true);
        }
        // Tells the message bell outside whether any tab still has unread messages.
        boolean haveUnreadMsg = false;
        for (MsgTabBean tabBean : mMsgTabList) {
            // Example: dots of false, true, false, false give true; once true, the value stays
            // true.
            haveUnreadMsg |= tabBean.isHaveMsg();
        }
        OutUnreadMsgEvent event = new OutUnreadMsgEvent();
        event.setHaveUnreadMsg(haveUnreadMsg);
        EventBus.getDefault().post(event);
        super.finish();
    }

    @OnClick({R.id.ll_left_back, R.id.ll_right_handle, R.id.ll_moments})
    public void onViewClicked(View view) {
        // One intent is shared; only the two navigation cases give it a target class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_right_handle:
                intent.setClass(getContext(), MyFriendsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_moments:
                intent.setClass(getContext(), MomentsActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onMsgTabSelect(int position) {
        mMsgTabAdapter.updateSelect(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All tabs are added on the first call, so each loads and reports its red dot at once;
        // later selections only show one and hide the others.
        for (int i = 0; i < MSG_TABS.length; i++) {
            ConversationBaseFragment fragment = mMsgFragmentFactory.getFragments(i);
            // Adding a fragment that is already added would throw, so only missing fragments are
            // added. The tag is the index as a string, such as "2" for the third tab.
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_msg_container, fragment, i + "");
            }
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        // commit is asynchronous: the show and hide steps take effect when the transaction runs,
        // not on return.
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadMsgEvent(UnreadMsgEvent event) {
        // The event's position picks the tab; the adapter turns that tab's dot on or off.
        mMsgTabAdapter.handleMsgTag(event.getPosition(), event.isHaveUnreadMsg());
    }

    @Override
    public void getMsgCountSuccess(Object body) {
        // The untyped body is serialized back to JSON and parsed as NotificationsCountBean to
        // reach the typed counts.
        NotificationsCountBean.DataBean data = GsonTools.changeGsonToBean(GsonTools.createGsonString(body), NotificationsCountBean.class).getData();
        // The organizer count carries no moments part.
        boolean haveMomentsMsg = data != null && data.getMoments() != null && data.getMoments().getMoments_count() > 0;
        // A missing part or a count of 0 hides the moments dot.
        mIvExistPlugin.setVisibility(haveMomentsMsg ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getMsgCountFailed(int code, String string) {
        // Shows the error text through the shared error helper.
        CommonErrorUtils.showMsg(getContext(), string);
    }
}
