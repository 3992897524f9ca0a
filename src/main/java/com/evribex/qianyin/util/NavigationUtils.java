package com.evribex.qianyin.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evribex.qianyin.ui.activity.location.LatLng;

/**
 * Hands a destination to an installed map app (Gaode, Tencent, Baidu) for route planning.
 */
public class NavigationUtils {
    private static final String GAODE = "com.autonavi.minimap";
    private static final String TENCENT = "com.tencent.map";
    private static final String BAIDU = "com.baidu.BaiduMap";

    /**
     * Coordinates are GCJ-02, as Gaode uses them.
     */
    public static void openGaode(Activity activity, double latitude, double longitude, String name) {
        open(activity, GAODE, "amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude
                + "&dname=" + Uri.encode(name) + "&dev=0&t=0", "高德地图");
    }

    /**
     * Coordinates are GCJ-02, as Tencent uses them.
     */
    public static void openTenXun(Activity activity, double latitude, double longitude, String name) {
        open(activity, TENCENT, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name)
                + "&tocoord=" + latitude + "," + longitude, "腾讯地图");
    }

    /**
     * Coordinates are BD-09; convert GCJ-02 ones with GCJ2BD first.
     */
    public static void openBaiDu(Activity activity, double latitude, double longitude, String name) {
        open(activity, BAIDU, "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude
                + "|name:" + Uri.encode(name) + "&coord_type=bd09ll&mode=driving", "百度地图");
    }

    /**
     * gcj2bd: converts a GCJ-02 (Gaode) point to BD-09 (Baidu).
     */
    public static LatLng GCJ2BD(LatLng gcj) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = gcj.getLongitude();
        double y = gcj.getLatitude();
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        // Longitude first, in the order the callers build a LatLng.
        return new LatLng(z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006);
    }

    private static void open(Activity activity, String packageName, String uri, String appName) {
        if (!SystemUtils.isApplicationAvilible(activity, packageName)) {
            ToastUtils.showMessage(activity, "您尚未安装" + appName);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}
