/*
 * Shows the user's friend list and opens a friend's profile on tap. Each onResume asks the
 * injected presenter for the list using the stored token. getFriendsListSuccess converts the
 * untyped response to FriendsListBean through JSON, rebuilds the display list in place and
 * refreshes the adapter, while getFriendsListFailed only shows the message. The adapter is built
 * in initListener over mFriendsBeanList, the same list object that onItemClick indexes by
 * position, so that object is cleared and refilled rather than replaced.
 */
package com.evribex.qianyin.ui.activity.personal.friends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.personal.friends.adapter.MyFriendsAdapter;
import com.evribex.qianyin.ui.activity.personal.friends.bean.FriendsListBean;
import com.evribex.qianyin.ui.activity.personal.friends.mvp.MyFriendsContract;
import com.evribex.qianyin.ui.activity.personal.friends.mvp.MyFriendsImp;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.ContactIndexSlideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyFriendsActivity extends BaseActivity<MyFriendsImp> implements MyFriendsAdapter.OnItemClickListener, MyFriendsContract.View {

    private static final String TAG = "MyFriendsActivity";

    private MyFriendsAdapter mMyFriendsAdapter;
    private List<FriendsListBean.DataBean> mFriendsBeanList = new ArrayList<>();
    private List<FriendsListBean.DataBean> mStarFriendsList = new ArrayList<>();
    /**
     * Scratch buckets used only inside getFriendsListSuccess; all of them are cleared at its
     * start, so the reload on every resume does not pile up duplicate entries.
     */
    private List<FriendsListBean.DataBean> mNormalFriendList = new ArrayList<>();
    private List<FriendsListBean.DataBean> mSubNormalFriendList = new ArrayList<>();
    private List<FriendsListBean.DataBean> mSpecFriendList = new ArrayList<>();


    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.rv_my_friends_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_contact_index_float)
    TextView mTvIndexFloat;
    @BindView(R.id.index_slide_bar)
    ContactIndexSlideBar mIndexSlideBar;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(getString(R.string.tip_mine_friend));
        mMyFriendsAdapter = new MyFriendsAdapter(getContext(), mFriendsBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMyFriendsAdapter);
        mMyFriendsAdapter.setOnItemClickListener(this);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_friends;
    }

    @Override
    protected void initView() {
        // onResume dereferences presenter, so this injection must have run before the first
        // resume.
        activityComponent.inject(this);

    }

    @Override
    public void getFriendsListFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getFriendsListSuccess(Object response) {
        mStarFriendsList.clear();
        mNormalFriendList.clear();
        mFriendsBeanList.clear();
        mSubNormalFriendList.clear();
        mSpecFriendList.clear();
        String json = GsonTools.createGsonString(response);
        FriendsListBean friendsBean = GsonTools.changeGsonToBean(json, FriendsListBean.class);
        List<FriendsListBean.DataBean> data = friendsBean.getData();
        // Example: starred Ann (letter "A"), unstarred Bob ("#") and unstarred Cy ("C"). Ann is
        // relabelled "*", Cy goes to the sub-normal bucket and Bob to the "#" bucket. The result
        // is the sorted pair of Ann and Cy followed by Bob, and the order of that pair depends on
        // DataBean's compareTo.
        if (data.size() > 0) {

            mLayoutNoData.setVisibility(View.GONE);
            for (FriendsListBean.DataBean dataBean : data) {
                if (dataBean.isStarred()) {

                    mStarFriendsList.add(dataBean);
                } else {
                    mNormalFriendList.add(dataBean);
                }
            }

            if (null != mStarFriendsList && mStarFriendsList.size() > 0) {

                for (int i = 0; i < mStarFriendsList.size(); i++) {
                    if (mStarFriendsList.get(i).isStarred()) {

                        // The star entry's own letter is overwritten with "*", and that mark is
                        // what the later sort sees for it.
                        mStarFriendsList.get(i).setLetter("*");
                    }

                }
            }
            // friends under "#" are kept apart and appended after the sorted list
            if (null != mNormalFriendList && mNormalFriendList.size() > 0) {
                for (int j = 0; j < mNormalFriendList.size(); j++) {
                    if (mNormalFriendList.get(j).getLetter().equals("#")) {
                        mSpecFriendList.add(mNormalFriendList.get(j));
                    } else {
                        mSubNormalFriendList.add(mNormalFriendList.get(j));
                    }

                }

            }

            mFriendsBeanList.addAll(mStarFriendsList);
            mFriendsBeanList.addAll(mSubNormalFriendList);
            // Sorts by DataBean's natural ordering; only starred and lettered friends take part at
            // this point.
            Collections.sort(mFriendsBeanList);
            mFriendsBeanList.addAll(mSpecFriendList);

        } else {
            // An empty result still reaches notifyDataSetChanged, so the cleared list also empties
            // the RecyclerView behind the no-data layout.
            mLayoutNoData.setVisibility(View.VISIBLE);
        }

        mMyFriendsAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), PersonInfoActivity.class);
        // The id is passed as a string both in the targetId extra and in shared preferences under
        // others_user_id, together with the is_others_user flag.
        intent.putExtra("targetId", mFriendsBeanList.get(position).getId() + "");
        SpUtil.SetStringSF(getContext(), "others_user_id", mFriendsBeanList.get(position).getId() + "");
        SpUtil.setBoolean(getContext(), "is_others_user", true);
        intent.putExtra("is_msg_direct_send", false);
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a friend's profile, so the list is
        // fetched again each time the screen comes back.
        presenter.getFriendsList(SpUtil.getStringSF(getContext(), "token"));
    }

    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        finish();
    }
}
