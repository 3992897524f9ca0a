package com.evribex.qianyin.base.mvp;

/**
 * ================================================
 * Presenter基类
 * <p>
 * 通过attachView绑定View，通过detachView解绑
 *
 */
public class BasePresenter<T extends BaseContract.AbstractView> implements BaseContract.AbstractPresenter<T> {
    /**
     * Null until attachView runs and again after detachView, so subclasses must check it before
     * each use.
     */
    protected T view;
    protected T mView;// same object as view, under the name some presenters use

    @Override
    public void attachView(T view) {
        this.view = this.mView = view;
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = this.mView = null;
        }
    }
}
