/*
 * Shows a signer's certification page: a horizontal strip of the certifications marked for
 * display, and below it a paged list of plugin messages. initViews sets up both lists and asks the
 * presenter for the signer info. getSignerInfoSuccess filters the certifications, stores the
 * available company's id in preferences and only then requests the first message page, so the
 * message list stays empty until that call succeeds. Refresh and load-more page the messages
 * through the shared page and mLastPage counters, failures step page back, and tapping a message
 * opens a detail screen chosen by its target type.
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
import com.evribex.qianyin.ui.activity.moments.comment.AllCommentActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.MomentPluginBean;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.SignerAuthInfoBean;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter.SignerAuthAdapter;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter.SignerPluginsAdapter;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerInfoFragmentContract;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerInfoFragmentImp;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.util.error.ErrorBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 签发 Fragment
 */

public class SignerInfoFragment extends InsideBaseFragment<SignerInfoFragmentImp>
    implements OnLoadMoreListener, OnRefreshListener,SignerInfoFragmentContract.View {

  @BindView(R.id.rv_auth_list_view) RecyclerView mRvAuthListView;

  private static final String TAG = "SignerInfoFragment";
  @BindView(R.id.rv_signer_favour_view) RecyclerView mRvSignerFavourView;
  @BindView(R.id.smart_refresh_layout) SmartRefreshLayout mSmartRefreshLayout;
  /**
   * Shown only when the plugin request fails with error code 40101.
   */
  @BindView(R.id.ll_no_permission) LinearLayout mLlNoPermission;
  @BindView(R.id.ll_auth_layout) LinearLayout mLlAuthLayout;
  @BindView(R.id.ll_signer_favour_layout) LinearLayout mLlSignerFavourLayout;
  /**
   * Visible when no certification is marked for display, hidden otherwise.
   */
  @BindView(R.id.ll_hint_all_auth_layout) LinearLayout mLlHintAllAuthLayout;
  @BindView(R.id.tv_no_data) TextView mTvNoData;
  @BindView(R.id.layout_no_data) FrameLayout mLayoutNoData;

  /**
   * 0 until the first plugin page succeeds, so a load-more before that only shows the toast.
   */
  private int mLastPage;//最后一页页码
  /**
   * 1-based page of the latest plugin request; moved before requesting and stepped back on
   * failure.
   */
  private int page = 1;//页码

  private SignerAuthAdapter mSignerAuthAdapter;
  private SignerPluginsAdapter mSignerPluginsAdapter;

  /**
   * Holds only the authorizers whose is_display flag is set; the auth adapter reads this list
   * directly.
   */
  private List<SignerAuthInfoBean.DataBean.AuthorizersBean> mSignerAuthList = new ArrayList<>();
  /**
   * Backing list of mSignerPluginsAdapter, refilled in place by getSignerAuthPluginSuccess.
   */
  private List<MomentPluginBean.DataBean> mSignerPluginMsgList = new ArrayList<>();

  Unbinder unbinder;

  @Override
  protected void initData2() {
    fragmentComponent.inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_signer_info;
  }

  /**
   * Only the signer info is requested here; the first message page follows from
   * getSignerInfoSuccess.
   */
  @Override
  protected void initViews(View view) {
    mSmartRefreshLayout.setOnRefreshListener(this);
    mSmartRefreshLayout.setOnLoadMoreListener(this);

    //签发认证Adapter
    initSignerAuth();
    //签发说点赞和收藏消息Adapter
    initSignerPluginMsg();

    //获取签发认证主页
    presenter.getSignerInfo(SpUtil.getStringSF(getActivity(),"token"),
        SpUtil.getIntergerSF(getActivity(),"signer_auth_id"),
        "available,authorizers");
  }

  /**
   * 签发认证
   */
  private void initSignerAuth() {
    mRvAuthListView.setNestedScrollingEnabled(false);
    mSignerAuthAdapter = new SignerAuthAdapter(getContext(), R.layout.item_signer_auth, mSignerAuthList);
    // Certifications are laid out in a single horizontal row, not reversed.
    mRvAuthListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    mRvAuthListView.setAdapter(mSignerAuthAdapter);

    //设置认证的Item点击事件
    mSignerAuthAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        //认证详情
        Intent intent = new Intent();
        // The tapped certification's company id, not the certification's own id, is passed as
        // auth_id.
        intent.setClass(getContext(), AuthInfoActivity.class);
        //认证所属签发公司ID
        intent.putExtra("auth_id", mSignerAuthList.get(position).getCompany().getId());
        startActivity(intent);
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
      }
    });
  }

  /**
   * 签发模块动态消息
   */
  private void initSignerPluginMsg() {
    mRvSignerFavourView.setNestedScrollingEnabled(false);
    mSignerPluginsAdapter = new SignerPluginsAdapter(getActivity(), mSignerPluginMsgList);
    //认证排列方式（纵向列表）
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    mRvSignerFavourView.setLayoutManager(linearLayoutManager);
    mRvSignerFavourView.setAdapter(mSignerPluginsAdapter);

    //设置签发模块动态消息的Item点击事件
    mSignerPluginsAdapter.setOnMsgModelItemClickListener(new SignerPluginsAdapter.OnMsgModelItemClickListener() {
      @Override
      public void onModelItemClick(int position) {
        jumpModelDetail(position);
      }
    });
  }

  /**
   * 根据不同的模块类型的Item,点击跳转不同的详情
   */
  private void jumpModelDetail(int position) {
    // 跳转对应的模块详情
    String targetType = mSignerPluginMsgList.get(position).getTarget_type();
    MomentPluginBean.DataBean dataBean = mSignerPluginMsgList.get(position);
    Intent intent = new Intent();

    // The target type picks both the screen and the extra key; a type matching none of the six
    // cases opens nothing.
    switch (targetType) {
      case "tago":
        // 标签（专栏）
        intent.setClass(getContext(), LabelDetailActivity.class);
        intent.putExtra("tago_id", dataBean.getTarget().getId());
        startActivity(intent);
        break;
      case "test":
        // 测试
        intent.setClass(getContext(), TestDetailActivity.class);
        intent.putExtra("test_id", dataBean.getTarget().getId());
        startActivity(intent);
        break;
      case "challenge":
        // 挑战
        intent.setClass(getContext(), ChallengeDetailActivity.class);
        intent.putExtra("challenge_id", dataBean.getTarget().getId());
        startActivity(intent);
        break;

      case "clock":
        // 打卡
        intent.setClass(getContext(), PunchClockDetailActivity.class);
        intent.putExtra("punch_clock_id", dataBean.getTarget().getId());
        startActivity(intent);
        break;

      // Unlike the other cases, a post passes the message's own id rather than its target's id,
      // and sets is_from_plugin to false.
      case "post":
        // 帖子
        intent.setClass(getContext(), AllCommentActivity.class);
        intent.putExtra("detail", dataBean.getId());
        intent.putExtra("is_from_plugin",false);
        startActivity(intent);
        break;

      case "event":
        // 活动
        intent.setClass(getContext(), ActivityDetailActivity.class);
        intent.putExtra("activity_id", dataBean.getTarget().getId());
        startActivity(intent);
        break;
    }
  }

  /**
   * 获取签发支持(点赞、收藏的模块数据)
   */
  private void requestData(int page) {
    // Uses signer_auth_id from preferences, not the auth_id written in getSignerInfoSuccess.
    presenter.getSignerAuthPlugin(SpUtil.getStringSF(getActivity(),"token"),
        SpUtil.getIntergerSF(getActivity(),"signer_auth_id"),
        page);
  }


  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Closes the load-more indicator before any response arrives.
    refreshLayout.finishLoadMore();
    // Example: with mLastPage 3, pages 1 and 2 advance and request the next page; at page 3 only
    // the toast shows.
    if (page >= mLastPage){
      ToastUtils.showMessage(getActivity(),"暂无更多数据");
    }else{
      page++;
      requestData(page);
    }
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // The message list is not cleared here; the page-1 response clears it in
    // getSignerAuthPluginSuccess.
    refreshLayout.finishRefresh();
    page = 1;//重置页码
    requestData(page);//刷新获取第一页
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
  public void getSignerAuthPluginSuccess(Object o) {
    // Round-trips the response through JSON to get a typed MomentPluginBean.
    MomentPluginBean pluginBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(o), MomentPluginBean.class);
    mLastPage = pluginBean.getMeta().getLast_page();// 赋值最后一页页码
    List<MomentPluginBean.DataBean> dataBeanList = pluginBean.getData();
    // Page 1 replaces the message list; later pages are appended.
    if (page == 1){
      mSignerPluginMsgList.clear();
    }
    //判断数据是否为空
    if (dataBeanList != null && dataBeanList.size() > 0) {
      mLayoutNoData.setVisibility(View.GONE);
      mSignerPluginMsgList.addAll(dataBeanList);
    }else{
      // An empty page shows the no-data view only when nothing is listed; an empty page 2 after 10
      // rows keeps it hidden.
      mLayoutNoData.setVisibility(mSignerPluginMsgList.isEmpty() ? View.VISIBLE : View.GONE);
    }
    mSignerPluginsAdapter.notifyDataSetChanged();
  }

  @Override
  public void getSignerAuthPluginFailed(int code, String errorMsg) {
    // Undoes the load-more increment so the same page is retried next time; page stays at least 1.
    if (page > 1) {
      page--;
    }
    // errorMsg is parsed as JSON into ErrorBean to read its numeric code.
    ErrorBean errorBean = GsonTools.changeGsonToBean(errorMsg, ErrorBean.class);
    if (errorBean.getCode() == 40101){
      // 无权限查看
      mLlNoPermission.setVisibility(View.VISIBLE);
    }else{
      CommonErrorUtils.showMsg(getActivity(), errorMsg);
    }
  }

  @Override
  public void showThrowable(Throwable t) {
    // Same page rollback as for a failed response, before the base-class handling.
    if (page > 1) {
      page--;
    }
    super.showThrowable(t);
  }

  @Override
  public void getSignerInfoSuccess(Object o) {
    // The signer info response is parsed the same way, into SignerAuthInfoBean.
    SignerAuthInfoBean signerAuthInfoBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(o), SignerAuthInfoBean.class);
    SignerAuthInfoBean.DataBean dataBean = signerAuthInfoBean.getData();
    List<SignerAuthInfoBean.DataBean.AuthorizersBean> authList =
        dataBean.getAuthorizers();
    // When the response has no authorizers, the earlier list and adapter are left as they were.
    if (authList != null && authList.size() > 0) {
      mSignerAuthList.clear();
      for (int i = 0;i<authList.size();i++){
        // Example: three authorizers with is_display true, false, true leave two in the strip.
        if (authList.get(i).isIs_display()){
          mSignerAuthList.add(authList.get(i));
        }
      }
      mSignerAuthAdapter.notifyDataSetChanged();
    }

    // Messages are requested only when at least one certification is displayed and an available
    // company exists.
    if (mSignerAuthList.size()>0){
      mLlHintAllAuthLayout.setVisibility(View.GONE);

      //装载默认显示公司的信息（认证公司）
      if (dataBean.getAvailable() != null) {
        // Saves the available company's id under auth_id before asking for the current page of
        // messages.
        SpUtil.SetIntergerSF(getActivity(), "auth_id",
            dataBean.getAvailable().getCompany().getId());
        //请求签发点赞和收藏的数据
        requestData(page);
      }
    }else{
      // With nothing to display, the hint is shown and no message request is made.
      mLlHintAllAuthLayout.setVisibility(View.VISIBLE);
    }

  }

  /**
   * A failed signer info request changes nothing on screen and never starts the message load.
   */
  @Override
  public void getSignerInfoFailed(int code, String errorMsg) {

  }


}
