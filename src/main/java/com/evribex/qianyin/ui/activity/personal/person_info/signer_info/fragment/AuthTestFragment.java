/*
 * Shows a paged list of the test tasks published under the certification whose id is stored in
 * preferences, with pull-to-refresh and load-more from a SmartRefreshLayout. Each request goes
 * through the injected presenter with the stored token, and the presenter answers through
 * getTestListSuccess, getTestListFailed or showThrowable. The page and mLastPage fields are shared
 * between the listeners and these callbacks: the listeners move page before requesting, the
 * success callback stores the server's last page and replaces or appends rows, and both failure
 * paths step page back. Tapping a row opens the label or test detail screen for it.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter.SignerTestAdapter;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.ModelTestBean;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerTestContract;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerTestImp;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 认证--试题 Fragment
 */

public class AuthTestFragment extends InsideBaseFragment<SignerTestImp>
    implements OnLoadMoreListener, OnRefreshListener, SignerTestAdapter.OnTestItemClickListener ,
        SignerTestContract.View {

  @BindView(R.id.tv_show_type) TextView mTvShowType;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.smart_refresh_layout) SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.ll_parent_view) LinearLayout mLlParentView;
  @BindView(R.id.tv_no_data) TextView mTvNoData;
  @BindView(R.id.layout_no_data) FrameLayout mLayoutNoData;
  /**
   * Built over mModelTestList itself, so the callbacks change that list in place and then call
   * notifyDataSetChanged instead of handing the adapter a new list.
   */
  private SignerTestAdapter mSignerTestAdapter;//测试任务Adapter
  private List<ModelTestBean.DataBean> mModelTestList = new ArrayList<>();//测试任务-数据
  /**
   * Stays 0 until the first successful response, so a load-more before then sees page 1 >= 0 and
   * only shows the no-more-data toast.
   */
  private int mLastPage;//最后一页页码
  /**
   * 1-based page of the latest request; advanced before the request is sent and stepped back when
   * it fails.
   */
  private int page = 1;//页码

  Unbinder unbinder;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_signer_detail;
  }

  @Override
  protected void initData2() {
    fragmentComponent.inject(this);
  }

  @Override
  protected void initViews(View view) {
    mTvShowType.setText("认证发布的测试任务");
    mSmartRefreshLayout.setOnRefreshListener(this);
    mSmartRefreshLayout.setOnLoadMoreListener(this);
    //Adapter一般初始化
    mSignerTestAdapter = new SignerTestAdapter(getActivity(),mModelTestList);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerView.setAdapter(mSignerTestAdapter);
    mSignerTestAdapter.setOnTestItemClickListener(this);
    // Loads page 1 as soon as the views are ready; further pages come only from load-more.
    requestData(page);
  }

  /**
   * 获取认证测试任务
   */
  private void requestData(int page) {
    // Token and certification id are read from preferences on every call, so a changed stored id
    // takes effect on the next request.
    presenter.getAuthTestList(SpUtil.getStringSF(getActivity(), "token"),
        SpUtil.getIntergerSF(getActivity(),"model_auth_id"),
            "tests",
            page);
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
    //回收资源
    unbinder.unbind();
  }


  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The load-more indicator is closed at once, before any response arrives, so it does not
    // reflect whether the request succeeded.
    refreshLayout.finishLoadMore();
    if (page >= mLastPage){
      ToastUtils.showMessage(getActivity(),"暂无更多数据");
    }else{
      // Example: on page 2 with mLastPage 5, page becomes 3 and page 3 is requested; if that
      // request fails, the failure callbacks turn it back into 2.
      page++;
      requestData(page);
    }
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // The list is not cleared here; the page-1 response clears it in getTestListSuccess, so old
    // rows stay visible until new ones arrive.
    refreshLayout.finishRefresh();
    page = 1;//重置页码
    requestData(page);//刷新获取第一页
  }

  /**
   * 任务标签Item点击事件
   */
  @Override
  public void onLabelItemClick(int position) {
    Intent intent = new Intent();
    intent.setClass(getContext(),LabelDetailActivity.class);
    intent.putExtra("tago_id",
        mModelTestList.get(position).getCited_tagos().get(0).getId());
    startActivity(intent);
  }

  /**
   * 任务主题Item点击事件
   */
  @Override
  public void onThemeItemClick(int position) {
    Intent intent = new Intent();
    intent.setClass(getContext(),TestDetailActivity.class);
    intent.putExtra("test_id", mModelTestList.get(position).getId());
    startActivity(intent);
  }


  @Override
  public void getTestListSuccess(Object o) {
    // The response object is serialized to JSON and parsed again into ModelTestBean to get typed
    // fields.
    ModelTestBean modelTestBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(o), ModelTestBean.class);
    mLastPage = modelTestBean.getMeta().getLast_page();// 赋值最后一页页码
    List<ModelTestBean.DataBean> dataBeanList = modelTestBean.getData();
    // A page-1 response replaces the list and any later page is appended, so a refresh ends with
    // only the fresh first page.
    if (page == 1){
      mModelTestList.clear();
    }
    //判断数据是否为空
    if (dataBeanList != null && dataBeanList.size() > 0) {
      mLayoutNoData.setVisibility(View.GONE);
      mModelTestList.addAll(dataBeanList);
    }else{
      // On an empty page the no-data view appears only if nothing is listed; for example an empty
      // page 3 after 20 rows leaves it hidden.
      mLayoutNoData.setVisibility(mModelTestList.isEmpty() ? View.VISIBLE : View.GONE);
    }
    mSignerTestAdapter.notifyDataSetChanged();
  }

  @Override
  public void getTestListFailed(int code, String errorMsg) {
    // Undoes the increment from onLoadMore so the next load-more retries the same page; page never
    // drops below 1.
    if (page > 1){
      page--;
    }
    CommonErrorUtils.showMsg(getActivity(), errorMsg);
  }

  @Override
  public void showThrowable(Throwable t) {
    // Same rollback as for a failed response, then the base-class handling runs.
    if (page > 1) {
      page--;
    }
    super.showThrowable(t);
  }
}
