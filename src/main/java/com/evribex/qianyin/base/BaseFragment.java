/*
 * Base of MVP fragments: injection and presenter attachment happen in onCreate, before any view
 * exists, and the layout is inflated and bound later in onCreateView. The presenter is detached
 * and the view binding released together in onDestroy. Loading calls do nothing here, and errors
 * are shown as a toast of the throwable's message.
 */
package com.evribex.qianyin.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.di.component.DaggerFragmentComponent;
import com.evribex.qianyin.di.component.FragmentComponent;
import com.evribex.qianyin.di.module.FragmentModule;
import com.evribex.qianyin.util.ToastUtils;

import javax.inject.Inject;

/**
 * MVP base of the main tab fragments. onCreate builds mFragmentComponent, runs
 * injectDependencies and attaches the presenter; onCreateView inflates, binds and runs initViews.
 */
public abstract class BaseFragment<T extends BaseContract.AbstractPresenter>
        extends RxFragment implements BaseContract.AbstractView {

    protected abstract int getLayoutId();
    /**
     * Subclasses inject here through mFragmentComponent; unless they do, mPresenter stays null and
     * no view is attached to any presenter.
     */
    protected abstract void injectDependencies();
    protected abstract void initViews(View view);

    @Nullable
    @Inject
    protected T mPresenter;
    /**
     * The same object as mPresenter under its other name; the injector sets both.
     */
    protected T presenter;
    protected FragmentComponent mFragmentComponent;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an attached activity whose Application is APP.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((APP) getActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        injectDependencies();
        // This runs before onCreateView, so when attachView is called the fragment's views are not
        // inflated or bound yet.
        if (mPresenter != null) mPresenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(getLayoutId(), container, false);
        // initViews reads bound views before the subclass's own bind runs.
        mUnbinder = ButterKnife.bind(this, root);
        initViews(root);
        return root;
    }

    @Override
    public void onDestroy() {
        // Unbinder.EMPTY is what ButterKnife returns when there is nothing to bind, so it is
        // skipped; clearing the field makes unbind run at most once.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showThrowable(Throwable t) {
        ToastUtils.showMessage(getContext(), t.getMessage());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }
}
