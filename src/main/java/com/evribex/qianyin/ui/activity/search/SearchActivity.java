/*
 * Search entry screen: the user types a keyword or taps a recent-search tag, and the screen puts
 * the word at the top of the local history and opens SearchResultActivity with it. Hot tags are
 * requested from initListener and shown in a list whose items open LabelDetailActivity. History is
 * requested on each resume when a token is stored. The presenter callbacks rebuild
 * mSearchRecordList and mHotTagosList in place, because the adapters were built over those same
 * list objects and only need a change notification. The action text switches between cancel and
 * search as the input changes, and an empty query closes the screen.
 */
package com.evribex.qianyin.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.search.adapter.HotTagosAdapter;
import com.evribex.qianyin.ui.activity.search.adapter.RecentSearchAdapter;
import com.evribex.qianyin.ui.activity.more_label.bean.HotTagosBean;
import com.evribex.qianyin.ui.activity.search.bean.SearchHistoryBean;
import com.evribex.qianyin.ui.activity.search.mvp.SearchContract;
import com.evribex.qianyin.ui.activity.search.mvp.SearchImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.MyUtils;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 搜索页面
 */

public class SearchActivity extends BaseActivity<SearchImp> implements SearchContract.View {
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.iv_clear_input)
    ImageView mIvClearInput;
    @BindView(R.id.fl_recent_search)
    TagFlowLayout mFlRecentSearch;
    @BindView(R.id.rv_hot_tagos_view)
    RecyclerView mRvHotTagosView;
    @BindView(R.id.fl_history_layout)
    FrameLayout mFlHistoryLayout;
    @BindView(R.id.ll_delete_record)
    LinearLayout mLlDeleteRecord;
    @BindView(R.id.ll_parent_view)
    LinearLayout mLlParentView;
    private RecentSearchAdapter mRecentSearchAdapter;
    /**
     * Backs the recent-search tag adapter. It is only cleared and refilled, never reassigned,
     * because the adapter keeps this reference.
     */
    private List<SearchHistoryBean.DataBean> mSearchRecordList=new ArrayList<>();
    /**
     * Backs the hot-tag adapter. The item click uses a position in this list to look up the tag's
     * target id.
     */
    private List<HotTagosBean.DataBean.TagosBean> mHotTagosList=new ArrayList<>();
    private HotTagosAdapter mHotTagosAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // Fills the injected presenter field that the hot-tag, history and clear requests rely on.
        activityComponent.inject(this);
    }

    @Override
    public void getHistoryFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(),message);
    }

    @Override
    public void getHistorySuccess(Object result) {
        // The untyped result is serialized back to JSON and parsed as SearchHistoryBean, which
        // turns the generic body into the typed bean.
        String json = GsonTools.createGsonString(result);
        SearchHistoryBean historyBean = GsonTools.changeGsonToBean(json, SearchHistoryBean.class);
        List<SearchHistoryBean.DataBean> historyBeanData = historyBean.getData();
        // Clearing first makes a repeated fetch replace the list rather than append to it. An
        // empty result hides the whole history block.
        mSearchRecordList.clear();
        if(historyBeanData.size()>0){
            mFlHistoryLayout.setVisibility(View.VISIBLE);
            mSearchRecordList.addAll(historyBeanData);
        }else{
            mFlHistoryLayout.setVisibility(View.GONE);
        }
        mRecentSearchAdapter.notifyDataChanged();
    }

    @Override
    public void clearHistoryFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(),message);
    }

    @Override
    public void clearHistorySuccess() {
        // The local list is emptied only after the server confirms the clear, not when the
        // Snackbar action is tapped.
        mSearchRecordList.clear();
        mRecentSearchAdapter.notifyDataChanged();
        mFlHistoryLayout.setVisibility(View.GONE);
    }

    @Override
    public void getHotTagosFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(),message);
    }

    @Override
    public void getHotTagosSuccess(Object result) {
        String json = GsonTools.createGsonString(result);
        HotTagosBean hotTagosBean = GsonTools.changeGsonToBean(json, HotTagosBean.class);
        List<HotTagosBean.DataBean.TagosBean> tagosBeans = hotTagosBean.getData().getTagos();
        // A null or empty tagos list leaves the hot-tag list empty after this clear, and the
        // adapter is still notified so stale rows disappear.
        mHotTagosList.clear();
        if(tagosBeans!=null&&tagosBeans.size()>0){
            mHotTagosList.addAll(tagosBeans);
        }
        mHotTagosAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        mEtSearch.setHint("搜索你感兴趣的活动、任务及标签...");
        mEtSearch.setCursorVisible(true);
        mTvSearch.setText("取消");
        mEtSearch.requestFocus();
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The clear icon is hidden before every change, and onTextChanged shows it again
                // only when text remains, so it tracks whether the field is empty.
                mIvClearInput.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mTvSearch.setText("搜索");
                    mIvClearInput.setVisibility(View.VISIBLE);
                } else {
                    mTvSearch.setText("取消");
                    mIvClearInput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A Done or Search IME action, or an Enter key-down, triggers goToSearch.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                                && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    goToSearch();
                }
                // Any Enter key event, down or up, is consumed. IME actions that carry no key
                // event return false.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        mRecentSearchAdapter=new RecentSearchAdapter(getContext(),mFlRecentSearch,mSearchRecordList);
        mFlRecentSearch.setAdapter(mRecentSearchAdapter);
        mFlRecentSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped word replaces the text and the cursor moves to its end, so goToSearch
                // reads it the same way as typed input.
                mEtSearch.getText().clear();
                mEtSearch.setText(mSearchRecordList.get(position).getWord());
                mEtSearch.setSelection(mEtSearch.getText().toString().length());
                goToSearch();
                return false;
            }
        });
        //初始化热门标签数据
        mHotTagosAdapter=new HotTagosAdapter(getContext(),R.layout.item_search_label_result,mHotTagosList);
        mRvHotTagosView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvHotTagosView.setAdapter(mHotTagosAdapter);
        mHotTagosAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // The id comes from the target object of the tag at the clicked position and is
                // passed under the tago_id extra.
                intent.putExtra("tago_id",mHotTagosList.get(position).getTarget().getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //获取热门标签
        presenter.getHotTagos(SpUtil.getStringSF(getContext(), "token"),7,"tagos");
    }

    private void goToSearch() {
        // Input is trimmed first, so "  cat " is recorded and searched as "cat", and
        // whitespace-only input closes the screen.
        String searchContent=mEtSearch.getText().toString().trim();
        if(!TextUtils.isEmpty(searchContent)){
            //搜索完后添加到集合中
            mFlHistoryLayout.setVisibility(View.VISIBLE);
            SearchHistoryBean.DataBean dataBean=new SearchHistoryBean.DataBean();
            dataBean.setWord(searchContent);
            // Inserting at index 0 shows the newest search first. If a token exists, this local
            // entry is replaced by the server list when onResume fetches history again.
            mSearchRecordList.add(0,dataBean);
            mRecentSearchAdapter.notifyDataChanged();
            MyUtils.hintKb(this);
            //跳转到搜索结果页面
            Intent intent=new Intent();
            intent.setClass(getContext(), SearchResultActivity.class);
            intent.putExtra("search_key",searchContent);
            startActivity(intent);
        }else{
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler to this activity's content, after the
        // base class's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取历史搜索记录
        if(!TextUtils.isEmpty(SpUtil.getStringSF(getContext(),"token"))){
            presenter.getSearchHistory(SpUtil.getStringSF(getContext(),"token"));
        }
    }

    @OnClick({R.id.ll_left_back, R.id.et_search, R.id.tv_search, R.id.iv_clear_input, R.id.ll_delete_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.et_search:
                mEtSearch.setCursorVisible(true);
                mEtSearch.requestFocus();
                break;
            case R.id.tv_search:
                // Unlike goToSearch, this checks the untrimmed text, so whitespace-only input
                // still reaches goToSearch, which then finishes the screen.
                String content=mEtSearch.getText().toString();

                if(!TextUtils.isEmpty(content)){
                    goToSearch();
                }else{
                    finish();
                }
                break;
            case R.id.iv_clear_input:
                // Clearing fires the text watcher, which resets the action text to cancel and
                // hides the clear icon.
                mEtSearch.getText().clear();
                break;
            case R.id.ll_delete_record:
                // Without a stored token, tapping delete opens the login screen instead of the
                // confirmation.
                if(!TextUtils.isEmpty(SpUtil.getStringSF(getContext(),"token"))){
                    // The clear request is sent only if the Snackbar action is tapped before the
                    // Snackbar goes away.
                    Snackbar.make(mLlParentView,"确定要清除搜索历史记录吗？",Snackbar.LENGTH_LONG)
                            .setActionTextColor(getResources().getColor(R.color.color_F5DB44))
                            .setAction("清除", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //清除历史搜索记录
                                    presenter.clearSearchHistory(SpUtil.getStringSF(getContext(),"token"));
                                }
                            }).show();
                }else{
                    //去登录
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }

                break;
        }
    }
}
