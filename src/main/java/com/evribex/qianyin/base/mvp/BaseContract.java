package com.evribex.qianyin.base.mvp;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * ================================================
 * Base 相关协议类
 * <p>
 * ================================================
 */
public interface BaseContract {
    //对于经常使用的关于UI的方法可以定义到AbstractView中
    interface AbstractView {
        /**
         * 显示加载Loading
         */
        void showLoading();

        /**
         * 隐藏加载Loading
         */
        void hideLoading();

        /**
         * 显示错误提示
         */
        void showThrowable(Throwable throwable);

        /**
         * 绑定生命周期
         */
        public <T> LifecycleTransformer<T> bindToLife();
    }

    //对于经常使用的关于Presenter的方法可以定义到Presenter中,在BasePresenter中实现
    public interface AbstractPresenter<T extends AbstractView> {
        /**
         * 绑定View
         */
        void attachView(T view);

        /**
         * 解绑View
         */
        void detachView();
    }
}
