package com.evribex.qianyin.ui.activity.splash;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.main.MainActivity;
import com.evribex.qianyin.ui.activity.register.bean.AuthorizationResultBean;
import com.evribex.qianyin.ui.activity.splash.mvp.SplashContract;
import com.evribex.qianyin.ui.activity.splash.mvp.SplashImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;

/**
 * 欢迎页: refreshes a stored token (PUT authorizations/current), then opens AppGuideActivity on
 * the first launch and MainActivity after that.
 */
public class SplashActivity extends BaseActivity<SplashImp> implements SplashContract.View {

    /**
     * SP flag, true until the intro pages have been left once through their button.
     */
    public static final String IS_FIRST_LAUNCHER_GUIDE = "is_first_launcher_guide";
    private static final long SPLASH_DELAY = 1500;
    /**
     * Longest wait for the token refresh; SplashImp reports no transport error to the view.
     */
    private static final long REFRESH_TIMEOUT = 3000;

    private final Handler mHandler = new Handler();
    private final Runnable mGoNextRunnable = new Runnable() {
        @Override
        public void run() {
            goNext();
        }
    };
    private boolean isGone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        String token = SpUtil.getStringSF(getContext(), "token");
        if (TextUtils.isEmpty(token)) {
            mHandler.postDelayed(mGoNextRunnable, SPLASH_DELAY);
        } else {
            presenter.updateToken(token);
            mHandler.postDelayed(mGoNextRunnable, REFRESH_TIMEOUT);
        }
    }

    /**
     * Stores the refreshed "token" ("token_type access_token") and "access_token", then moves on.
     */
    @Override
    public void updateTokenSuccess(Object data) {
        AuthorizationResultBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), AuthorizationResultBean.class);
        if (bean != null && !TextUtils.isEmpty(bean.getToken_type()) && !TextUtils.isEmpty(bean.getAccess_token())) {
            SpUtil.SetStringSF(getContext(), "token", bean.getToken_type() + " " + bean.getAccess_token());
            SpUtil.SetStringSF(getContext(), "access_token", bean.getAccess_token());
        }
        goNext();
    }

    @Override
    public void updateTokenFailed(int code, String msg) {
        goNext();
    }

    /**
     * Runs once, whichever of the reply and the timeout comes first.
     */
    private void goNext() {
        if (isGone) {
            return;
        }
        isGone = true;
        mHandler.removeCallbacks(mGoNextRunnable);
        boolean isFirst = SpUtil.getBoolean(getContext(), IS_FIRST_LAUNCHER_GUIDE, true);
        startActivity(new Intent(getContext(), isFirst ? AppGuideActivity.class : MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mGoNextRunnable);
        super.onDestroy();
    }
}
