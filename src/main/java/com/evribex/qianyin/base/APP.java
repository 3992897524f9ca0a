package com.evribex.qianyin.base;

import android.app.Application;
import android.content.Context;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Message;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.danikula.videocache.HttpProxyCacheServer;
import com.evribex.qianyin.di.component.ApplicationComponent;
import com.evribex.qianyin.di.component.DaggerApplicationComponent;
import com.evribex.qianyin.di.module.ApplicationModule;
import com.evribex.qianyin.receiver.NotificationClickEventReceiver;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.ActivityCollector;
import com.qw.soul.permission.SoulPermission;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the app context, the Dagger application component, the WeChat API and
 * the video cache proxy, and starts the IM SDK.
 */
public class APP extends Application {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String JM_APP_KEY = Constant.JMESSAGE_APPKEY;
    public static IWXAPI mWxapi;
    /**
     * Messages ChatActivity removes from its list when it resumes.
     */
    public static List<Message> ids = new ArrayList<>();
    private static Context sContext;
    private ApplicationComponent mApplicationComponent;
    private HttpProxyCacheServer mProxy;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        registerActivityLifecycleCallbacks(ActivityCollector.getInstance());
        mWxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWxapi.registerApp(WX_APP_ID);
        JMessageClient.init(this);
        SoulPermission.init(this);
        new NotificationClickEventReceiver(sContext);
    }

    public static Context getAppContext() {
        return sContext;
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * A new OSS client; the endpoint comes from the system property "qianyin.oss.endpoint".
     */
    public static OSS initAliYun() {
        return new OSSClient(sContext, System.getProperty("qianyin.oss.endpoint", "https://oss.example"),
                new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET"));
    }

    /**
     * The one video cache proxy of the app, made on first use.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        APP app = (APP) context.getApplicationContext();
        if (app.mProxy == null) {
            app.mProxy = new HttpProxyCacheServer(app);
        }
        return app.mProxy;
    }
}
