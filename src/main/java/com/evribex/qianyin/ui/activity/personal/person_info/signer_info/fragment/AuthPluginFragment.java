/*
 * Shows, page by page, the plugin items fetched for the id saved under model_auth_id, with a
 * header date that follows scrolling, and opens a detail screen matching each tapped item's
 * target_type. initViews sets up the list and requests page 1. The presenter replies through
 * getSignerPluginSuccess, getSignerPluginFailed or showThrowable, which all work on the shared
 * page counter. An EventBus subscription, held from onCreate to onDestroy, switches between the
 * date header and the title on each ShowSignerDateViewEvent.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.moments.comment.AllCommentActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.MomentPluginBean;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter.SignerPluginsAdapter;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.ShowSignerDateViewEvent;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerPluginContract;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerPluginImp;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthPluginFragment extends InsideBaseFragment<SignerPluginImp> implements OnLoadMoreListener, OnRefreshListener, SignerPluginsAdapter.OnMsgModelItemClickListener, SignerPluginContract.View {
    private static final String TAG = "AuthPluginFragment";
    Unbinder unbinder;
    @BindView(R.id.tv_plugin_date)
    TextView mTvPluginDate;
    @BindView(R.id.ll_plugin_date)
    LinearLayout mLlPluginDate;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_parent_view)
    FrameLayout mFlParentView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_signer_plugin_title)
    TextView mTvSignerPluginTitle;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    /**
     * page is the last page requested, and mLastPage is the last page reported by the newest
     * response. mLastPage is 0 until then, so an early load-more only shows the toast.
     */
    private int page = 1;
    private int mLastPage;
    /**
     * Backing list of SignerPluginsAdapter, edited in place and followed by notifyDataSetChanged.
     * The scroll listener and the click handler index into it by adapter position.
     */
    private List<MomentPluginBean.DataBean> mAuthPluginList = new ArrayList<>();
    private SignerPluginsAdapter mSignerPluginsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signer_plugin_detail;
    }

    @Override
    protected void initData2() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View view) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mSignerPluginsAdapter = new SignerPluginsAdapter(getActivity(), mAuthPluginList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mSignerPluginsAdapter);
        // On each scroll the header date is set from the first visible row, so the header tracks
        // the topmost item.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                // no item is shown, e.g. after a refresh that returned an empty list
                if (firstVisibleItemPosition < 0 || firstVisibleItemPosition >= mAuthPluginList.size()) {
                    return;
                }
                // The year and month of that row's created_at are joined with a slash, with no
                // padding.
                mTvPluginDate.setText(mAuthPluginList.get(firstVisibleItemPosition).getCreated_at().getYear() + "/" + mAuthPluginList.get(firstVisibleItemPosition).getCreated_at().getMouth());
            }
        });
        mSignerPluginsAdapter.setOnMsgModelItemClickListener(this);
        requestData(page);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can still arrive after the view
        // has been torn down.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showDateViewEvent(ShowSignerDateViewEvent event) {
        // The view fields are checked because unbind in onDestroyView nulls them while the
        // subscription lasts until onDestroy. MAIN mode delivers the event on the UI thread.
        if (event != null && mLlPluginDate != null && mTvSignerPluginTitle != null) {
            // The two views swap: when the event asks for the date view, the date bar shows and
            // the title is hidden, and the other way round. INVISIBLE keeps their space in the
            // layout.
            mLlPluginDate.setVisibility(event.isShowDateView() ? View.VISIBLE : View.INVISIBLE);
            mTvSignerPluginTitle.setVisibility(!event.isShowDateView() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void requestData(int page) {
        // Token and signer id are read from shared preferences on each request.
        mPresenter.getSignerPlugin(SpUtil.getStringSF(getActivity(), "token"), SpUtil.getIntergerSF(getActivity(), "model_auth_id"), page);
    }

    @Override
    public void getSignerPluginFailed(int code, String error) {
        // Undo onLoadMore's increment so the same page is asked for again. For example, if page 4
        // fails, page returns to 3 and the next load-more retries 4.
        if (page > 1) {
            page--;
        }
        CommonErrorUtils.showMsg(getActivity(), error);
    }

    @Override
    public void showThrowable(Throwable t) {
        // Same rollback when the request ends with a throwable, then the base class shows it.
        if (page > 1) {
            page--;
        }
        super.showThrowable(t);
    }

    @Override
    public void getSignerPluginSuccess(Object results) {
        // The result is serialized to JSON and read back as MomentPluginBean, so its fields must
        // fit that bean.
        MomentPluginBean modelPluginBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(results), MomentPluginBean.class);
        // mLastPage is updated from every response, including empty pages.
        mLastPage = modelPluginBean.getMeta().getLast_page();
        List<MomentPluginBean.DataBean> data = modelPluginBean.getData();
        // A page-1 response replaces the rows; later pages are appended. Clearing waits for the
        // response, so a failed refresh leaves the old rows in place.
        if (page == 1) {
            mAuthPluginList.clear();
        }
        if (data != null && data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mAuthPluginList.addAll(data);
        } else {
            // An empty later page keeps the no-data view hidden because earlier rows remain.
            mLayoutNoData.setVisibility(mAuthPluginList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mSignerPluginsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onModelItemClick(int position) {
        jumpModelDetail(position);
    }

    private void jumpModelDetail(int position) {
        // target_type chooses the screen. For every type except post, the extra is the id of the
        // row's target object.
        String target_type = mAuthPluginList.get(position).getTarget_type();
        MomentPluginBean.DataBean dataBean = mAuthPluginList.get(position);
        Intent intent = new Intent();
        switch (target_type) {
            case "event":
                intent.setClass(getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id", dataBean.getTarget().getId());
                startActivity(intent);
                break;
            case "test":
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", dataBean.getTarget().getId());
                startActivity(intent);
                break;
            case "challenge":
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", dataBean.getTarget().getId());
                startActivity(intent);
                break;
            case "clock":
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", dataBean.getTarget().getId());
                startActivity(intent);
                break;
            case "tago":
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", dataBean.getTarget().getId());
                startActivity(intent);
                break;
            // Posts open the comment screen with the row's own id, not its target's, and with
            // is_from_plugin set to false.
            case "post":
                intent.setClass(getContext(), AllCommentActivity.class);
                intent.putExtra("detail", dataBean.getId());
                intent.putExtra("is_from_plugin", false);
                startActivity(intent);
                break;
            // Any other target_type leaves the tap without effect.
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The footer closes at once. The toast appears when the current page reaches the last page
        // from the latest response.
        refreshLayout.finishLoadMore();
        // For example, with mLastPage 5: at page 5 the toast shows, while at page 4, page becomes
        // 5 and page 5 is requested.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            page++;
            requestData(page);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The header closes at once and page 1 is requested; the rows change only when the
        // response arrives.
        refreshLayout.finishRefresh();
        page = 1;
        requestData(page);
    }
}
