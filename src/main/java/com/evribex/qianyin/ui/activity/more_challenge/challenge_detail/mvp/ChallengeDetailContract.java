/*
 * Defines the challenge detail screen's requests, namely detail, collect, cancel collect, partake
 * and status lookup, and pairs each with a success and a failure callback on the view.
 */
package com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface ChallengeDetailContract {

    /**
     * Failure callbacks receive the HTTP status code and the error body as text; success callbacks
     * for detail and status receive the response body as an untyped Object.
     */
    interface View extends BaseContract.AbstractView {

        void getDetailSuccess(Object object);

        void getDetailFailed(int code, String msg);

        void collectSuccess();

        void collectFailed(int code, String msg);

        void cancelCollectSuccess();

        void cancelCollectFailed(int code, String msg);

        void partakeSuccess();

        void partakeFailed(int code, String msg);

        void getChallengeStatusSuccess(Object object);

        void getChallengeStatusFailed(int code, String msg);
    }


    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void getChallengeDetail(String token, int challengeId, String include);

        /**
         * collect and cancelCollect take the target model as a String, such as "challenges", and
         * the id as an int.
         */
        void collect(String token, String target, int id);

        void cancelCollect(String token, String target, int id);

        void partakeChallenge(String token, int challengeId);

        /**
         * Takes the same target and id form as collect.
         */
        void getChallengeStatus(String token, String target, int id);

    }
}
