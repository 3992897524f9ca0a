/*
 * A QR code scanning screen that decodes codes from the camera, or from a picked image through
 * onActivityResult. It then either hands the raw text back to its caller, or sends the code's q
 * value to the presenter and opens a detail screen chosen from the server's reply. Intent extras
 * read in initData set three flags, and these pick the path taken in onScanQRCodeSuccess. A
 * one-shot AMap location request, started once the permissions are granted, fills mAddressBean,
 * which is read only when an in-app scan builds its request. The camera is set up in onStart,
 * spotting restarts in onResume and on a ScanResultEvent, and it stops after each decode and in
 * onStop.
 */
package com.evribex.qianyin.ui.activity.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.zxing.DecodeHintType;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.ScanResultEvent;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.location.AddressBean;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.PunchTaskDetailActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ScanResultBody;
import com.evribex.qianyin.ui.activity.scan.bean.ScanResultDataBean;
import com.evribex.qianyin.ui.activity.scan.mvp.CaptureContract;
import com.evribex.qianyin.ui.activity.scan.mvp.CaptureImp;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.MyUtils;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StatusBarUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.web_view.WebViewActivity;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the ZXing view's delegate, the AMap location listener and the presenter's view; the
 * presenter comes from BaseActivity and is filled through activityComponent in initView.
 */
public class MyCaptureActivity
        extends BaseActivity<CaptureImp>
        implements QRCodeView.Delegate,
        AMapLocationListener,
        CaptureContract.View{

    private final String TAG = MyCaptureActivity.class.getSimpleName();

    @BindView(R.id.zxingview)
    ZXingView mZxingview;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.ll_flash_switch)
    LinearLayout mLlFlashSwitch;
    @BindView(R.id.iv_flash)
    ImageView mIvFlash;
    /**
     * All three flags are read from the launching intent in initData and default to false when the
     * extra is absent; mIsFromOutside is checked first in onScanQRCodeSuccess, so it takes
     * precedence over mIsFromWeb when both are set.
     */
    private boolean mIsFromWeb;//是否来自H5
    private boolean mIsScanClock;//是否来自我的任务中的打卡任务
    private boolean mIsFromOutside; //是否来自外部扫描
    private AMapLocation mMapLocation;
    private AMapLocationClient mAMapLocationClient=null;
    /**
     * Stays null until the first location callback; a scan decoded before then still sends a
     * LocationsBean, but with none of its fields set.
     */
    private AddressBean mAddressBean;

    /**
     * Requests location, phone-state and storage permissions in one call and starts the location
     * lookup only when every one of them is granted. On denial only the first refused permission
     * is inspected: if a rationale should be shown, a dialog offers to ask again by calling this
     * method recursively; otherwise, or when the user picks the refuse button, a toast points to
     * the system settings.
     */
    private void checkPermissionAndLocation() {
        SoulPermission.getInstance()
                .checkAndRequestPermissions(
                        Permissions.build(
                                Manifest.permission.ACCESS_FINE_LOCATION,       //定位权限
                                Manifest.permission.ACCESS_COARSE_LOCATION,     //定位权限
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE),
                        new CheckRequestPermissionsListener() {
                            @Override
                            public void onAllPermissionOk(Permission[] allPermissions) {
                                getLocationFromGaode();
                            }

                            @Override
                            public void onPermissionDenied(Permission[] refusedPermissions) {
                                if (refusedPermissions.length > 0){
                                    if (refusedPermissions[0].shouldRationale()){
                                        final CustomSelectDialog dialog = new CustomSelectDialog(getContext(), R.style.DialogSuccess, true);
                                        dialog.setTitle("温馨提示");
                                        dialog.setContent("如果您拒绝了此权限，获取位置信息将会失败，请授予");
                                        dialog.setConfirmText("授予");
                                        dialog.setCancelText("拒绝");
                                        dialog.setCancel(false);
                                        dialog.setOnDialogSelectListener(new CustomSelectDialog.OnDialogSelectListener() {
                                            @Override
                                            public void onCancel() {
                                                ToastUtils.showCustomToast(getContext(), "定位权限获取失败，请前往设置进行开启");
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onConfirm() {
                                                dialog.dismiss();
                                                checkPermissionAndLocation();
                                            }
                                        });
                                        dialog.show();

                                    }else {
                                        ToastUtils.showCustomToast(getContext(), "定位权限获取失败，请前往设置进行开启");
                                    }
                                }

                            }
                        });


    }



    /**
     * Builds a new client and asks for a single high-accuracy fix with address fields, a 20000 ms
     * HTTP timeout and no cached result; the fix arrives in onLocationChanged.
     */
    private void getLocationFromGaode() {
        mAMapLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A single fix means mAddressBean is not refreshed while the screen stays open.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        option.setHttpTimeOut(20000);
        option.setLocationCacheEnable(false);
        if (mAMapLocationClient != null){
            mAMapLocationClient.setLocationOption(option);
            // 设置定位监听
            mAMapLocationClient.setLocationListener(this);
            // 启动定位
            mAMapLocationClient.startLocation();
        }
    }

    /**
     * Routes a successful outside-scan reply to a detail screen chosen by its model string, then
     * closes the scanner. The item's id is passed under a key that differs per target; for
     * example, model "Challenge" opens ChallengeDetailActivity with the id under challenge_id. A
     * Link with an empty URL, or any model not listed here, starts nothing, so the scanner stays
     * open with spotting stopped.
     */
    private void handleGetActions(ScanResultDataBean.DataBean item, Intent intent) {
        switch (item.getModel()) {
            //活动
            case "Event":
                intent.setClass(getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id", item.getId());
                startActivity(intent);
                finish();
                break;
            //挑战
            case "Challenge":
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", item.getId());
                startActivity(intent);
                finish();
                break;
            //测试
            case "Test":
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", item.getId());
                startActivity(intent);
                finish();
                break;
            //打卡
            case "Clock":
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", item.getId());
                startActivity(intent);
                finish();
                break;
            //标签
            case "Tago":
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", item.getId());
                startActivity(intent);
                finish();
                break;
            case "Link":
                String url = item.getUrl();
                if (!TextUtils.isEmpty(url)){
                    intent.setClass(getContext(), WebViewActivity.class);
                    intent.putExtra("web_page_url", url);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Decodes the first picked image only, taking the first non-empty path in the order
     * compressed, cropped, original; an empty list does nothing. The decode result arrives through
     * onScanQRCodeSuccess, just as a camera scan does.
     */
    private void handleImage(List<LocalMedia> result) {
        if (result.size() > 0) {
            LocalMedia localMedia = result.get(0);//只取第一个
            String path;
            if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                path = localMedia.getCompressPath();//压缩后
            } else if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                path = localMedia.getCutPath();//裁剪后
            } else {
                path = localMedia.getPath();//原图
            }
            mZxingview.decodeQRCode(path);
        }
    }

    /**
     * Acts only on the Clock model, and only when the screen was not opened from H5. mIsScanClock
     * picks the target: PunchTaskDetailActivity with handle_right_now set to true for scans
     * started from a clock-in task, and PunchClockDetailActivity otherwise. Both receive the id
     * under punch_clock_id, and the scanner then closes.
     */
    private void handlePutActions(ScanResultDataBean.DataBean dataBean, Intent intent) {
        switch (dataBean.getModel()) {
            //打卡
            case "Clock":
                if (!mIsFromWeb) {//不是来自H5
                    if (mIsScanClock) {//是来自打卡任务扫描的
                        intent.setClass(getContext(), PunchTaskDetailActivity.class);
                        intent.putExtra("punch_clock_id", dataBean.getId());
                        intent.putExtra("handle_right_now", true);
                        startActivity(intent);
                        finish();
                    } else {//来自扫一扫
                        intent.setClass(getContext(), PunchClockDetailActivity.class);
                        intent.putExtra("punch_clock_id", dataBean.getId());
                        startActivity(intent);
                        finish();
                    }

                }

                break;
        }
    }

    /**
     * TRY_HARDER makes ZXing spend more effort per frame for accuracy, and the decoder is limited
     * to QR codes before preview starts. This runs from onStart, so the setup is redone after each
     * onStop closes the camera.
     */
    private void startScan() {
        Map<DecodeHintType, Object> tempHintMap = new EnumMap<>(DecodeHintType.class);
        // 优化精度
        tempHintMap.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // 只识别二维码
        mZxingview.setType(BarcodeType.ONLY_QR_CODE, tempHintMap);
        // 开始预览
        mZxingview.startSpotAndShowRect();
    }

    /**
     * Gives a 200 ms vibration as feedback for a decoded code; it is skipped when the system
     * returns no vibrator service.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }

    /**
     * The EventBus registration here is balanced by the unregister in onDestroy. Without a title
     * extra the header falls back to the default text. The delegate set at the end receives every
     * camera and image decode result.
     */
    @Override
    protected void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        //注册event
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            mIsFromWeb = intent.getBooleanExtra("is_from_h5", false);
            mIsScanClock = intent.getBooleanExtra("is_scan_clock", false);
            mIsFromOutside = intent.getBooleanExtra("is_from_outside", false);
            if (!TextUtils.isEmpty(title)) {
                mTvCenterTitle.setText(title);
            } else {
                mTvCenterTitle.setText("扫描二维码");
            }
        }
        mZxingview.setDelegate(this);

    }

    /**
     * Starting the permission check here is what leads to the one-shot location lookup.
     */
    @Override
    protected void initListener() {
        //检查权限并获取位置信息
        checkPermissionAndLocation();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_capture;
    }

    /**
     * Presenter calls in onScanQRCodeSuccess rely on this injection having run.
     */
    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    /**
     * Failure of the outside-scan lookup: the message is shown and nothing else changes.
     */
    @Override
    public void getResultFailed(int resultCode, String resultMessage) {
        CommonErrorUtils.showMsg(getContext(), resultMessage);
    }

    /**
     * Turns the untyped reply into a ScanResultDataBean by serialising it to JSON with Gson and
     * parsing that back. An error_code of 0 means success and goes to handleGetActions; any other
     * code shows the server's message in a failure dialog.
     */
    @Override
    public void getResultSuccess(Object data) {
        String Json = GsonTools.createGsonString(data);
        ScanResultDataBean scanResultDataBean = GsonTools.changeGsonToBean(Json, ScanResultDataBean.class);
        Intent intent = new Intent();
        if (scanResultDataBean.getError_code() == 0){
            handleGetActions(scanResultDataBean.getData(), intent);
        }else {
            //请求失败的提示
            ProgressDialogUtils.showHandleFailedSimpleDialog(getContext(), "扫码失败！", scanResultDataBean.getMessage(), R.mipmap.ic_failed_icon, "failed");
        }
    }

    /**
     * Request code 188 carries the images picked with PictureSelector; other codes, and any result
     * other than RESULT_OK, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    handleImage(selectList);
                    break;
            }
        }
    }

    /**
     * Keeps the darkness hint in the tip text at most once. In the dark the hint is appended only
     * if it is missing; in the light the tip is cut at the first occurrence of the hint. For
     * example, a tip T becomes T plus the hint when the view turns dark, and returns to T when the
     * light comes back.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 通过修改提示文案来展示环境是否过暗的状态
        String tipText = mZxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The null check covers the case where the permissions were never all granted, so no location
     * client was ever created. EventBus is unregistered before the base teardown runs.
     */
    @Override
    protected void onDestroy() {
        mZxingview.onDestroy();
        if (mAMapLocationClient!=null) {
            mAMapLocationClient.unRegisterLocationListener(this);
            mAMapLocationClient.onDestroy();
        }
        //解绑EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Replaces any earlier AddressBean with a fresh copy of city, district, address, coordinates
     * and AOI name; the POI name is stored as business.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation!=null){
            mAddressBean = new AddressBean();
            mAddressBean.setCity(aMapLocation.getCity());
            mAddressBean.setDistrict(aMapLocation.getDistrict());
            mAddressBean.setAddress(aMapLocation.getAddress());
            mAddressBean.setLatitude(aMapLocation.getLatitude());
            mAddressBean.setLongitude(aMapLocation.getLongitude());
            mAddressBean.setAoiName(aMapLocation.getAoiName());
            mAddressBean.setBusiness(aMapLocation.getPoiName());
        }
    }

    /**
     * Restarts spotting each time the screen returns to the front, undoing the stopSpot made after
     * an earlier decode.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mZxingview.startSpotAndShowRect();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showCustomToast(getContext(), "打开相机出错");
    }

    /**
     * Vibrates and stops spotting so that one code produces one action, then picks a path from the
     * flags. Outside scans send only the value that MyUtils.getValueByName returns for the name q,
     * along with the stored token, to getScanResult. H5 callers receive the raw text under
     * scan_qrcode_result, with result code Constant.FROM_SCAN_QRCODE and no request made. In-app
     * scans wrap the q value and the last known location into a ScanResultBody for putScanResult.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        mZxingview.stopSpot();
        if (mIsFromOutside) {
            String id = MyUtils.getValueByName(result, "q");
            String token = SpUtil.getStringSF(getContext(), "token");
            presenter.getScanResult(token, id);
        } else {
            if (mIsFromWeb) {//来自H5的，不再请求，直接返回结果
                Intent intent = new Intent();
                intent.putExtra("scan_qrcode_result", result);
                setResult(Constant.FROM_SCAN_QRCODE, intent);
                finish();

            } else {//来自app自身的，需要请求解析
                //取出其中的id
                String id = MyUtils.getValueByName(result, "q");
                ScanResultBody scanResultBody = new ScanResultBody();
                ScanResultBody.LocationsBean locationsBean = new ScanResultBody.LocationsBean();
                if (mAddressBean!=null) {
                    locationsBean.setName(mAddressBean.getAoiName());
                    locationsBean.setCity(mAddressBean.getCity());
                    locationsBean.setDistrict(mAddressBean.getDistrict());
                    locationsBean.setBusiness(mAddressBean.getBusiness());
                    locationsBean.setAddress(mAddressBean.getAddress());
                    locationsBean.setLatitude(mAddressBean.getLatitude());
                    locationsBean.setLongitude(mAddressBean.getLongitude());
                }
                scanResultBody.setLocations(locationsBean);
                scanResultBody.setText(id);
                presenter.putScanResult(SpUtil.getStringSF(getContext(), "token"), scanResultBody);
            }
        }

    }

    /**
     * Each time the screen becomes visible, the decoder and camera are set up again, pairing with
     * stopCamera in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startScan();
    }

    @Override
    protected void onStop() {
        // 关闭摄像头预览，并且隐藏扫描框
        mZxingview.stopCamera();
        super.onStop();
    }




    /**
     * The flash icon's selected state doubles as the flashlight state: selected means on, so each
     * tap flips both together. The back item only closes the scanner.
     */
    @OnClick({R.id.ll_left_back, R.id.ll_flash_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_flash_switch:
                if (mIvFlash.isSelected()) {
                    mIvFlash.setSelected(false);
                    mZxingview.closeFlashlight();
                } else {
                    mIvFlash.setSelected(true);
                    mZxingview.openFlashlight();
                }
                break;
            case R.id.ll_left_back:
                finish();
                break;
        }
    }

    /**
     * Failure of the in-app scan request: only the message is shown.
     */
    @Override
    public void putResultFailed(int resultCode, String resultMessage) {
        CommonErrorUtils.showMsg(getContext(), resultMessage);
    }

    /**
     * Decodes the reply the same way as getResultSuccess, but a successful reply goes to
     * handlePutActions.
     */
    @Override
    public void putResultSuccess(Object data) {
        String Json = GsonTools.createGsonString(data);
        ScanResultDataBean scanResultDataBean = GsonTools.changeGsonToBean(Json, ScanResultDataBean.class);
        if (scanResultDataBean.getError_code() == 0){
            Intent intent = new Intent();
            handlePutActions(scanResultDataBean.getData(), intent);
        }else {
            //请求失败的提示
            ProgressDialogUtils.showHandleFailedSimpleDialog(getContext(), "扫码失败！", scanResultDataBean.getMessage(), R.mipmap.ic_failed_icon, "failed");
        }
    }

    /**
     * Runs on the main thread; an event that asks to go back to scanning restarts spotting, and
     * any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanResult(ScanResultEvent event){
        if (event != null && event.isBackScanResult()){
            if (mZxingview != null){
                mZxingview.startSpotAndShowRect();//重新开始预览
            }
        }
    }
}
