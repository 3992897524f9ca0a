package com.evribex.qianyin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evribex.qianyin.ui.activity.login.LoginActivity;
import com.evribex.qianyin.util.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import cn.jpush.im.android.api.JMessageClient;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Base of the job tests: the backend stand-in on loopback (one per test JVM), the app started by
 * Robolectric, and the few moves a user makes (open a screen as its caller does, type, tap, wait
 * for the server's answer to show).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** The first seeded user's phone. */
    protected static final String PHONE = "13800000001";
    protected static StubServer server;

    private static Class<?> serverOwner;

    static {
        // The SDKs' own servers (Alipay's, the location SDK's) get a refusing proxy: every run stays on this machine.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                boolean here = "127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost());
                return Collections.singletonList(here ? Proxy.NO_PROXY : new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /** One stand-in per test class, so that one class's writes don't reach another's. */
    @Before
    public void startServer() {
        if (serverOwner != getClass()) {
            if (server != null) {
                server.stop();
            }
            server = StubServer.start(0);
            serverOwner = getClass();
        }
    }

    /** Screens of earlier tests stay registered on the default EventBus and the IM: forget them. */
    @Before
    public void forgetEarlierScreens() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        JMessageClient.logout();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts a screen with the intent its caller builds, through create, start and resume. */
    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(context(), type)).setup().get();
    }

    protected static <A extends Activity> A open(Class<A> type) {
        return open(type, new Intent());
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until the screen shows the text. */
    protected static void waitForText(Activity activity, String text) {
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(),
                () -> screenText(activity).contains(text));
    }

    /** The visible texts of the screen, one a line. */
    protected static String screenText(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible texts within the view (a list, a dialog, a toast), one a line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first visible view within the view that shows exactly the text, or null. */
    protected static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view to tap", view != null);
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the activity started last, or null. */
    protected static Intent started(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the login screen with the phone and the SMS code the server issued. */
    protected static void login(String phone) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        tap(login, R.id.btn_next_step);
        waitFor("the code step", () -> login.findViewById(R.id.ll_input_code_layout).getVisibility() == View.VISIBLE);
        type(login, R.id.et_show, server.smsCode(phone));
        tap(login, R.id.btn_login);
        waitFor("the login to finish", () -> !SpUtil.getStringSF(context(), "token").isEmpty() && login.isFinishing());
    }
}
