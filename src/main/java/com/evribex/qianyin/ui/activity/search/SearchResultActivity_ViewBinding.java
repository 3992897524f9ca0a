/*
 * Binds the search-results screen. This includes a header row (back, search field, clear input,
 * search button), an empty-state text and frame, and eight result sections. Each section is a
 * "more" text view, a RecyclerView and an enclosing LinearLayout. The constructor finds each view
 * by id under a root, casts it and stores it on SearchResultActivity. It also gives the twelve
 * clickable views a debounced listener that forwards to the activity's onViewClicked and keeps
 * them in private fields. unbind clears every bound field on the activity, detaches those twelve
 * listeners and throws if it is called a second time.
 */
package com.evribex.qianyin.ui.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to detect a
   * repeated call.
   */
  private SearchResultActivity target;

  /**
   * One field per clickable view, separate from the activity's fields, so unbind can still reach
   * each view to remove its listener after the activity's references are cleared.
   */
  private View llLeftBackView;
  private View etSearchView;
  private View ivClearInputView;
  private View tvSearchView;
  private View tvSearchUsersMoreView;
  private View tvSearchActivityMoreView;
  private View tvSearchTagosMoreView;
  private View tvSearchChallengeMoreView;
  private View tvSearchClocksMoreView;
  private View tvSearchTestsMoreView;
  private View tvSearchGoodsMoreView;
  private View tvSearchCompanyMoreView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set; any id missing under it makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    // A reused variable: each clickable view is first fetched untyped so the same instance can be
    // cast into the activity field, stored privately and given a listener.
    View view;
    // The description string is used only in the exception message when the id is missing, where
    // it names the activity field and handler involved.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    // All twelve listeners call the same onViewClicked and pass in the clicked view, so the
    // activity must tell the header buttons and the section "more" links apart from that argument.
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has handled, so a
    // fast double tap gives a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'mIvClearInput' and method 'onViewClicked'");
    target.mIvClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'mIvClearInput'", ImageView.class);
    ivClearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Empty-state views are found and cast in one step with no listener, so the binding keeps no
    // private copy of them.
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
    // From here the eight result sections follow one pattern: a clickable "more" text, then the
    // section's RecyclerView and its LinearLayout container. They are bound in that order for
    // users, activity, tagos, challenge, clocks, tests, goods and company.
    view = Utils.findRequiredView(source, R.id.tv_search_users_more, "field 'mTvSearchUsersMore' and method 'onViewClicked'");
    target.mTvSearchUsersMore = Utils.castView(view, R.id.tv_search_users_more, "field 'mTvSearchUsersMore'", TextView.class);
    tvSearchUsersMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType throws if the view exists but is not a RecyclerView, just as castView
    // does for the clickable views.
    target.mRvSearchUsersView = Utils.findRequiredViewAsType(source, R.id.rv_search_users_view, "field 'mRvSearchUsersView'", RecyclerView.class);
    target.mLlSearchUsersLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_users_layout, "field 'mLlSearchUsersLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_activity_more, "field 'mTvSearchActivityMore' and method 'onViewClicked'");
    target.mTvSearchActivityMore = Utils.castView(view, R.id.tv_search_activity_more, "field 'mTvSearchActivityMore'", TextView.class);
    tvSearchActivityMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvSearchActivityView = Utils.findRequiredViewAsType(source, R.id.rv_search_activity_view, "field 'mRvSearchActivityView'", RecyclerView.class);
    target.mLlSearchActivityLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_activity_layout, "field 'mLlSearchActivityLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_tagos_more, "field 'mTvSearchTagosMore' and method 'onViewClicked'");
    target.mTvSearchTagosMore = Utils.castView(view, R.id.tv_search_tagos_more, "field 'mTvSearchTagosMore'", TextView.class);
    tvSearchTagosMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvSearchTagosView = Utils.findRequiredViewAsType(source, R.id.rv_search_tagos_view, "field 'mRvSearchTagosView'", RecyclerView.class);
    target.mLlSearchTagosLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_tagos_layout, "field 'mLlSearchTagosLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_challenge_more, "field 'mTvSearchChallengeMore' and method 'onViewClicked'");
    target.mTvSearchChallengeMore = Utils.castView(view, R.id.tv_search_challenge_more, "field 'mTvSearchChallengeMore'", TextView.class);
    tvSearchChallengeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvSearchChallengeView = Utils.findRequiredViewAsType(source, R.id.rv_search_challenge_view, "field 'mRvSearchChallengeView'", RecyclerView.class);
    target.mLlSearchChallengeLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_challenge_layout, "field 'mLlSearchChallengeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_clocks_more, "field 'mTvSearchClocksMore' and method 'onViewClicked'");
    target.mTvSearchClocksMore = Utils.castView(view, R.id.tv_search_clocks_more, "field 'mTvSearchClocksMore'", TextView.class);
    tvSearchClocksMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvSearchClocksView = Utils.findRequiredViewAsType(source, R.id.rv_search_clocks_view, "field 'mRvSearchClocksView'", RecyclerView.class);
    target.mLlSearchClocksLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_clocks_layout, "field 'mLlSearchClocksLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_tests_more, "field 'mTvSearchTestsMore' and method 'onViewClicked'");
    target.mTvSearchTestsMore = Utils.castView(view, R.id.tv_search_tests_more, "field 'mTvSearchTestsMore'", TextView.class);
    tvSearchTestsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvSearchTestsView = Utils.findRequiredViewAsType(source, R.id.rv_search_tests_view, "field 'mRvSearchTestsView'", RecyclerView.class);
    target.mLlSearchTestsLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_tests_layout, "field 'mLlSearchTestsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_goods_more, "field 'mTvSearchGoodsMore' and method 'onViewClicked'");
    target.mTvSearchGoodsMore = Utils.castView(view, R.id.tv_search_goods_more, "field 'mTvSearchGoodsMore'", TextView.class);
    tvSearchGoodsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvSearchGoodsView = Utils.findRequiredViewAsType(source, R.id.rv_search_goods_view, "field 'mRvSearchGoodsView'", RecyclerView.class);
    target.mLlSearchGoodsLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_goods_layout, "field 'mLlSearchGoodsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_company_more, "field 'mTvSearchCompanyMore' and method 'onViewClicked'");
    target.mTvSearchCompanyMore = Utils.castView(view, R.id.tv_search_company_more, "field 'mTvSearchCompanyMore'", TextView.class);
    tvSearchCompanyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvSearchCompanyView = Utils.findRequiredViewAsType(source, R.id.rv_search_company_view, "field 'mRvSearchCompanyView'", RecyclerView.class);
    // Every lookup is required, so a layout missing any one of these ids stops the constructor
    // partway. Fields set and listeners attached before that point stay in place.
    target.mLlSearchCompanyLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_company_layout, "field 'mLlSearchCompanyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // The first unbind nulled target, so a second call throws here rather than going on to
    // dereference private view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references stops it from holding on to the view tree; any later use
    // of these fields sees null instead of a stale view.
    target.mLlLeftBack = null;
    target.mEtSearch = null;
    target.mIvClearInput = null;
    target.mTvSearch = null;
    target.mTvNoData = null;
    target.mLayoutNoData = null;
    target.mTvSearchUsersMore = null;
    target.mRvSearchUsersView = null;
    target.mLlSearchUsersLayout = null;
    target.mTvSearchActivityMore = null;
    target.mRvSearchActivityView = null;
    target.mLlSearchActivityLayout = null;
    target.mTvSearchTagosMore = null;
    target.mRvSearchTagosView = null;
    target.mLlSearchTagosLayout = null;
    target.mTvSearchChallengeMore = null;
    target.mRvSearchChallengeView = null;
    target.mLlSearchChallengeLayout = null;
    target.mTvSearchClocksMore = null;
    target.mRvSearchClocksView = null;
    target.mLlSearchClocksLayout = null;
    target.mTvSearchTestsMore = null;
    target.mRvSearchTestsView = null;
    target.mLlSearchTestsLayout = null;
    target.mTvSearchGoodsMore = null;
    target.mRvSearchGoodsView = null;
    target.mLlSearchGoodsLayout = null;
    target.mTvSearchCompanyMore = null;
    target.mRvSearchCompanyView = null;
    target.mLlSearchCompanyLayout = null;

    // Each listener is an inner object that holds the activity, so it is removed from its view
    // before the private reference is dropped. Otherwise a view that stays alive would keep the
    // activity reachable and could still deliver clicks to it.
    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivClearInputView.setOnClickListener(null);
    ivClearInputView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvSearchUsersMoreView.setOnClickListener(null);
    tvSearchUsersMoreView = null;
    tvSearchActivityMoreView.setOnClickListener(null);
    tvSearchActivityMoreView = null;
    tvSearchTagosMoreView.setOnClickListener(null);
    tvSearchTagosMoreView = null;
    tvSearchChallengeMoreView.setOnClickListener(null);
    tvSearchChallengeMoreView = null;
    tvSearchClocksMoreView.setOnClickListener(null);
    tvSearchClocksMoreView = null;
    tvSearchTestsMoreView.setOnClickListener(null);
    tvSearchTestsMoreView = null;
    tvSearchGoodsMoreView.setOnClickListener(null);
    tvSearchGoodsMoreView = null;
    tvSearchCompanyMoreView.setOnClickListener(null);
    // After this the binding holds no references and has no way to take a new target; a new view
    // tree needs a new binding.
    tvSearchCompanyMoreView = null;
  }
}
