/*
 * Abstract base for MVP fragments that also receive JMessageClient events. onCreate builds a
 * Dagger FragmentComponent from the application component, runs the subclass's initData, attaches
 * the presenter if one is set, and registers the fragment as an event receiver. onDestroy undoes
 * this by unbinding views, detaching the presenter and unregistering. Each created view is
 * inflated from getLayoutId, bound with Butter Knife and handed to initViews. Lifecycle callbacks
 * are logged under one tag.
 */
package com.evribex.qianyin.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.di.component.DaggerFragmentComponent;
import com.evribex.qianyin.di.component.FragmentComponent;
import com.evribex.qianyin.di.module.FragmentModule;
import com.evribex.qianyin.util.LogUtil;

import javax.inject.Inject;

public abstract class ConversationBaseFragment<T extends BaseContract.AbstractPresenter>
        extends RxFragment implements BaseContract.AbstractView {
    private static final String TAG = "ConversationBaseFragment";

    protected abstract int getLayoutId();
    protected abstract void initViews(View rootView);
    protected abstract void initData();

    @Nullable
    @Inject
    protected T mPresenter;
    protected T presenter;// same object as mPresenter, set by the injector
    private View mRootView;//缓存Fragment view

    /**
     * 用于向子类注入依赖的 fragmentComponent
     */
    protected FragmentComponent fragmentComponent;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle save) {
        super.onCreate(save);
        // The component is built before initData so a subclass can already use fragmentComponent
        // there, for example to inject mPresenter. attachView comes after, so whatever presenter
        // initData leaves in place is the one attached.
        initFragmentComponent();
        initData();
        attachView();
        // This registration is matched by unRegisterEventReceiver in onDestroy, so events arrive
        // for the whole fragment lifetime, not just while a view exists.
        JMessageClient.registerEventReceiver(this);
        LogUtil.i(TAG,"=====ConversationBaseFragment onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.i(TAG,"=====ConversationBaseFragment onCreateView-rootView==null");
            mRootView = inflater.inflate(getLayoutId(),null);
            mUnbinder = ButterKnife.bind(this,mRootView);
            initViews(mRootView);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG,"====ConversationBaseFragment onResume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.i(TAG,"====ConversationBaseFragment onDestroyView");
        // Unbinder.EMPTY is what Butter Knife returns when it has no binding, so only a real
        // binding is unbound. Nulling mUnbinder afterwards makes the same check in onDestroy skip
        // a second unbind.
        if(mUnbinder != null && mUnbinder != Unbinder.EMPTY){
            mUnbinder.unbind();
        }
        mUnbinder = null;
        mRootView = null;
    }

    @Override
    public void onDestroy() {
        LogUtil.i(TAG,"====ConversationBaseFragment onDestroy");
        if(mUnbinder != null && mUnbinder != Unbinder.EMPTY){
            mUnbinder.unbind();
            mUnbinder = null;
        }
        detachView();
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void attachView(){
        if(mPresenter!=null) mPresenter.attachView(this);// 绑定view
    }
    private void detachView(){
        if(mPresenter!=null) mPresenter.detachView();// 解绑定view
    }
    @Override
    public void showThrowable(Throwable t) {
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
     * bindToLifecycle ends a stream at the lifecycle event opposite the one where it was
     * subscribed. For example, a stream subscribed in onResume ends at onPause.
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }


}
