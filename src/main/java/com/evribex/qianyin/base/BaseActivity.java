package com.evribex.qianyin.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.di.component.ActivityComponent;
import com.evribex.qianyin.di.component.DaggerActivityComponent;
import com.evribex.qianyin.di.module.ActivityModule;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;

import javax.inject.Inject;

/**
 * MVP base activity. onCreate sets the layout, binds the views, builds activityComponent, then
 * runs initView (where subclasses inject), attaches the presenter, and runs initData and
 * initListener in that order.
 */
public abstract class BaseActivity<T extends BaseContract.AbstractPresenter>
        extends RxAppCompatActivity implements BaseContract.AbstractView {

    protected abstract int getLayoutId();
    protected abstract void initView();
    protected abstract void initData();
    protected abstract void initListener();

    @Nullable
    @Inject
    protected T mPresenter;
    /**
     * The same object as mPresenter under the name most subclasses use; the injector sets both.
     */
    protected T presenter;

    /**
     * 用于向子类注入依赖的 activityComponent (mActivityComponent is the same object)
     */
    protected ActivityComponent activityComponent;
    protected ActivityComponent mActivityComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // initView and initListener read bound views before the subclass's own bind runs.
        ButterKnife.bind(this);
        activityComponent = mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((APP) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        initView();
        // No-op while mPresenter is null, so it must be injected in initView.
        if (mPresenter != null) mPresenter.attachView(this);
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    /**
     * Starts cls; when isFinish is true this activity finishes too.
     */
    protected void openActivity(Class<?> cls, boolean isFinish) {
        startActivity(new Intent(this, cls));
        if (isFinish) {
            finish();
        }
    }

    /**
     * Replaces any loading dialog still showing (one the screen opened itself, say), so the
     * matching hideLoading closes the only one.
     */
    @Override
    public void showLoading() {
        ProgressDialogUtils.hintLoadingDialog();
        ProgressDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialogUtils.hintLoadingDialog();
    }

    @Override
    public void showThrowable(Throwable t) {
        ToastUtils.showMessage(this, t.getMessage());
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }
}
