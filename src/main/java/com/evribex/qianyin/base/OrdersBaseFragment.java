/*
 * Abstract MVP base fragment that is also a subscriber on the default EventBus. onCreate builds a
 * Dagger FragmentComponent, runs initData, registers with EventBus and attaches the presenter if
 * one is set. onDestroy unbinds views, unregisters and detaches, so event delivery spans the whole
 * fragment lifetime. Views come from getLayoutId, are bound with Butter Knife and passed to
 * initViews, and showThrowable toasts the error message.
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

import org.greenrobot.eventbus.EventBus;

public abstract class OrdersBaseFragment<T extends BaseContract.AbstractPresenter>
        extends RxFragment implements BaseContract.AbstractView {
    private static final String TAG = "InsideBaseFragment";

    protected abstract int getLayoutId();
    protected abstract void initViews(View rootView);
    protected abstract void initData();

    @Nullable
    @Inject
    protected T mPresenter;
    protected T presenter;// same object as mPresenter, set by the injector
    private View mRootView;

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
        // EventBus register throws when the class and its superclasses declare no @Subscribe
        // method, so every concrete subclass needs at least one subscriber method.
        EventBus.getDefault().register(this);
        attachView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            mRootView = inflater.inflate(getLayoutId(),null);
            mUnbinder = ButterKnife.bind(this,mRootView);
            initViews(mRootView);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Bindings last until onDestroy. The EMPTY check skips Butter Knife's no-op unbinder, and
        // nulling the field prevents a repeated unbind.
        if(mUnbinder != null && mUnbinder != Unbinder.EMPTY){
            mUnbinder.unbind();
            mUnbinder = null;
        }

        // Unregistering before detachView keeps events from reaching this fragment once its
        // presenter is detached.
        EventBus.getDefault().unregister(this);
        detachView();
        super.onDestroy();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void attachView(){
        if(mPresenter!=null) mPresenter.attachView(this);
    }
    private void detachView(){
        if(mPresenter!=null) mPresenter.detachView();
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

    /**
     * 创建 fragmentComponent
     */
    private void initFragmentComponent(){
        fragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((APP) getActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    /**
     * bindToLifecycle completes a stream at the lifecycle event opposite its subscription point.
     * For example, a stream subscribed in onCreate completes at onDestroy.
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }


}
