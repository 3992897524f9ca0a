/*
 * Tracks the device position through the network provider and reports reverse-geocoded addresses
 * to one static listener. startLocation unregisters any earlier listener, fetches the
 * LocationManager and asks for fine-location permission. On grant, getLocationFromNet reports the
 * last known fix at once and registers a LocationListener for later updates. Each fix then passes
 * through updateView to AddressUtil.getAddress. All state is static, so the process has one
 * tracker and one address listener, and that listener should be set before startLocation so it
 * catches the first result.
 */
package com.evribex.qianyin.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.location.AddressBean;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;

import java.util.List;

public class LocationUtils {
    private static final String TAG = "LocationUtils";
    private static LocationManager sLocationManager;
    /**
     * The single receiver for address results. It is kept until the next setOnAddressInfoListener
     * call replaces it.
     */
    private static OnAddressInfoListener mOnAddressInfoListener;
    private static LocationListener sLocationListener;
    public static void startLocation(Context context) {
        // Removing the old registration first keeps repeated calls from stacking several listeners
        // that all receive updates.
        if (sLocationManager != null && sLocationListener != null) {
            sLocationManager.removeUpdates(sLocationListener);
            sLocationListener = null;
        }
        // 得到LocationManager对象
        sLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 检测权限
        checkPermissionAndLocation(context);
    }
    private static void checkPermissionAndLocation(final Context context) {
        // 动态检测权限
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                getLocationFromNet(context);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                // When shouldRationale is true, a dialog explains the need, and its confirm button
                // runs the whole check again, so the user can be asked repeatedly. Otherwise only
                // a toast pointing to settings is shown.
                if (permission.shouldRationale()) {
                    CustomSelectDialog mSelectDialog = new CustomSelectDialog(context, R.style.DialogSuccess, true);
                    mSelectDialog.setTitle("温馨提示");
                    mSelectDialog.setContent("如果您拒绝了此权限，获取位置信息将会失败，请授予");
                    mSelectDialog.setConfirmText("授予");
                    mSelectDialog.setCancelText("拒绝");
                    mSelectDialog.setCancel(false);
                    mSelectDialog.setOnDialogSelectListener(new CustomSelectDialog.OnDialogSelectListener() {
                        @Override
                        public void onCancel() {
                            ToastUtils.showCustomToast(context, "定位权限获取失败，请前往设置进行开启");
                            mSelectDialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            mSelectDialog.dismiss();
                            checkPermissionAndLocation(context);
                        }
                    });
                    mSelectDialog.show();
                } else {
                    ToastUtils.showCustomToast(context, "定位权限获取失败，请前往设置进行开启");
                }
            }
        });
    }
    // 获取经纬度信息
    private static void getLocationFromNet(final Context context) {
        // 获取经纬度
        Location location = null;
        // Returns without tracking unless fine or coarse location is granted; either one is
        // enough.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            return;
        }
        // The cached network fix is reported immediately. It may be null, in which case updateView
        // only logs.
        location = sLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        updateView(context, location);
        sLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {//@param location 新的位置, 用经纬度表示
                updateView(context,location);
            }
            //    provider 被用户关闭时触发
            @Override
            public void onProviderDisabled(String provider) {
                // A disabled provider is reported as a null location, which is only logged and
                // does not reach the listener.
                updateView(context,null);
            }
            //    provider 被用户开启时触发
            @Override
            public void onProviderEnabled(String provider) {
                updateView(context,sLocationManager.getLastKnownLocation(provider));
            }
            // provider 的状态在可用、暂时不可用和无服务三个状态之间切换时触发
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        // Asks for updates with a minimum interval of 3000 ms and a minimum move of 1 metre. The
        // registration lasts until a later startLocation call removes it.
        sLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 1,
                sLocationListener);
    }
    /**
     * 根据经纬度获取地址信息
     * @param location
     */
    private static List<AddressBean> updateView(final Context context, Location location) {
        // Returns the address list, or null when the location is null or geocoding yields no
        // entries. The listener is called only with a non-empty list.
        List<AddressBean>addressBeans = null;
        if (location != null) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();

            LogUtil.i(TAG, "=====经纬度 " + longitude+"== "+latitude);
            addressBeans = AddressUtil.getAddress(context, latitude, longitude,2);
            if (addressBeans.size()>0){
                if (mOnAddressInfoListener!=null){
                    mOnAddressInfoListener.onAddressInfo(addressBeans);
                }
            }else{
                addressBeans = null;
            }
        } else {
            LogUtil.i(TAG, "=====location==null");
        }
        return addressBeans;
    }
    public static void setOnAddressInfoListener(OnAddressInfoListener onAddressInfoListener) {
        mOnAddressInfoListener = onAddressInfoListener;
    }
    public interface OnAddressInfoListener{
        void onAddressInfo(List<AddressBean>addressBeanList);
    }
}
