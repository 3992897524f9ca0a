package com.evribex.qianyin.util.jump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.splash.SplashActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JumpUtils {

    private static final String TAG = "JumpUtils";

    public static boolean isKnownSchemes(String scheme) {
        if (!TextUtils.isEmpty(scheme)) {
            return isHttp(scheme);
        } else {
            return false;
        }
    }

    @Nullable
    public static Intent parseIntent(Context context, String scheme) {
        try {
            Uri uri = Uri.parse(scheme);
            uri.getScheme();
            String host = uri.getHost();
            String path = uri.getPath();

            // Android throws UnsupportedOperationException here for opaque URIs, which the catch
            // below turns into a null result.
            Set<String> keys = uri.getQueryParameterNames();
            // params stays null when the URI has no query, so a recognised host without ?id= fails
            // on params.get inside parseSchemes and ends in the catch, returning null.
            Map<String, String> params = null;
            if (!keys.isEmpty()) {
                params = new HashMap<>();
                for (String key : keys) {
                    // For a repeated key, getQueryParameter returns the first decoded value.
                    String value = uri.getQueryParameter(key);
                    params.put(key, value);
                }
            }
            return parseSchemes(context, host, path, params);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    private static Intent parseSchemes(Context context, String host, String path, Map<String, String> params) {
        Intent intent = null;
        // A switch on a null host throws NullPointerException, so a URI without an authority also
        // ends in parseIntent's catch.
        switch (host) {
            case "test":
                intent = new Intent(context, TestDetailActivity.class);
                // For a link with host "test" and query id=12 this yields TestDetailActivity with
                // test_id 12; a non-numeric id throws NumberFormatException, caught by
                // parseIntent.
                intent.putExtra("test_id",Integer.parseInt(params.get("id")));
                break;
            case "article":
                intent = new Intent(context,GoodsDetailActivity.class);
                intent.putExtra("goods_id",Integer.parseInt(params.get("id")));
                break;
            case "challenge":
                intent = new Intent(context,ChallengeDetailActivity.class);
                intent.putExtra("challenge_id",Integer.parseInt(params.get("id")));
                break;
            case "clock":
                intent = new Intent(context,PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id",Integer.parseInt(params.get("id")));
                break;
            case "activity":
                intent = new Intent(context,ActivityDetailActivity.class);
                intent.putExtra("activity_id",Integer.parseInt(params.get("id")));
                break;
            case "tago":
                intent = new Intent(context,LabelDetailActivity.class);
                intent.putExtra("tago_id",Integer.parseInt(params.get("id")));
                break;
            default:
                // Unrecognised hosts still open the app, at the splash screen in a new task.
                intent = new Intent(context, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
        }
        return intent;
    }

    private static boolean isHttp(String scheme) {
        return scheme.startsWith("http://") || scheme.startsWith("https://");
    }
}
