/*
 * Shows one category of search results for a keyword passed in the launching Intent, and pages
 * through them with pull-up load-more. initData reads the category key ("model_type") and the
 * keyword. It calls the matching init...Result method, which creates that category's list,
 * adapter, layout manager and click handling, then asks the presenter for page 1. The presenter
 * answers through getSearchResultSuccess, which parses the response into the category's bean,
 * records last_page, replaces the list on page 1 or appends to it otherwise, and refreshes the
 * adapter. onLoadMore requests the next page until last_page is reached, and the failure callbacks
 * step the page counter back so a later gesture asks for the same page again.
 */
package com.evribex.qianyin.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_activity.adapter.MoreActivityListAdapter;
import com.evribex.qianyin.ui.activity.more_activity.bean.ActivityItemBean;
import com.evribex.qianyin.ui.activity.more_challenge.adapter.MoreChallengeAdapter;
import com.evribex.qianyin.ui.activity.more_challenge.bean.ChallengeItemBean;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_goods.adapter.MoreGoodsAdapter;
import com.evribex.qianyin.ui.activity.more_goods.bean.MoreGoodsBean;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.adapter.MoreTagosAdapter;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosItemBean;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.adapter.MorePunchClockAdapter;
import com.evribex.qianyin.ui.activity.more_punch_clock.bean.PunchClockItemBean;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.CompanyItemBean;
import com.evribex.qianyin.ui.activity.search.adapter.SearchCompanyAdapter;
import com.evribex.qianyin.ui.activity.search.adapter.SearchUsersAdapter;
import com.evribex.qianyin.ui.activity.search.bean.UsersItemBean;
import com.evribex.qianyin.ui.activity.search.mvp.SearchResultContract;
import com.evribex.qianyin.ui.activity.search.mvp.SearchResultImp;
import com.evribex.qianyin.ui.activity.test_theme.adapter.TestThemeListsAdapter;
import com.evribex.qianyin.ui.activity.test_theme.bean.TestThemeListBean;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多搜索结果的界面
 */
public class MoreSearchResultActivity extends BaseActivity<SearchResultImp>
        implements OnLoadMoreListener, SearchResultContract.View {

    /**
     * Views bound by ButterKnife.bind in onCreate; the search key label shows a header built from
     * the keyword, and the refresh layout only drives load-more.
     */
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_search_key)
    TextView mTvSearchKey;
    @BindView(R.id.rv_search_result_view)
    RecyclerView mRvSearchResultView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * One adapter per result category. initData calls only the init method matching mModelType, so
     * only one of these is created and the rest stay null for the life of the screen.
     */
    private SearchUsersAdapter mSearchUsersAdapter;
    private MoreGoodsAdapter mSearchGoodsAdapter;
    private MorePunchClockAdapter mSearchClocksAdapter;
    private MoreTagosAdapter mSearchTagosAdapter;
    private MoreChallengeAdapter mSearchChallengeAdapter;
    private MoreActivityListAdapter mSearchActivityAdapter;
    private TestThemeListsAdapter mSearchTestsAdapter;
    private SearchCompanyAdapter mSearchCompanyAdapter;
    /**
     * Backing lists for the adapters. Each init method creates its list and hands that same
     * instance to the adapter, so getSearchResultSuccess can clear or append in place and then
     * just call notifyDataSetChanged; assigning a new list here would leave the adapter showing
     * the old one.
     */
    private List<UsersItemBean.DataBean> mUsersList;
    private List<MoreGoodsBean.DataBean> mGoodsList;
    private List<PunchClockItemBean.DataBean> mClocksList;
    private List<TagosItemBean.DataBean> mTagosList;
    private List<ChallengeItemBean.DataBean> mChallengeList;
    private List<ActivityItemBean.DataBean> mActivityList;
    private List<TestThemeListBean.DataBean> mTestsList;
    private List<CompanyItemBean.DataBean> mCompaniesList;
    /**
     * Category key from the Intent. It selects the branch in initData, getSearchResultSuccess and
     * onLoadMore, and it is the category string sent with each request, so those three switches
     * must use the same set of keys.
     */
    private String mModelType;
    private String mSearchKey;
    /**
     * Token read once in initData and sent with every page request; the user and company click
     * handlers read the token again at click time instead of using this field.
     */
    private String mToken;
    /**
     * Page last requested, starting at 1. onLoadMore increments it before sending a request, and
     * the two failure callbacks decrement it again, but never below 1.
     */
    private int page = 1;
    /**
     * Last page number from the meta block of the most recent response. It stays 0 until the first
     * response arrives, so a load-more gesture before then finds page 1 >= 0 and only shows the
     * no-more-data toast.
     */
    private int mLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_search_result;
    }

    @Override
    protected void initData() {
        // Pull-down refresh is turned off; this activity listens only for pull-up load-more.
        mTvCenterTitle.setText("搜索结果");
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // Token stored under the "token" key in shared preferences; it may be empty for a user who
        // has not logged in, and it is passed to the presenter as is.
        mToken = SpUtil.getStringSF(getContext(), "token");
        Intent intent = getIntent();
        // Without an Intent nothing is set up and no request is sent, so the screen keeps only its
        // title.
        if (intent != null) {
            mModelType = intent.getStringExtra("model_type");
            mSearchKey = intent.getStringExtra("search_key");
            mRvSearchResultView.setNestedScrollingEnabled(false);
            //判断是哪种搜索结果类型
            switch (mModelType) {
                // Each case first builds the list and adapter for its category, then requests page
                // 1 with that same key. Building the adapter first matters: getSearchResultSuccess
                // writes into the list the init method created. A key that matches no case creates
                // no adapter and sends no request.
                case "challenges":
                    initChallengeResult(mModelType, mSearchKey);
                    presenter.getSearchResultData(mToken, "challenges", mSearchKey, page);
                    break;
                case "events":
                    initEventResult(mModelType, mSearchKey);
                    presenter.getSearchResultData(mToken, "events", mSearchKey, page);
                    break;
                case "clocks":
                    initClocksResult(mModelType, mSearchKey);
                    presenter.getSearchResultData(mToken, "clocks", mSearchKey, page);
                    break;
                case "tests":
                    initTestsResult(mModelType, mSearchKey);
                    presenter.getSearchResultData(mToken, "tests", mSearchKey, page);
                    break;
                case "articles":
                    // The "articles" key is shown with the goods adapter, list and detail screen.
                    initGoodsResult(mModelType, mSearchKey);
                    presenter.getSearchResultData(mToken, "articles", mSearchKey, page);
                    break;
                case "tagos":
                    initTagosResult(mModelType, mSearchKey);
                    presenter.getSearchResultData(mToken, "tagos", mSearchKey, page);
                    break;
                case "users":
                    initUsersResult(mModelType, mSearchKey);
                    presenter.getSearchResultData(mToken, "users", mSearchKey, page);
                    break;
                case "companies":
                    initCompanyResult(mModelType, mSearchKey);
                    presenter.getSearchResultData(mToken, "companies", mSearchKey, page);
                    break;
            }
        }
    }

    /**
     * Left empty; every click listener is attached by the init method of the chosen category.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Injects this activity's dependencies through activityComponent; the presenter calls in
        // initData and onLoadMore go through the injected SearchResultImp.
        activityComponent.inject(this);
    }

    @Override
    public void getSearchResultFailed(int code, String msg) {
        // Shows the server message, then undoes the page increment from onLoadMore. For example,
        // if page 3 fails, page returns to 2 and the next gesture asks for 3 again. A failed first
        // page leaves page at 1.
        CommonErrorUtils.showMsg(getContext(), msg);
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showThrowable(Throwable t) {
        // Same page rollback as getSearchResultFailed, done before the base class handles the
        // error, so a network error on page 2 leaves page at 1 and the next load-more retries page
        // 2.
        if (page > 1) {
            page--;
        }
        super.showThrowable(t);
    }

    @Override
    public void getSearchResultSuccess(Object o) {
        // The presenter delivers an untyped Object, so each branch turns it into JSON with
        // GsonTools.createGsonString and parses that into the category's bean. Then every branch
        // does the same steps: store last_page, clear the list when page is 1, append any returned
        // items, and refresh the adapter.
        switch (mModelType) {
            //挑战
            case "challenges":
                // Round trip through a JSON string converts the untyped response into the typed
                // challenge bean.
                ChallengeItemBean challengeItemBean =
                        GsonTools.changeGsonToBean(GsonTools.createGsonString
                                (o), ChallengeItemBean.class);
                List<ChallengeItemBean.DataBean> dataList = challengeItemBean.getData();
                // last_page decides in onLoadMore whether another page can be requested; it is
                // overwritten by every response, not only the first.
                mLastPage = challengeItemBean.getMeta().getLast_page();
                // Page 1 replaces the contents, while later pages append to what is already shown.
                if (page == 1) {
                    mChallengeList.clear();
                }
                // A response with no data array leaves the list as it was, but the adapter is
                // still notified below.
                if (dataList != null) {
                    mChallengeList.addAll(dataList);
                }
                // A full refresh is used rather than a range insert, so every visible item is
                // rebound after each page.
                mSearchChallengeAdapter.notifyDataSetChanged();
                break;
            case "events":
                // Events use the activity bean and the activity list adapter, with the same
                // clear-on-first-page, append-later steps.
                ActivityItemBean activityItemBean = GsonTools.changeGsonToBean
                        (GsonTools.createGsonString(o), ActivityItemBean.class);
                List<ActivityItemBean.DataBean> activityDataList = activityItemBean.getData();
                mLastPage = activityItemBean.getMeta().getLast_page();
                if (page == 1) {
                    mActivityList.clear();
                }
                if (activityDataList != null) {
                    mActivityList.addAll(activityDataList);
                }
                mSearchActivityAdapter.notifyDataSetChanged();
                break;
            //打卡
            case "clocks":
                // Punch-clock results follow the same parse, store last_page, clear-or-append
                // steps.
                PunchClockItemBean punchClockItemBean = GsonTools.changeGsonToBean
                        (GsonTools.createGsonString(o), PunchClockItemBean.class);
                List<PunchClockItemBean.DataBean> clocksDataList = punchClockItemBean.getData();
                mLastPage = punchClockItemBean.getMeta().getLast_page();
                if (page == 1) {
                    mClocksList.clear();
                }
                if (clocksDataList != null) {
                    mClocksList.addAll(clocksDataList);
                }
                mSearchClocksAdapter.notifyDataSetChanged();
                break;
                //测试
            case "tests":
                // Test results follow the same pattern into the test theme list.
                TestThemeListBean testThemeListBean = GsonTools.changeGsonToBean
                        (GsonTools.createGsonString(o), TestThemeListBean.class);
                List<TestThemeListBean.DataBean> testsDataList = testThemeListBean.getData();
                mLastPage = testThemeListBean.getMeta().getLast_page();
                if (page == 1) {
                    mTestsList.clear();
                }
                if (testsDataList != null) {
                    mTestsList.addAll(testsDataList);
                }
                mSearchTestsAdapter.notifyDataSetChanged();
                break;
            case "articles":
                // "articles" responses are parsed as goods beans and fill the goods list.
                MoreGoodsBean goodsBean = GsonTools.changeGsonToBean(GsonTools.createGsonString
                        (o), MoreGoodsBean.class);
                List<MoreGoodsBean.DataBean> goodsDataList = goodsBean.getData();
                mLastPage = goodsBean.getMeta().getLast_page();
                if (page == 1) {
                    mGoodsList.clear();
                }
                if (goodsDataList != null) {
                    mGoodsList.addAll(goodsDataList);
                }
                mSearchGoodsAdapter.notifyDataSetChanged();
                break;
            //标签
            case "tagos":
                // Tag results follow the same pattern into the tag list.
                TagosItemBean tagosItemBean = GsonTools.changeGsonToBean(GsonTools.createGsonString
                        (o), TagosItemBean.class);
                List<TagosItemBean.DataBean> tagosDataList = tagosItemBean.getData();
                mLastPage = tagosItemBean.getMeta().getLast_page();
                if (page == 1) {
                    mTagosList.clear();
                }
                if (tagosDataList != null) {
                    mTagosList.addAll(tagosDataList);
                }
                mSearchTagosAdapter.notifyDataSetChanged();
                break;
                //用户
            case "users":
                // User results follow the same pattern into the user list read by the user click
                // handler.
                UsersItemBean usersItemBean = GsonTools.changeGsonToBean(GsonTools.createGsonString
                        (o), UsersItemBean.class);
                List<UsersItemBean.DataBean> usersDataList = usersItemBean.getData();
                mLastPage = usersItemBean.getMeta().getLast_page();
                if (page == 1) {
                    mUsersList.clear();
                }
                if (usersDataList != null) {
                    mUsersList.addAll(usersDataList);
                }
                mSearchUsersAdapter.notifyDataSetChanged();
                break;
            case "companies":
                // Company results follow the same pattern into the company list used for the auth
                // info screen.
                CompanyItemBean companyItemBean = GsonTools.changeGsonToBean(GsonTools
                        .createGsonString(o), CompanyItemBean.class);
                List<CompanyItemBean.DataBean> companiesDataList = companyItemBean.getData();
                mLastPage = companyItemBean.getMeta().getLast_page();
                if (page == 1) {
                    mCompaniesList.clear();
                }
                if (companiesDataList != null) {
                    mCompaniesList.addAll(companiesDataList);
                }
                mSearchCompanyAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * 初始化认证查询结果
     *
     * @param modelType 结果类型
     * @param searchKey 搜索关键字
     */
    private void initCompanyResult(String modelType, String searchKey) {
        // Header text wraps the keyword in quotation marks followed by the category word; the
        // modelType parameter is not read in this method.
        mTvSearchKey.setText("含有 “" + searchKey + "” 的认证");
        mCompaniesList = new ArrayList<>();
        // Company results reuse the user result item layout.
        mSearchCompanyAdapter = new SearchCompanyAdapter(getContext(),
                R.layout.item_search_user_result, mCompaniesList);
        // Companies are a single-column list; most of the other categories use a two-column
        // staggered grid.
        mRvSearchResultView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSearchResultView.setAdapter(mSearchCompanyAdapter);
        mSearchCompanyAdapter.setOnItemClickListener(
                new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The token is read again at click time, so a login done after this screen opened
                // still counts. An empty or missing token sends the user to the login screen
                // instead.
                String userToken = SpUtil.getStringSF(getContext(), "token");
                if (!TextUtils.isEmpty(userToken)) {
                    //进入认证信息界面
                    Intent intent = new Intent();
                    intent.setClass(getContext(), AuthInfoActivity.class);
                    //传递认证的id
                    intent.putExtra("auth_id", mCompaniesList.get(position).getId());
                    startActivity(intent);
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
                                           int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * 初始化测试查询结果
     *
     * @param modelType 结果类型
     * @param searchKey 搜索关键字
     */
    private void initTestsResult(String modelType, String searchKey) {
        // Header text for test results; the modelType parameter is not read here.
        mTvSearchKey.setText("含有 “" + searchKey + "” 的测试");
        mTestsList = new ArrayList<>();
        mSearchTestsAdapter = new TestThemeListsAdapter(getContext(), mTestsList);
        // Two-column vertical staggered grid, so items of different heights pack into both
        // columns.
        mRvSearchResultView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        mRvSearchResultView.setAdapter(mSearchTestsAdapter);
        // The adapter reports two separate click targets: the item itself opens the test detail,
        // and its tag opens the label detail.
        mSearchTestsAdapter.setOnTestItemClickListener(new TestThemeListsAdapter.OnTestItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", mTestsList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onTagoClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // Only the first cited tag of the test is passed, as "tago_id".
                intent.putExtra("tago_id",
                        mTestsList.get(position).getCited_tagos().get(0).getId());
                startActivity(intent);
            }
        });

    }

    /**
     * 初始化活动查询结果
     *
     * @param modelType 结果类型
     * @param searchKey 搜索关键字
     */
    private void initEventResult(String modelType, String searchKey) {
        // Header text for event results; the modelType parameter is not read here.
        mTvSearchKey.setText("含有 “" + searchKey + "” 的活动");
        mActivityList = new ArrayList<>();
        mSearchActivityAdapter = new MoreActivityListAdapter(getContext(), mActivityList);
        mRvSearchResultView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        mRvSearchResultView.setAdapter(mSearchActivityAdapter);
        // The label click opens the first cited tag's detail, and the theme click opens the
        // event's detail by its id.
        mSearchActivityAdapter.setOnActivityItemClickListener(
                new MoreActivityListAdapter.OnActivityItemClickListener() {
                    @Override
                    public void onLabelItemClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), LabelDetailActivity.class);
                        ActivityItemBean.DataBean.CitedTagosBean citedTagosBean =
                                mActivityList.get(position).getCited_tagos().get(0);
                        intent.putExtra("tago_id", citedTagosBean.getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onThemeItemClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), ActivityDetailActivity.class);
                        intent.putExtra("activity_id", mActivityList.get(position).getId());
                        startActivity(intent);
                    }
                });
    }

    /**
     * 初始化挑战查询结果
     *
     * @param modelType 结果类型
     * @param searchKey 搜索关键字
     */
    private void initChallengeResult(String modelType, String searchKey) {
        // Header text for challenge results; the modelType parameter is not read here.
        mTvSearchKey.setText("含有 “" + searchKey + "” 的挑战");
        mChallengeList = new ArrayList<>();
        mSearchChallengeAdapter = new MoreChallengeAdapter(getContext(), mChallengeList);
        mRvSearchResultView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        mRvSearchResultView.setAdapter(mSearchChallengeAdapter);
        // Item click opens the challenge detail; label click opens the detail of the challenge's
        // first cited tag.
        mSearchChallengeAdapter.setOnChallengeItemClickListener(new
                MoreChallengeAdapter.OnChallengeItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), ChallengeDetailActivity.class);
                        intent.putExtra("challenge_id", mChallengeList.get(position).getId());
                        startActivity(intent);

                    }

                    @Override
                    public void onLabelItemClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), LabelDetailActivity.class);
                        ChallengeItemBean.DataBean.CitedTagosBean citedTagosBean =
                                mChallengeList.get(position).getCited_tagos().get(0);
                        intent.putExtra("tago_id", citedTagosBean.getId());
                        startActivity(intent);
                    }
                });

    }

    /**
     * 初始化打卡查询结果
     *
     * @param modelType 结果类型
     * @param searchKey 搜索关键字
     */
    private void initClocksResult(String modelType, String searchKey) {
        // Header text for punch-clock results; the modelType parameter is not read here.
        mTvSearchKey.setText("含有 “" + searchKey + "” 的打卡");
        mClocksList = new ArrayList<>();
        mSearchClocksAdapter = new MorePunchClockAdapter(getContext(), mClocksList);
        mRvSearchResultView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        mRvSearchResultView.setAdapter(mSearchClocksAdapter);
        // Item click opens the punch-clock detail by id; label click opens the first cited tag's
        // detail.
        mSearchClocksAdapter.setOnPunchClockClickListener(new
                MorePunchClockAdapter.OnPunchClockClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), PunchClockDetailActivity.class);
                        intent.putExtra("punch_clock_id", mClocksList.get(position).getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onLabelItemClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), LabelDetailActivity.class);
                        PunchClockItemBean.DataBean.CitedTagosBean citedTagosBean =
                                mClocksList.get(position).getCited_tagos().get(0);
                        intent.putExtra("tago_id", citedTagosBean.getId());
                        startActivity(intent);
                    }
                });

    }

    /**
     * 初始化用户查询结果
     *
     * @param modelType 结果类型
     * @param searchKey 搜索关键字
     */
    private void initUsersResult(String modelType, String searchKey) {
        // Header text for user results; the modelType parameter is not read here.
        mTvSearchKey.setText("含有 “" + searchKey + "” 的用户");
        mUsersList = new ArrayList<>();
        mSearchUsersAdapter = new SearchUsersAdapter(getContext(), R.layout.item_search_user_result,
                mUsersList);
        // Users are shown as a single-column list with the user result item layout.
        mRvSearchResultView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSearchResultView.setAdapter(mSearchUsersAdapter);
        mSearchUsersAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // As with companies, the token is read at click time, and an empty one leads to
                // login instead of the profile screen.
                String userToken = SpUtil.getStringSF(getContext(), "token");
                if (!TextUtils.isEmpty(userToken)) {
                    //进入查看他人跳转界面
                    Intent intent = new Intent();
                    // The user id is sent as a String in "targetId" and is also saved under
                    // "others_user_id" in shared preferences, so both hold the same value.
                    intent.setClass(getContext(), PersonInfoActivity.class);
                    //传递被查看用户的id
                    intent.putExtra("targetId", (mUsersList.get(position).getId() + ""));
                    //记录被查看用户id
                    SpUtil.SetStringSF(getContext(), "others_user_id",
                            (mUsersList.get(position).getId() + ""));
                    //根据当前用户id，确定是直接发起聊天还是进入查看他人界面
                    if (mUsersList.get(position).getId() ==
                            SpUtil.getIntergerSF(getContext(), "current_user_id")) {
                        // The clicked id matches the stored current user id, so is_msg_direct_send
                        // is true and is_others_user is false; for example, current user 42
                        // clicking the result with id 42 takes this branch, while clicking id 7
                        // takes the else branch.
                        intent.putExtra("is_msg_direct_send", true);
                        SpUtil.setBoolean(getContext(), "is_others_user", false);
                    } else {
                        intent.putExtra("is_msg_direct_send", false);
                        SpUtil.setBoolean(getContext(), "is_others_user", true);
                    }
                    // Runs only after the intent extras and both preference values are set, so the
                    // started screen finds them in place.
                    startActivity(intent);
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
                                           int position) {
                return false;
            }
        });
    }

    /**
     * 初始化物品查询结果
     *
     * @param modelType 结果类型
     * @param searchKey 搜索关键字
     */
    private void initGoodsResult(String modelType, String searchKey) {
        // Header text for goods results; the modelType parameter is not read here.
        mTvSearchKey.setText("含有 “" + searchKey + "” 的好物");
        mGoodsList = new ArrayList<>();
        // Goods use the goods item layout inside a two-column staggered grid.
        mSearchGoodsAdapter = new MoreGoodsAdapter(getContext(), R.layout.item_more_goods, mGoodsList);
        mRvSearchResultView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        mRvSearchResultView.setAdapter(mSearchGoodsAdapter);
        mSearchGoodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), GoodsDetailActivity.class);
                // The goods id of the clicked position is passed as "goods_id" to the goods detail
                // screen.
                intent.putExtra("goods_id", mGoodsList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
                                           int position) {
                return false;
            }
        });
    }

    /**
     * 初始化标签查询结果
     *
     * @param modelType 结果类型
     * @param searchKey 搜索关键字
     */
    private void initTagosResult(String modelType, String searchKey) {
        // Header text for tag results; the modelType parameter is not read here.
        mTvSearchKey.setText("含有 “" + searchKey + "” 的标签");
        mTagosList = new ArrayList<>();
        mSearchTagosAdapter = new MoreTagosAdapter(getContext(), R.layout.item_search_label_result,
                mTagosList);
        // Tags are a single-column list using the label result item layout.
        mRvSearchResultView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSearchResultView.setAdapter(mSearchTagosAdapter);
        mSearchTagosAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // A tag result opens the label detail directly with its own id, unlike the other
                // categories, which pass the first cited tag.
                intent.putExtra("tago_id", mTagosList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
                                           int position) {
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind attaches the @BindView fields and the @OnClick back handler to this
        // activity's views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        // The back button only closes this screen.
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Ends the footer's loading state right away, whether or not a request follows; new rows
        // appear later, when getSearchResultSuccess runs.
        refreshlayout.finishLoadMore();
        // A page at or past the last page means every page has been fetched. For example, with
        // last_page 3 the load-more gestures request pages 2 and 3, and the next one shows the
        // toast. When last_page is 1 the first gesture shows the toast.
        if (page >= mLastPage) {//已加载全部数据，没有更多
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            // page is raised before the request, so getSearchResultSuccess sees page > 1 and
            // appends. A failure steps it back through the failure callbacks.
            page++;
            // Same category keys as initData, so the next page goes to the same endpoint and list
            // as the first.
            switch (mModelType) {
                case "challenges":
                    presenter.getSearchResultData(mToken, "challenges", mSearchKey, page);
                    break;
                case "events":
                    presenter.getSearchResultData(mToken, "events", mSearchKey, page);
                    break;
                case "clocks":
                    presenter.getSearchResultData(mToken, "clocks", mSearchKey, page);
                    break;
                case "tests":
                    presenter.getSearchResultData(mToken, "tests", mSearchKey, page);
                    break;
                case "articles":
                    presenter.getSearchResultData(mToken, "articles", mSearchKey, page);
                    break;
                case "tagos":
                    presenter.getSearchResultData(mToken, "tagos", mSearchKey, page);
                    break;
                case "users":
                    presenter.getSearchResultData(mToken, "users", mSearchKey, page);
                    break;
                case "companies":
                    presenter.getSearchResultData(mToken, "companies", mSearchKey, page);
                    break;
            }
        }
    }
}
