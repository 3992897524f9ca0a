/*
 * Pairs the goods-detail view and presenter: the presenter takes a token and ids and calls the
 * server, and the view receives matching success or failure callbacks. Each failure carries the
 * HTTP status code and the error text.
 */
package com.evribex.qianyin.ui.activity.more_goods.goods_detail.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface GoodsDetailContract {

  interface View extends BaseContract.AbstractView {
    void getDetailSuccess(Object detail);

    void getDetailFailed(int code, String errMsg);

    void collectSuccess();

    void collectFailed(int code, String errMsg);

    void cancelCollectSuccess();

    void cancelCollectFailed(int code, String errMsg);

  }

  interface Presenter extends BaseContract.AbstractPresenter<View> {
    void getGoodsDetail(String token, int goodsId);

    void collect(String token, String target, int id);

    void cancelCollect(String token, String target, int id);

  }
}
