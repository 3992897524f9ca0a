/*
 * Runs a keyword search and shows the results split into eight sections: users, companies, events,
 * challenges, tests, clocks, tagos and articles. A search reads the trimmed text from the input
 * box and passes it with the stored token to the presenter. The presenter answers through
 * getSearchResultSuccess, which refills the eight lists shared with the RecyclerView adapters,
 * shows or hides each section and shows the empty-result layout when every list is empty. Clicks
 * on items open the matching detail screens, and the "more" links hand the current keyword and a
 * model type to MoreSearchResultActivity.
 */
package com.evribex.qianyin.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.ui.activity.search.adapter.SearchActivityAdapter;
import com.evribex.qianyin.ui.activity.search.adapter.SearchChallengeAdapter;
import com.evribex.qianyin.ui.activity.search.adapter.SearchClocksAdapter;
import com.evribex.qianyin.ui.activity.search.adapter.SearchCompanyAvatarAdapter;
import com.evribex.qianyin.ui.activity.search.adapter.SearchGoodsAdapter;
import com.evribex.qianyin.ui.activity.search.adapter.SearchTagosAdapter;
import com.evribex.qianyin.ui.activity.search.adapter.SearchTestsAdapter;
import com.evribex.qianyin.ui.activity.search.adapter.SearchUserAvatarAdapter;
import com.evribex.qianyin.ui.activity.search.bean.SearchResultBean;
import com.evribex.qianyin.ui.activity.search.mvp.SubSearchResultContract;
import com.evribex.qianyin.ui.activity.search.mvp.SubSearchResultImp;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter comes from BaseActivity's type parameter, and the View contract is how search
 * results and errors reach this screen.
 */
public class SearchResultActivity extends
        BaseActivity<SubSearchResultImp>
        implements SubSearchResultContract.View {

    /**
     * Each section below has three parts: its LinearLayout container, whose visibility
     * getSearchResultSuccess toggles; a "more" TextView routed through onViewClicked; and a
     * RecyclerView. Each section also has an adapter built in initSearchResult and a backing list.
     */
    @BindView(R.id.ll_left_back) LinearLayout mLlLeftBack;

    @BindView(R.id.et_search) EditText mEtSearch;
    @BindView(R.id.iv_clear_input) ImageView mIvClearInput;
    @BindView(R.id.tv_search) TextView mTvSearch;

    /**
     * Shown only by showNoSearchResult and hidden again at the start of every successful response,
     * so it never stays visible next to fresh results.
     */
    @BindView(R.id.layout_no_data) FrameLayout mLayoutNoData;   //未搜索到有效结果
    @BindView(R.id.tv_no_data) TextView mTvNoData;

    @BindView(R.id.ll_search_users_layout) LinearLayout mLlSearchUsersLayout;
    @BindView(R.id.tv_search_users_more) TextView mTvSearchUsersMore;
    @BindView(R.id.rv_search_users_view) RecyclerView mRvSearchUsersView;
    /**
     * Each backing list below is created once and passed to its adapter in initSearchResult. The
     * shown code never reassigns any of them; it only clears them and adds to them, then calls
     * notifyDataSetChanged. Click handlers index into these same lists with the adapter position.
     */
    private SearchUserAvatarAdapter mSearchUserAdapter;
    private List<SearchResultBean.DataBean.UserBean> mSearchUserList =
            new ArrayList<SearchResultBean.DataBean.UserBean>();  //搜索结果 用户列表

    @BindView(R.id.ll_search_company_layout) LinearLayout mLlSearchCompanyLayout;
    @BindView(R.id.tv_search_company_more) TextView mTvSearchCompanyMore;
    @BindView(R.id.rv_search_company_view) RecyclerView mRvSearchCompanyView;
    private SearchCompanyAvatarAdapter mSearchCompanyAdapter;
    private List<SearchResultBean.DataBean.CompanyBean> mSearchCompanyList =
            new ArrayList<SearchResultBean.DataBean.CompanyBean>();  //搜索结果 企业列表

    @BindView(R.id.ll_search_activity_layout) LinearLayout mLlSearchActivityLayout;
    @BindView(R.id.tv_search_activity_more) TextView mTvSearchActivityMore;
    @BindView(R.id.rv_search_activity_view) RecyclerView mRvSearchActivityView;
    private SearchActivityAdapter mSearchActivityAdapter;
    private List<SearchResultBean.DataBean.EventBean> mSearchEventList =
            new ArrayList<SearchResultBean.DataBean.EventBean>();  //搜索结果 活动列表

    @BindView(R.id.ll_search_challenge_layout) LinearLayout mLlSearchChallengeLayout;
    @BindView(R.id.tv_search_challenge_more) TextView mTvSearchChallengeMore;
    @BindView(R.id.rv_search_challenge_view) RecyclerView mRvSearchChallengeView;
    private SearchChallengeAdapter mSearchChallengeAdapter;
    private List<SearchResultBean.DataBean.ChallengeBean> mSearchChallengeList =
            new ArrayList<SearchResultBean.DataBean.ChallengeBean>();  //搜索结果 任务列表

    @BindView(R.id.ll_search_tests_layout) LinearLayout mLlSearchTestsLayout;
    @BindView(R.id.tv_search_tests_more) TextView mTvSearchTestsMore;
    @BindView(R.id.rv_search_tests_view) RecyclerView mRvSearchTestsView;
    private SearchTestsAdapter mSearchTestsAdapter;
    private List<SearchResultBean.DataBean.TestBean> mSearchTestList =
            new ArrayList<SearchResultBean.DataBean.TestBean>();  //搜索结果 测试列表

    @BindView(R.id.ll_search_clocks_layout) LinearLayout mLlSearchClocksLayout;
    @BindView(R.id.tv_search_clocks_more) TextView mTvSearchClocksMore;
    @BindView(R.id.rv_search_clocks_view) RecyclerView mRvSearchClocksView;
    private SearchClocksAdapter mSearchClocksAdapter;
    private List<SearchResultBean.DataBean.ClocksBean> mSearchClockList =
            new ArrayList<SearchResultBean.DataBean.ClocksBean>();  //搜索结果 打卡列表

    @BindView(R.id.ll_search_tagos_layout) LinearLayout mLlSearchTagosLayout;
    @BindView(R.id.tv_search_tagos_more) TextView mTvSearchTagosMore;
    @BindView(R.id.rv_search_tagos_view) RecyclerView mRvSearchTagosView;
    private SearchTagosAdapter mSearchTagosAdapter;
    private List<SearchResultBean.DataBean.TagoBean> mSearchTagoList =
            new ArrayList<SearchResultBean.DataBean.TagoBean>();  //搜索结果 标签列表

    @BindView(R.id.ll_search_goods_layout) LinearLayout mLlSearchGoodsLayout;
    @BindView(R.id.tv_search_goods_more) TextView mTvSearchGoodsMore;
    @BindView(R.id.rv_search_goods_view) RecyclerView mRvSearchGoodsView;
    private SearchGoodsAdapter mSearchGoodsAdapter;
    private List<SearchResultBean.DataBean.ArticleBean> mSearchGoodsList =
            new ArrayList<SearchResultBean.DataBean.ArticleBean>();  //搜索结果 鸡汤列表

    /**
     * Holds the last keyword that was actually submitted, not whatever is typed now. It is set
     * from the launching intent and then only by goToSearch when the trimmed text is non-empty.
     * Every "more" link sends this value.
     */
    private String mSearchKey;  //搜索关键词

    /**
     * Empties all eight result lists so a new response replaces the old one instead of adding to
     * it. The size checks only skip clear() on lists that are already empty, and the result is the
     * same either way. The adapters are not notified here; getSearchResultSuccess does that after
     * refilling.
     */
    private void clearArrayList() {
        if (mSearchUserList.size() > 0) {
            mSearchUserList.clear();
        }
        if (mSearchCompanyList.size() > 0) {
            mSearchCompanyList.clear();
        }
        if (mSearchEventList.size() > 0) {
            mSearchEventList.clear();
        }
        if (mSearchTagoList.size() > 0) {
            mSearchTagoList.clear();
        }
        if (mSearchChallengeList.size() > 0) {
            mSearchChallengeList.clear();
        }
        if (mSearchClockList.size() > 0) {
            mSearchClockList.clear();
        }
        if (mSearchTestList.size() > 0) {
            mSearchTestList.clear();
        }
        if (mSearchGoodsList.size() > 0) {
            mSearchGoodsList.clear();
        }
    }

    /**
     * Entry point for every search: the initial one from initListener, the keyboard action and the
     * search button. The text is trimmed before the check, so input of only spaces sends no
     * request and leaves mSearchKey and the shown results as they were.
     */
    private void goToSearch() {
        String searchStr = mEtSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(searchStr)) {
            mSearchKey = searchStr;
            // The token is read from shared preferences on each call, so a login or logout made
            // elsewhere applies to the next search without restarting this screen.
            presenter.getSearchResultsList(SpUtil.getStringSF(getContext(), "token"),
                    searchStr);
        }
    }

    /**
     * Builds each section's adapter around its backing list and wires its clicks. The adapters
     * must exist before a response arrives, because getSearchResultSuccess calls
     * notifyDataSetChanged on every one of them. Nested scrolling is turned off on every
     * RecyclerView so the outer scrolling parent handles scrolling for the whole page.
     */
    private void initSearchResult() {
        //搜索结果 用户列表
        mRvSearchUsersView.setNestedScrollingEnabled(false);
        mSearchUserAdapter = new SearchUserAvatarAdapter(getContext(), mSearchUserList);
        // User avatars sit in a fixed five-column grid; companies use the same layout below.
        mRvSearchUsersView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mRvSearchUsersView.setAdapter(mSearchUserAdapter);
        mSearchUserAdapter.setOnSearchUserItemClickListener(
                new SearchUserAvatarAdapter.OnSearchUserItemClickListener() {
                    @Override public void onItemClick(int position) {
                        // Opening a profile needs a login: an empty token sends the user to the
                        // login screen instead.
                        if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                            Intent intent = new Intent();
                            intent.setClass(getContext(), PersonInfoActivity.class);
                            intent.putExtra("targetId", mSearchUserList.get(position).getId() + "");

                            // The chosen user id is also written to shared preferences, in
                            // addition to the intent extra, so the profile screen and anything
                            // else that reads "others_user_id" see the same id.
                            SpUtil.SetStringSF(getContext(), "others_user_id",
                                    mSearchUserList.get(position).getId() + "");

                            // Compares the clicked id with the stored current user id. For
                            // example, clicking id 42 while current_user_id is 42 opens one's own
                            // profile with is_msg_direct_send true and is_others_user false. Any
                            // other id flips both flags.
                            if (mSearchUserList.get(position).getId() == SpUtil.getIntergerSF(getContext(),
                                    "current_user_id")) {
                                intent.putExtra("is_msg_direct_send", true);
                                SpUtil.setBoolean(getContext(), "is_others_user", false);
                            } else {
                                intent.putExtra("is_msg_direct_send", false);
                                SpUtil.setBoolean(getContext(), "is_others_user", true);
                            }
                            startActivity(intent);
                        } else {
                            new NeedToLoginUtil().startLoginActivity(getContext());
                        }
                    }
                });

        //搜索结果 企业列表
        mRvSearchCompanyView.setNestedScrollingEnabled(false);
        mSearchCompanyAdapter = new SearchCompanyAvatarAdapter(getContext(), mSearchCompanyList);
        mRvSearchCompanyView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mRvSearchCompanyView.setAdapter(mSearchCompanyAdapter);
        mSearchCompanyAdapter.setOnSearchCompanyItemClickListener(
                new SearchCompanyAvatarAdapter.OnSearchCompanyItemClickListener() {
                    @Override public void onItemClick(int position) {
                        // Same login gate as the user section; the company id goes over as
                        // "auth_id".
                        if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                            Intent intent = new Intent();
                            intent.setClass(getContext(), AuthInfoActivity.class);
                            intent.putExtra("auth_id", mSearchCompanyList.get(position).getId());
                            startActivity(intent);
                        } else {
                            new NeedToLoginUtil().startLoginActivity(getContext());
                        }
                    }
                });

        //搜索结果 活动列表
        mRvSearchActivityView.setNestedScrollingEnabled(false);
        mSearchActivityAdapter = new SearchActivityAdapter(getContext(), mSearchEventList);
        // Event, challenge, test, clock and article sections use a two-column staggered grid, so
        // cards of different heights pack together.
        mRvSearchActivityView.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvSearchActivityView.setAdapter(mSearchActivityAdapter);
        mSearchActivityAdapter.setOnActivityItemClickListener(
                new SearchActivityAdapter.OnActivityItemClickListener() {

                    @Override public void onLabelItemClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), LabelDetailActivity.class);
                        // A label click opens only the first cited tago of the item, index 0, even
                        // when the item has several.
                        intent.putExtra("tago_id",
                                mSearchEventList.get(position).getCited_tagos().get(0).getId());
                        startActivity(intent);
                    }

                    @Override public void onThemeItemClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), ActivityDetailActivity.class);
                        intent.putExtra("activity_id", mSearchEventList.get(position).getId());
                        startActivity(intent);
                    }
                });

        //搜索结果 任务列表
        mRvSearchChallengeView.setNestedScrollingEnabled(false);
        mSearchChallengeAdapter = new SearchChallengeAdapter(getContext(), mSearchChallengeList);
        mRvSearchChallengeView.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvSearchChallengeView.setAdapter(mSearchChallengeAdapter);
        mSearchChallengeAdapter.setOnChallengeItemClickListener(
                new SearchChallengeAdapter.OnChallengeItemClickListener() {

                    @Override public void onItemClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), ChallengeDetailActivity.class);
                        intent.putExtra("challenge_id", mSearchChallengeList.get(position).getId());
                        startActivity(intent);
                    }

                    @Override public void onLabelItemClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), LabelDetailActivity.class);
                        intent.putExtra("tago_id",
                                mSearchChallengeList.get(position).getCited_tagos().get(0).getId());
                        startActivity(intent);
                    }
                });

        //搜索结果 测试列表
        mRvSearchTestsView.setNestedScrollingEnabled(false);
        mSearchTestsAdapter = new SearchTestsAdapter(getContext(), mSearchTestList);
        mRvSearchTestsView.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvSearchTestsView.setAdapter(mSearchTestsAdapter);
        // Tests have two click targets: the card opens the test detail and the tago chip opens the
        // label detail.
        mSearchTestsAdapter.setOnTestItemClickListener(new SearchTestsAdapter.OnTestItemClickListener() {

            @Override public void onItemClick(int position) {
                //in theme
                Intent intent = new Intent();
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", mSearchTestList.get(position).getId());
                startActivity(intent);
            }

            @Override public void onTagoClick(int position) {
                //in label
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id",
                        mSearchTestList.get(position).getCited_tagos().get(0).getId());
                startActivity(intent);
            }
        });

        //搜索结果 打卡列表
        mRvSearchClocksView.setNestedScrollingEnabled(false);
        mSearchClocksAdapter = new SearchClocksAdapter(getContext(), mSearchClockList);
        mRvSearchClocksView.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvSearchClocksView.setAdapter(mSearchClocksAdapter);
        // The card opens the punch clock detail by its id; the label part opens the first cited
        // tago.
        mSearchClocksAdapter.setOnPunchClockClickListener(
                new SearchClocksAdapter.OnPunchClockClickListener() {

                    @Override public void onItemClick(int position) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), PunchClockDetailActivity.class);
                        intent.putExtra("punch_clock_id", mSearchClockList.get(position).getId());
                        startActivity(intent);
                    }

                    @Override public void onLabelItemClick(int position) {
                        //in label
                        Intent intent = new Intent();
                        intent.setClass(getContext(), LabelDetailActivity.class);
                        intent.putExtra("tago_id",
                                mSearchClockList.get(position).getCited_tagos().get(0).getId());
                        startActivity(intent);
                    }
                });

        //搜索结果 标签列表
        mRvSearchTagosView.setNestedScrollingEnabled(false);
        // Tagos are listed in a single vertical column, unlike the grids above.
        mSearchTagosAdapter = new SearchTagosAdapter(getContext(), R.layout.item_search_label_result, mSearchTagoList);
        mRvSearchTagosView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSearchTagosView.setAdapter(mSearchTagosAdapter);
        mSearchTagosAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", mSearchTagoList.get(position).getId());
                startActivity(intent);
            }

            // Long clicks are not consumed here, for tagos or articles.
            @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //搜索结果 鸡汤列表
        mRvSearchGoodsView.setNestedScrollingEnabled(false);
        // The article section uses the item_more_goods layout and opens GoodsDetailActivity with
        // the article id as "goods_id".
        mSearchGoodsAdapter = new SearchGoodsAdapter(getContext(),
                R.layout.item_more_goods, mSearchGoodsList);
        mRvSearchGoodsView.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvSearchGoodsView.setAdapter(mSearchGoodsAdapter);
        mSearchGoodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), GoodsDetailActivity.class);
                intent.putExtra("goods_id", mSearchGoodsList.get(position).getId());
                startActivity(intent);
            }

            @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Only shows the empty-result layout and never hides it, because getSearchResultSuccess hides
     * it first on every response. The check runs after all lists are refilled, so it holds only
     * when all eight categories came back null or empty.
     */
    private void showNoSearchResult() {
        if (mSearchUserList.size() == 0 && mSearchCompanyList.size() == 0
            && mSearchEventList.size() == 0 && mSearchTagoList.size() == 0
            && mSearchChallengeList.size() == 0 && mSearchClockList.size() == 0
            && mSearchTestList.size() == 0 && mSearchGoodsList.size() == 0) {
            mLayoutNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the input box with the keyword passed as "search_key" and moves the cursor to the end
     * of it. The first goToSearch reads this text back from the box, so the initial request uses
     * the keyword from the launching screen.
     */
    @Override protected void initData() {
        Intent intent = this.getIntent();   //获取传递的数据
        if (intent != null) {
            mSearchKey = intent.getStringExtra("search_key");
            mEtSearch.setText(mSearchKey);
            mEtSearch.setSelection(mSearchKey.length());
        }
    }

    /**
     * Sets the fixed texts and input behaviour, then builds the result sections and runs the first
     * search. initSearchResult is called before goToSearch so the adapters exist when results come
     * back.
     */
    @Override protected void initListener() {
        mTvSearch.setText("搜索");
        mTvNoData.setText("未搜索到相关结果");
        mEtSearch.setHint("搜索你感兴趣的活动、任务及标签...");

        // The cursor stays hidden and focus is cleared until the user taps the box. The et_search
        // case in onViewClicked then turns the cursor on and requests focus.
        mEtSearch.setCursorVisible(false);
        mEtSearch.clearFocus();
        mEtSearch.addTextChangedListener(new TextWatcher() {
            // beforeTextChanged hides the clear icon on every edit, and onTextChanged shows it
            // again when text remains, so the icon ends up visible only while the box holds text.
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mIvClearInput.setVisibility(View.GONE);
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mTvSearch.setText("搜索");
                    mIvClearInput.setVisibility(View.VISIBLE);
                } else {
                    // With an empty box the search button reads as cancel, which matches
                    // onViewClicked, where an empty box makes tv_search close the screen.
                    mTvSearch.setText("取消");
                    mIvClearInput.setVisibility(View.GONE);
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search starts on the IME search or done action, or on a key-down of Enter from
                // a hardware or legacy keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction())) {
                    goToSearch();
                }
                // The event is consumed for every Enter event, down and up. An Enter press
                // therefore runs goToSearch once on key-down, and the matching key-up is swallowed
                // without a second search. IME actions without an event return false, which leaves
                // the system's default handling in place.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

        initSearchResult();
        goToSearch();
    }

    @Override protected int getLayoutId() {
        return R.layout.layout_sub_search_result;
    }

    @Override protected void initView() {
        // Injects this activity's dependencies through activityComponent.
        activityComponent.inject(this);
    }

    /**
     * Only shows the error message: the lists, section visibility and mSearchKey keep whatever the
     * last successful search left.
     */
    @Override public void getSearchResultFailed(int errorCode, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(), errorMsg);
    }

    /**
     * Turns the presenter's generic result into a SearchResultBean by writing it to a JSON string
     * and parsing that string back with GsonTools.
     */
    @Override public void getSearchResultSuccess(Object success) {
        SearchResultBean bean =
                GsonTools.changeGsonToBean(GsonTools.createGsonString(success), SearchResultBean.class);

        final SearchResultBean.DataBean searchResultData = bean.getData();

        // The old results are cleared and the empty-result layout hidden before anything is added,
        // so each response fully replaces the last one.
        clearArrayList(); //清除之前的数据列表
        mLayoutNoData.setVisibility(View.GONE);

        // Every section follows the same rule: a non-null, non-empty category makes the container
        // visible and copies its items in; otherwise the container is hidden. notifyDataSetChanged
        // runs in both cases so a section emptied by clearArrayList also redraws. For example, a
        // response with only 3 tagos shows the tago section with 3 rows, hides the other seven and
        // leaves the empty-result layout hidden.
        if (searchResultData.getUser() != null && searchResultData.getUser().size() > 0) {
            mLlSearchUsersLayout.setVisibility(View.VISIBLE);
            //搜索结果为用户
            mSearchUserList.addAll(searchResultData.getUser());
        } else {
            mLlSearchUsersLayout.setVisibility(View.GONE);
        }
        mSearchUserAdapter.notifyDataSetChanged();

        if (searchResultData.getCompany() != null && searchResultData.getCompany().size() > 0) {
            mLlSearchCompanyLayout.setVisibility(View.VISIBLE);
            //搜索结果为企业
            mSearchCompanyList.addAll(searchResultData.getCompany());
        } else {
            mLlSearchCompanyLayout.setVisibility(View.GONE);
        }
        mSearchCompanyAdapter.notifyDataSetChanged();

        if (searchResultData.getEvent() != null && searchResultData.getEvent().size() > 0) {
            mLlSearchActivityLayout.setVisibility(View.VISIBLE);
            //搜索结果为活动
            mSearchEventList.addAll(searchResultData.getEvent());
        } else {
            mLlSearchActivityLayout.setVisibility(View.GONE);
        }
        mSearchActivityAdapter.notifyDataSetChanged();

        if (searchResultData.getTago() != null && searchResultData.getTago().size() > 0) {
            mLlSearchTagosLayout.setVisibility(View.VISIBLE);
            //搜索结果为标签
            mSearchTagoList.addAll(searchResultData.getTago());
        } else {
            mLlSearchTagosLayout.setVisibility(View.GONE);
        }
        mSearchTagosAdapter.notifyDataSetChanged();

        if (searchResultData.getChallenge() != null && searchResultData.getChallenge().size() > 0) {
            mLlSearchChallengeLayout.setVisibility(View.VISIBLE);
            //搜索结果为任务
            mSearchChallengeList.addAll(searchResultData.getChallenge());
        } else {
            mLlSearchChallengeLayout.setVisibility(View.GONE);
        }
        mSearchChallengeAdapter.notifyDataSetChanged();

        if (searchResultData.getClock() != null && searchResultData.getClock().size() > 0) {
            mLlSearchClocksLayout.setVisibility(View.VISIBLE);
            //搜索结果为打卡
            mSearchClockList.addAll(searchResultData.getClock());
        } else {
            mLlSearchClocksLayout.setVisibility(View.GONE);
        }
        mSearchClocksAdapter.notifyDataSetChanged();

        if (searchResultData.getTest() != null && searchResultData.getTest().size() > 0) {
            mLlSearchTestsLayout.setVisibility(View.VISIBLE);
            //搜索结果为测试
            mSearchTestList.addAll(searchResultData.getTest());
        } else {
            mLlSearchTestsLayout.setVisibility(View.GONE);
        }
        mSearchTestsAdapter.notifyDataSetChanged();

        if (searchResultData.getArticle() != null && searchResultData.getArticle().size() > 0) {
            mLlSearchGoodsLayout.setVisibility(View.VISIBLE);
            //搜索结果为鸡汤
            mSearchGoodsList.addAll(searchResultData.getArticle());
        } else {
            mLlSearchGoodsLayout.setVisibility(View.GONE);
        }
        mSearchGoodsAdapter.notifyDataSetChanged();

        // Runs last, once all eight lists hold the new data.
        showNoSearchResult(); //未搜索到匹配结果提示
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves every clickable view in the screen, dispatched by view id.
     */
    @OnClick({
            R.id.et_search, R.id.ll_left_back, R.id.tv_search, R.id.tv_search_users_more,
            R.id.tv_search_activity_more, R.id.tv_search_challenge_more, R.id.tv_search_clocks_more,
            R.id.tv_search_company_more, R.id.tv_search_goods_more, R.id.iv_clear_input,
            R.id.tv_search_tagos_more, R.id.tv_search_tests_more})
    public void onViewClicked(View view) {
        // One Intent is built up front; only the "more" cases fill it in and start it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.et_search:
                mEtSearch.setCursorVisible(true);
                mEtSearch.requestFocus();
                break;
            case R.id.iv_clear_input:
                // Clearing the text fires the TextWatcher, which hides the clear icon and switches
                // the button to its cancel text.
                mEtSearch.getText().clear();
                break;
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.tv_search:
                // This check does not trim. Input of only spaces therefore counts as text, so the
                // button calls goToSearch, which trims it to empty and does nothing, and the
                // screen stays open.
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    goToSearch();
                } else {
                    finish();
                }
                break;
            // Each "more" case opens MoreSearchResultActivity with a model type string and
            // mSearchKey. Because mSearchKey is the last submitted keyword, text typed but not yet
            // searched is not sent. The goods section maps to "articles" and the activity section
            // to "events".
            case R.id.tv_search_users_more:
                intent.setClass(getContext(), MoreSearchResultActivity.class);
                intent.putExtra("model_type", "users");
                intent.putExtra("search_key", mSearchKey);
                startActivity(intent);
                break;
            case R.id.tv_search_company_more:
                intent.setClass(getContext(), MoreSearchResultActivity.class);
                intent.putExtra("model_type", "companies");
                intent.putExtra("search_key", mSearchKey);
                startActivity(intent);
                break;
            case R.id.tv_search_activity_more:
                intent.setClass(getContext(), MoreSearchResultActivity.class);
                intent.putExtra("model_type", "events");
                intent.putExtra("search_key", mSearchKey);
                startActivity(intent);
                break;
            case R.id.tv_search_challenge_more:
                intent.setClass(getContext(), MoreSearchResultActivity.class);
                intent.putExtra("model_type", "challenges");
                intent.putExtra("search_key", mSearchKey);
                startActivity(intent);
                break;
            case R.id.tv_search_tagos_more:
                intent.setClass(getContext(), MoreSearchResultActivity.class);
                intent.putExtra("model_type", "tagos");
                intent.putExtra("search_key", mSearchKey);
                startActivity(intent);
                break;
            case R.id.tv_search_goods_more:
                intent.setClass(getContext(), MoreSearchResultActivity.class);
                intent.putExtra("model_type", "articles");
                intent.putExtra("search_key", mSearchKey);
                startActivity(intent);
                break;
            case R.id.tv_search_clocks_more:
                intent.setClass(getContext(), MoreSearchResultActivity.class);
                intent.putExtra("model_type", "clocks");
                intent.putExtra("search_key", mSearchKey);
                startActivity(intent);
                break;
            case R.id.tv_search_tests_more:
                intent.setClass(getContext(), MoreSearchResultActivity.class);
                intent.putExtra("model_type", "tests");
                intent.putExtra("search_key", mSearchKey);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
