/*
 * Abstract MVP base fragment that supplies a shared frame: a progress bar, a load-error section
 * with a retry text, and a content container. The frame is inflated from a fixed layout rather
 * than a subclass layout. Loading is driven from here: loadData runs when the view is created and
 * again each time the retry text is clicked. onCreate builds a Dagger FragmentComponent, runs
 * initData and attaches the presenter if set, and onDestroy detaches it.
 */
package com.evribex.qianyin.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.di.component.DaggerFragmentComponent;
import com.evribex.qianyin.di.component.FragmentComponent;
import com.evribex.qianyin.di.module.FragmentModule;

import javax.inject.Inject;

public abstract class SubBaseFragment<T extends BaseContract.AbstractPresenter>
        extends RxFragment implements BaseContract.AbstractView {

    protected abstract void initData();
    /**
     * Called once per created view and once per retry click, so it can run several times in one
     * fragment lifetime and must cope with repeats.
     */
    protected abstract void loadData();

    @Nullable
    @Inject
    protected T mPresenter;
    private View mRootView;//缓存Fragment view
    @BindView(R.id.base_progress_bar)
    ProgressBar mBaseProgressBar;
    @BindView(R.id.tv_retry)
    TextView mTvRetry;
    @BindView(R.id.ll_load_error)
    LinearLayout mLlLoadError;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    /**
     * 用于向子类注入依赖的 fragmentComponent
     */
    protected FragmentComponent fragmentComponent;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle save) {
        super.onCreate(save);
        initFragmentComponent();
        initData();
        attachView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            mRootView = inflater.inflate(R.layout.layout_base_fragment,null);
            mUnbinder = ButterKnife.bind(this,mRootView);

        return mRootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here clears the bound view fields as the view goes away. Nulling mUnbinder
        // turns the same check in onDestroy into a no-op, avoiding the IllegalStateException that
        // unbinding a cleared binding throws.
        if(mUnbinder != null && mUnbinder != Unbinder.EMPTY){
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        if(mUnbinder != null && mUnbinder != Unbinder.EMPTY){
            mUnbinder.unbind();
            mUnbinder = null;
        }
        detachView();
        super.onDestroy();
    }

    @OnClick(R.id.tv_retry)
    public void onViewClicked() {
        loadData();
    }
    /**
     * loadData runs after super, once onCreateView has bound the progress bar, error section and
     * content frame, so those fields are set when it starts.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    private void attachView(){
        if(mPresenter!=null) mPresenter.attachView(this);
    }
    private void detachView(){
        if(mPresenter!=null) mPresenter.detachView();
    }
    @Override
    public void showLoading() {

    }
    @Override
    public void hideLoading() {

    }

    /**
     * 创建 fragmentComponent
     */
    private void initFragmentComponent(){
        fragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((APP) getActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }


}
