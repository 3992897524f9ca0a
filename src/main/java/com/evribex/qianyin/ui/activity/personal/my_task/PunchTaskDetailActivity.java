/*
 * Screen for clocking in on one punch task. On every resume it asks the presenter for the task
 * detail and, once the permissions are granted, starts a single AMap location fix. Each fix is
 * stored in mAddressBean and sent to checkEnableClock, whose answer shows or hides the location
 * error and enables publish for scan tasks; photo tasks (way value 2) are enabled by picking an
 * image instead. A photo clock-in uploads the picked image, relays upload progress through
 * mHandler to the UI thread, and then posts a PunchClockBody; a scan clock-in posts the scanned
 * text with the location. Success dialogs report back through EventBus, and those events close the
 * screen.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.ClockErrorEvent;
import com.evribex.qianyin.entity.ClockSuccessEvent;
import com.evribex.qianyin.entity.HandleSuccessDialogEvent;
import com.evribex.qianyin.factory.PictureSelectFactory;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.location.AddressBean;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ClocksInfoBean;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.PunchClockBody;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ScanClocksResultBean;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ScanResultBody;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.PunchTaskDetailContract;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.PunchTaskDetailImp;
import com.evribex.qianyin.ui.activity.personal.person_info.privacy_set.PrivacySettingActivity;
import com.evribex.qianyin.ui.activity.publish.moment.select_label.AddLabelActivity;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StartScanQcodeUtil;
import com.evribex.qianyin.util.StringUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.util.error.ErrorBean;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 查看打卡进度页面
 */

public class PunchTaskDetailActivity extends BaseActivity<PunchTaskDetailImp> implements AMapLocationListener, PunchTaskDetailContract.View {
    private static final String TAG = "PunchTaskDetailActivity";
    /**
     * Request codes for the screens this activity starts for a result. onActivityResult tells
     * their results apart by these values, next to the picker codes 188 and 909.
     */
    private static final int REQUEST_SELECT_PRIVACY = 1001;
    private static final int REQUEST_SELECT_LABEL = 1002;
    private static final int REQUEST_SCAN_PUNCH_CLOCK = 1003;

    /**
     * These view fields are filled by ButterKnife.bind(this) in onCreate.
     */
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.textClock)
    TextClock mTextClock;
    @BindView(R.id.iv_punch_icon)
    ImageView mIvPunchIcon;
    @BindView(R.id.tv_punch_name)
    TextView mTvPunchName;
    @BindView(R.id.iv_auth_avatar)
    CircleImageView mIvAuthAvatar;
    @BindView(R.id.tv_punch_originator)
    TextView mTvPunchOriginator;
    @BindView(R.id.tv_punch_task_progress)
    TextView mTvPunchTaskProgress;
    @BindView(R.id.punch_progress_bar)
    ProgressBar mPunchProgressBar;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_reset_location)
    TextView mTvResetLocation;
    @BindView(R.id.iv_add_image)
    ImageView mIvAddImage;
    @BindView(R.id.iv_clocks_image)
    ImageView mIvClocksImage;
    @BindView(R.id.ll_clocks_image_layout)
    LinearLayout mLlClocksImageLayout;
    @BindView(R.id.tv_select_label)
    TextView mTvSelectLabel;
    @BindView(R.id.tv_look_authority)
    TextView mTvLookAuthority;
    @BindView(R.id.iv_sync_moments)
    ImageView mIvSyncMoments;
    @BindView(R.id.ll_layout_sync)
    LinearLayout mLlLayoutSync;
    @BindView(R.id.tv_cancel_publish)
    TextView mTvCancelPublish;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.ll_select_label)
    LinearLayout mLlSelectLabel;
    @BindView(R.id.ll_look_authority)
    LinearLayout mLlLookAuthority;
    @BindView(R.id.tv_sync_moments_tip)
    TextView mTvSyncMomentsTip;
    @BindView(R.id.tv_location_error)
    TextView mTvLocationError;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Created anew for each photo upload in goPunchClock. The handler checks it for null because
     * progress messages only make sense after an upload has started.
     */
    private ProgressDialog mDialog;//上传图片进度条
    private ClocksInfoBean.DataBean mData;//打卡任务详情数据
    /**
     * Sent as the visual field of the clock-in body. PrivacySettingActivity's result replaces it;
     * a result without the extra sets 0, which showWhoCanSee displays as public.
     */
    private int mPrivacyStatus = 2;//默认是公开
    /**
     * Passed to AddLabelActivity as the current selection, replaced wholesale by its result, and
     * sent as tagos.
     */
    private ArrayList<String> mSelectLabelId = new ArrayList<>();//选择的标签Id集合
    /**
     * Created lazily on the first permission grant. Until then the reset-location tap does
     * nothing.
     */
    private AMapLocationClient mAMapLocationClient = null;
    /**
     * Null until the first successful fix, and replaced by each later fix. goPunchClock refuses to
     * run while it is null; the scan path sends an empty location instead.
     */
    private AddressBean mAddressBean;//定位返回对象
    /**
     * Holds at most one picture, because handleClocksImage clears it before adding the first
     * selection.
     */
    private List<LocalMedia> clocksImage = new ArrayList<>();//打卡配图
    /**
     * Task id taken from the intent, 0 when the extra is missing. Every presenter call for this
     * task uses it.
     */
    private int mPunchClockId;//打卡任务id
    /**
     * Bound to the main looper, so the upload callbacks, which only post messages, have the dialog
     * and toasts handled on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // arg1 carries a percent already clamped to 0..100 by uploadImagesProgress. The
                // dialog is shown again if it was dismissed.
                case Constant.UPLOAD_IMAGES_PROGRESS://图片上传进度
                    if (mDialog != null) {
                        if (!mDialog.isShowing()) {
                            mDialog.show();
                        }
                        mDialog.setProgress(msg.arg1);
                    }
                    break;
                case Constant.UPLOAD_IMAGES_SUCCESS://图片上传完成
                    // obj is the uploaded object key set by uploadImagesComplete.
                    String url = (String) msg.obj;
                    LogUtil.i(TAG, "=====最后要上传的路径" + url);
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    // The photo address is the base from the system property qianyin.images.url,
                    // or its fallback, followed by the object key. An empty key is reported to the
                    // user as an upload failure.
                    if (!TextUtils.isEmpty(url)) {
                        //上传成功，uploadClockInfo
                        uploadClockInfo(System.getProperty("qianyin.images.url", "https://images.example/") + url);
                    } else {
                        ToastUtils.showCustomToast(getContext(), "图片上传失败", "请重新上传");
                    }
                    break;
                case Constant.UPLOAD_IMAGES_FAILED://图片上传失败
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    ToastUtils.showCustomToast(getContext(), "图片上传失败", "请重新上传");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        // Unregistered in onDestroy. While registered, this screen reacts to the dialog and
        // clock-error events below.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            //任务id
            mPunchClockId = intent.getIntExtra("punch_clock_id", 0);
            boolean handleRightNow = intent.getBooleanExtra("handle_right_now", false);
            if (handleRightNow) {//马上处理的
                // The dialog is tagged "scan_qrcode", not "punch_clock_detail". Its confirmation
                // therefore never posts a ClockSuccessEvent in onFinishCurrentEvent; at most it
                // finishes the screen.
                ProgressDialogUtils.showHandleSuccessDialog(getContext(), "scan_qrcode", "打卡成功！", "任务进度已更新！请继续保持哦~");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_task_detail;
    }

    @Override
    protected void initView() {
        // Runs dependency injection for this activity through activityComponent.
        activityComponent.inject(this);
    }

    @Override
    protected void initListener() {
        // Sets the starting state: title, a pending location text, a disabled publish button and
        // public visibility to match mPrivacyStatus = 2.
        mTvCenterTitle.setText(getString(R.string.btn_punch_right_now));
        mTvLocation.setText("定位位置：定位中...");
        // handleClocksImage, or checkClockSuccess for scan clock-in, enables publish again.
        mTvPublish.setEnabled(false);
        mTvPublish.setText("打卡");
        mTvLookAuthority.setText("公开");
    }

    /**
     * Runs on every return to the screen, including returns from the picker, label, privacy and
     * scanner screens. Each one re-fetches the detail and starts a new fix, which in turn repeats
     * checkEnableClock and may enable or disable publish again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //请求打卡任务详情
        presenter.getPunchClockDetail(SpUtil.getStringSF(getContext(), "token"), mPunchClockId);
        checkPermissionAndLocation();
    }

    /**
     * 检查定位权限
     */
    private void checkPermissionAndLocation() {
        // Location only starts when all five permissions are granted, including phone state and
        // storage, not just the two location ones.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                //权限已通过，直接定位
                getLocationFromGaode();
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                //权限未通过，拒绝一次继续弹窗说明，直接拒绝提示用户前往设置权限
                if (refusedPermissions.length > 0) {
                    // Only the first refused permission's rationale flag decides between
                    // explaining again and sending the user to settings.
                    if (refusedPermissions[0].shouldRationale()) {
                        //再次申请
                        CustomSelectDialog selectDialog = new CustomSelectDialog(getContext(), R.style.DialogSuccess, true);
                        selectDialog.setTitle("温馨提示");
                        selectDialog.setContent("如果您拒绝了此权限，获取位置信息将会失败，请授予");
                        selectDialog.setConfirmText("授予");
                        selectDialog.setCancelText("拒绝");
                        selectDialog.setCancel(false);
                        selectDialog.setOnDialogSelectListener(new CustomSelectDialog.OnDialogSelectListener() {
                            @Override
                            public void onCancel() {
                                ToastUtils.showCustomToast(getContext(), "定位权限获取失败，请前往设置进行开启");
                                selectDialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                selectDialog.dismiss();
                                //申请权限
                                checkPermissionAndLocation();
                            }
                        });
                        selectDialog.show();
                    } else {
                        ToastUtils.showCustomToast(getContext(), "定位权限获取失败，请前往设置进行开启");
                    }
                }

            }
        });
    }

    /**
     * 开始定位
     */
    private void getLocationFromGaode() {
        // The client is reused across calls, while the options are rebuilt on every call.
        if (mAMapLocationClient == null) {
            mAMapLocationClient = new AMapLocationClient(getApplicationContext());
        }
        //设置定位参数
        AMapLocationClientOption mAMapLocationClientOption = new AMapLocationClientOption();
        mAMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //设置定位模式为高精度
        // With a single fix per start, one start gives one onLocationChanged call. A new fix needs
        // another startLocation, as in onResume or the reset-location tap.
        mAMapLocationClientOption.setOnceLocation(true);//设置单次定位
        mAMapLocationClientOption.setNeedAddress(true);//返回逆地理地址信息
        // Timeout in milliseconds, so 20 seconds.
        mAMapLocationClientOption.setHttpTimeOut(20000);//设置网络请求超时时间
        mAMapLocationClientOption.setLocationCacheEnable(false); //不使用缓存定位
        if (null != mAMapLocationClient) {
            mAMapLocationClient.setLocationOption(mAMapLocationClientOption);
            //设置定位监听
            mAMapLocationClient.setLocationListener(this);
            mAMapLocationClient.startLocation(); //启动定位，回调方法在onLocationChanged();
        }
    }

    /**
     * One handler serves all the bound clicks. The shared Intent is filled in only for the label
     * and privacy screens.
     */
    @OnClick({R.id.iv_sync_moments, R.id.tv_cancel_publish, R.id.tv_publish, R.id.tv_reset_location, R.id.ll_select_label, R.id.ll_look_authority, R.id.iv_add_image, R.id.iv_clocks_image})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // The add button and the preview image open the same chooser. Position 0 opens the
            // camera and position 1 the gallery, and any tap closes the popup.
            case R.id.iv_add_image://打卡配图
            case R.id.iv_clocks_image://打卡配图
                BottomPopupOption addImagePopup = new BottomPopupOption(getContext());
                addImagePopup.setItemText("相机", "从手机相册选择");
                addImagePopup.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 0:
                                //相机
                                PictureSelectFactory.openCameraForActivity(PunchTaskDetailActivity.this);
                                break;
                            case 1:
                                //相册
                                PictureSelectFactory.openGalleryForActivity(PunchTaskDetailActivity.this, 1);
                                break;
                            default:
                                break;
                        }
                        addImagePopup.dismiss();
                    }
                });
                addImagePopup.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
            case R.id.tv_reset_location://重新定位
                // If the client is still running, it is stopped first, so the restart asks for one
                // new fix. Its result goes through handleLocationResult and a new
                // checkEnableClock.
                if (mAMapLocationClient != null) {
                    if (mAMapLocationClient.isStarted()) {
                        //结束上一次
                        mAMapLocationClient.stopLocation();
                    }
                    //重新启动定位
                    mAMapLocationClient.startLocation();
                }
                break;
            case R.id.ll_select_label://选择标签
                //跳转到添加标签页面
                intent.setClass(getContext(), AddLabelActivity.class);
                // Passes the current ids so the label screen opens with them selected, capped at 3
                // by the next extra.
                intent.putExtra("already_select_label", mSelectLabelId);
                intent.putExtra("add_tago_count_limit", 3);//添加标签的最大数量
                intent.putExtra("is_need_submit", false);//selectLabel不需要submit
                startActivityForResult(intent, REQUEST_SELECT_LABEL);
                break;
            case R.id.ll_look_authority://谁可以看
                intent.setClass(getContext(), PrivacySettingActivity.class);
                intent.putExtra("from_where", 5);//5：打卡页面传来
                startActivityForResult(intent, REQUEST_SELECT_PRIVACY);
                break;
            case R.id.iv_sync_moments://同步到圈子
                // The selected state of this icon is the sync flag that uploadClockInfo sends as
                // is_moments. The extra row and the tip are visible only while syncing is on.
                if (mIvSyncMoments.isSelected()) {
                    mIvSyncMoments.setSelected(false);
                    mLlLayoutSync.setVisibility(View.GONE);
                    mTvSyncMomentsTip.setVisibility(View.GONE);
                } else {
                    mIvSyncMoments.setSelected(true);
                    mLlLayoutSync.setVisibility(View.VISIBLE);
                    mTvSyncMomentsTip.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_cancel_publish://取消发布
                //提示确认放弃
                exitPageTip();
                break;
            case R.id.tv_publish://打卡
                // The path depends on the way value from the loaded detail: 2 means photo clock-in
                // through goPunchClock, and any other value opens the scanner after its camera
                // permission request.
                if (mData.getClock().getWay().getValue() == 2) {//拍照打卡
                    goPunchClock(mAddressBean);
                } else {
                    //扫码打卡
                    StartScanQcodeUtil scanQcodeUtil = new StartScanQcodeUtil(this, "扫码打卡", false, false, true);
                    scanQcodeUtil.requestCameraPermission();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 拍照打卡
     */
    private void goPunchClock(AddressBean result) {
        // Clocking in by photo needs both a location fix and a picked image; each missing piece
        // only shows a toast.
        if (result == null) {
            ToastUtils.showCustomToast(getContext(), "未获取到位置信息");
            return;
        }
        if (clocksImage != null && clocksImage.size() != 0) {
            //上传图片
            mDialog = new ProgressDialog(getContext());
            mDialog.setCancelable(false);
            mDialog.setTitle("正在上传图片···");
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDialog.setIcon(R.mipmap.ic_launcher);
            mDialog.setMax(100);
            mDialog.show();
            // Object name = splitStringForFilePath(MD5(local path + user id + upload time)) + the
            // text from the last "." on, e.g. ".jpg".
            String picPath = clocksImage.get(0).getPath();
            // When the path has no dot, the suffix is empty and the object name has no extension.
            String suffix = picPath.lastIndexOf(".") >= 0 ? picPath.substring(picPath.lastIndexOf(".")) : "";
            // Adding the current time gives repeated uploads of the same picture different object
            // names.
            String fileName = StringUtils.stringToMD5(picPath + SpUtil.getIntergerSF(getContext(), "current_user_id") + System.currentTimeMillis());
            String realFileName = StringUtils.splitStringForFilePath(fileName);
            // Upload progress, success and failure come back through uploadProgress, uploadSuccess
            // and uploadFailed below.
            presenter.asyncUploadFiles(Constant.BUCKET_NAME, realFileName + suffix, picPath, false);
        } else {
            ToastUtils.showCustomToast(getContext(), "请添加打卡地点图片");
        }
    }

    /**
     * 准备上传打卡信息至服务器
     */
    private void uploadClockInfo(String photoUrl) {
        //拼接
        PunchClockBody body = new PunchClockBody();
        PunchClockBody.LocationsBean bean = new PunchClockBody.LocationsBean();
        bean.setCity(mAddressBean.getCity());
        bean.setDistrict(mAddressBean.getDistrict());
        // The area name becomes name, and business holds the POI name stored by
        // handleLocationResult.
        bean.setName(mAddressBean.getAoiName());
        bean.setBusiness(mAddressBean.getBusiness());
        bean.setAddress(mAddressBean.getAddress());
        bean.setLatitude(mAddressBean.getLatitude());
        bean.setLongitude(mAddressBean.getLongitude());
        PunchClockBody.DataBean dataBean = new PunchClockBody.DataBean();
        dataBean.setPhoto(photoUrl);
        body.setData(dataBean);
        body.setLocations(bean);
        body.setIs_moments(mIvSyncMoments.isSelected() ? 1 : 0);//是否同步，1=是，0=否
        // May be an empty list when no labels were chosen.
        body.setTagos(mSelectLabelId);
        body.setVisual(mPrivacyStatus);//可见性：1表示“星标好友可见”；2表示“公开”
        //请求开始打卡
        presenter.punchClock(SpUtil.getStringSF(getContext(), "token"), mPunchClockId, body);
    }


    /**
     * 选择图片后的处理
     */
    private void handleClocksImage(List<LocalMedia> selectList) {
        // Expects a non-empty selection. Only the first item is kept, replacing any earlier
        // picture.
        clocksImage.clear();
        // 只取第一张
        clocksImage.add(selectList.get(0));
        LocalMedia media = selectList.get(0);
        String path;
        // The preview prefers the compressed path, then the cropped path, then the original path.
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            //裁剪过Or未经过压缩
            if (media.isCut()) {
                path = media.getCutPath();
            } else {
                path = media.getPath();
            }
        }
        // With an empty path, the add button and the publish state stay as they were.
        if (!TextUtils.isEmpty(path)) {
            mIvAddImage.setVisibility(View.GONE);
            // Enables publishing for a photo task. A later failed location check in
            // checkClockFailed disables it again.
            mTvPublish.setEnabled(true);
            //显示图片
            GlideImageUtil.showImageUrl(getContext(), path, mIvClocksImage, false, 0);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means success. A failure is only logged, so the location text keeps its
        // last value and mAddressBean keeps any earlier fix.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位UI
                LogUtil.i(TAG, "=====定位成功 " + aMapLocation.getAddress() + "==" + aMapLocation.getLatitude() + "=" + aMapLocation.getLongitude() + "==POI" + aMapLocation.getPoiName());
                handleLocationResult(aMapLocation);
            } else {
                LogUtil.i(TAG, "=====高德定位失败 " + aMapLocation.getErrorCode() + "== " + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 处理定位结果
     */
    private void handleLocationResult(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            mTvLocation.setText(aMapLocation.getAddress());
            // Each fix builds a new bean. The position goes to checkEnableClock as
            // "longitude,latitude", so 120.1 east and 30.2 north are sent as "120.1,30.2".
            mAddressBean = new AddressBean();
            mAddressBean.setCity(aMapLocation.getCity());
            mAddressBean.setDistrict(aMapLocation.getDistrict());
            mAddressBean.setAddress(aMapLocation.getAddress());
            mAddressBean.setLatitude(aMapLocation.getLatitude());
            mAddressBean.setLongitude(aMapLocation.getLongitude());
            mAddressBean.setAoiName(aMapLocation.getAoiName());
            mAddressBean.setBusiness(aMapLocation.getPoiName());
            //检测当前位置是否可打卡
            presenter.checkEnableClock(SpUtil.getStringSF(this.getContext(), "token"), mPunchClockId, (aMapLocation.getLongitude() + "," + aMapLocation.getLatitude()));
        }
    }

    /**
     * ===========上传图片回调==================
     */
    @Override
    public void uploadProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
        // Percent is computed in long arithmetic before the cast, so 512000 of 2048000 bytes gives
        // 25.
        uploadImagesProgress((int) (currentSize * 100 / totalSize));
    }

    @Override
    public void uploadSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult, boolean showProgress) {
        // The object key becomes the relative path that the handler joins to the image base
        // address.
        uploadImagesComplete(putObjectRequest.getObjectKey());
    }

    @Override
    public void uploadFailed(String errorMessage, boolean showProgress) {
        uploadImagesFailed(errorMessage);
    }

    /**
     * 图片上传进度
     */
    private void uploadImagesProgress(int percent) {
        // Keeps the value inside the dialog's 0..100 range.
        if (percent > 100) {
            percent = 100;
        } else if (percent < 0) {
            percent = 0;
        }
        // The handler reads arg1. obtainMessage also puts the boxed percent into obj, which is not
        // read.
        Message message = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_PROGRESS, percent);
        message.arg1 = percent;
        message.sendToTarget();
    }

    /**
     * 图片上传完成
     */
    private void uploadImagesComplete(String objectKey) {
        // The key travels in obj. Setting it again here stores the same value that obtainMessage
        // already set.
        Message message = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_SUCCESS, objectKey);
        message.obj = objectKey;
        message.sendToTarget();
    }

    /**
     * 图片上传失败
     */
    private void uploadImagesFailed(String errorMessage) {
        // The failure text errorMessage is dropped, and the handler shows a fixed toast.
        Message message = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_FAILED);
        message.sendToTarget();
    }

    /**
     * 显示whoCanSee
     */
    private void showWhoCanSee(int status) {
        // 1 shows star-friends-only. 2 and any other value, including 0, show public.
        String value;
        switch (status) {
            case 1:
                value = "星标好友可见";
                break;
            case 2:
                value = "公开";
                break;
            default:
                value = "公开";
                break;
        }
        mTvLookAuthority.setText(value);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Picker results (188, 909) are handled whenever data comes back, without checking
        // resultCode. The privacy and label results must carry the app's own result codes instead.
        switch (requestCode) {
            case 188://从相册选择
                if (intent != null) {
                    handleClocksImage(PictureSelector.obtainMultipleResult(intent));
                }
                break;
            case 909://拍照图片
                if (intent != null) {
                    handleClocksImage(PictureSelector.obtainMultipleResult(intent));
                }
                break;
            case REQUEST_SELECT_PRIVACY://返回仅对谁可见信息
                if (resultCode == Constant.FROM_PRIVACY_SETTING_ACTIVITY) {
                    // A missing extra gives 0, which is shown as public but sent as 0 in the
                    // clock-in body.
                    mPrivacyStatus = intent.getIntExtra("privacy_status", 0);
                    showWhoCanSee(mPrivacyStatus);
                }
                break;
            case REQUEST_SELECT_LABEL://选择标签
                if (resultCode == Constant.FROM_ADD_LABEL_ACTIVITY) {
                    //返回标签id
                    mSelectLabelId = intent.getStringArrayListExtra("select_label_id");
                    mTvSelectLabel.setText(Html.fromHtml("已选择<font color=\"#F5DB44\">" + mSelectLabelId.size() + "</font>个标签"));
                }
                break;
            case REQUEST_SCAN_PUNCH_CLOCK:
                //扫码打卡
                if (resultCode == RESULT_OK && intent != null) {
                    String qrcode = intent.getStringExtra("scan_qrcode_result");
                    ScanResultBody body = new ScanResultBody();
                    ScanResultBody.LocationsBean locations = new ScanResultBody.LocationsBean();
                    // As the scanner screen does, the code goes without a place when there is no
                    // location fix yet.
                    if (mAddressBean != null) {
                        locations.setCity(mAddressBean.getCity());
                        locations.setBusiness(mAddressBean.getBusiness());
                        locations.setDistrict(mAddressBean.getDistrict());
                        locations.setAddress(mAddressBean.getAddress());
                        locations.setName(mAddressBean.getAoiName());
                        locations.setLatitude(mAddressBean.getLatitude());
                        locations.setLongitude(mAddressBean.getLongitude());
                    }
                    // The locations object is always attached, empty when there is no fix.
                    body.setLocations(locations);
                    body.setText(qrcode);
                    // The answer comes back in scanClockSuccess or scanClockFailed.
                    presenter.scanClock(SpUtil.getStringSF(getContext(), "token"), body);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it goes through the same give-up confirmation as
        // the cancel button.
        exitPageTip();
    }

    /**
     * 提示确认放弃打卡
     */
    private void exitPageTip() {
        // The popup has one item at position 0, which finishes the activity. Any tap dismisses the
        // popup.
        BottomPopupOption tipPopup = new BottomPopupOption(getContext(), "放弃本次打卡，任务进度不会更新");
        tipPopup.setTitleColor(Color.parseColor("#a2a2a2"));
        tipPopup.setItemText("放弃打卡");
        tipPopup.setColors(Color.RED);
        tipPopup.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        finish();
                        break;
                    default:
                        break;
                }
                tipPopup.dismiss();
            }
        });
        tipPopup.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
    }


    @Override
    public void getDetailSuccess(Object o) {
        // The response object is converted to JSON and parsed as ClocksInfoBean. mData is
        // refreshed on every resume.
        ClocksInfoBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(o), ClocksInfoBean.class);
        if (bean != null) {
            //赋值
            mData = bean.getData();
            GlideImageUtil.showImageUrl(getContext(), mData.getClock().getCover_pic(), mIvPunchIcon, false, 0);
            mTvPunchName.setText(mData.getClock().getName());
            //打卡发起者
            if (mData.getOrganizer() != null) {
                // The organizer is optional; without it the name and avatar keep their previous
                // content.
                ClocksInfoBean.DataBean.OrganizerBean organizerBean = mData.getOrganizer();
                mTvPunchOriginator.setText(organizerBean.getName());
                GlideImageUtil.showImageUrl(getContext(), organizerBean.getLogo(), mIvAuthAvatar, false, 0);
            }
            if (mData != null) {
                //当前任务进度
                mTvPunchTaskProgress.setText("当前任务进度：" + mData.getTimes() + "/" + mData.getClock().getTimes());
                mPunchProgressBar.setMax(mData.getClock().getTimes());
                mPunchProgressBar.setProgress(mData.getTimes());
            }
            //是扫码还是拍照打卡
            if (mData.getClock().getWay().getValue() == 2) {
                //拍照打卡
                mLlClocksImageLayout.setVisibility(View.VISIBLE);
            } else {
                //扫码打卡
                mLlClocksImageLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void getDetailFailed(int code, String s) {
        // The error text is shown as-is through CommonErrorUtils.
        CommonErrorUtils.showMsg(getContext(), s);
    }

    @Override
    public void scanClockSuccess(Object o) {
        ScanClocksResultBean result = GsonTools.changeGsonToBean(GsonTools.createGsonString(o), ScanClocksResultBean.class);
        // A successful request can still carry a non-zero error_code. That case shows the failure
        // dialog with the server message and the "success" tag.
        if (result.getError_code() == 0) {
            //扫码成功
            ProgressDialogUtils.showHandleSuccessDialog(getContext(), "punch_clock_detail", "打卡成功！", "任务进度已更新！请继续保持哦~");
        } else {
            //打卡失败
            ProgressDialogUtils.showHandleFailedSimpleDialog(getContext(), "打卡失败！", result.getMessage(), R.mipmap.ic_failed_icon, "success");
        }
    }

    @Override
    public void scanClockFailed(int code, String s) {
        CommonErrorUtils.showMsg(getContext(), s);
    }

    @Override
    public void punchClockSuccess() {
        // Tagged "punch_clock_detail". When its confirmation reaches onFinishCurrentEvent as a
        // non-scan success, a ClockSuccessEvent is posted before the screen closes.
        ProgressDialogUtils.showHandleSuccessDialog(getContext(), "punch_clock_detail", "打卡成功！", "任务进度已更新！\n请继续保持哦~");

    }

    @Override
    public void punchClockFailed(int code, String s) {
        // Shows the error text; the picked image and the fix stay, so the user can try again.
        CommonErrorUtils.showMsg(getContext(), s);
    }

    @Override
    public void checkClockSuccess() {
        //可打卡
        mTvLocationError.setVisibility(View.GONE);
        // Only scan tasks are enabled here; photo tasks also wait for an image. Before the detail
        // has loaded, publish stays disabled until a later check.
        if (mData != null && mData.getClock().getWay().getValue() != 2) {
            mTvPublish.setEnabled(true);
        }
    }

    @Override
    public void checkClockFailed(int code, String s) {
        // s is parsed as a JSON ErrorBean. Code 42230 hides the inline error and shows a dialog
        // with the "clock_error" tag; any other code shows the inline location error. Both
        // branches disable publish.
        ErrorBean errorBean = GsonTools.changeGsonToBean(s, ErrorBean.class);
        if (errorBean.getCode() == 42230) {
            mTvLocationError.setVisibility(View.GONE);
            mTvPublish.setEnabled(false);
            //提示
            ProgressDialogUtils.showHandleFailedSimpleDialog(getContext(), "当前无法打卡！", errorBean.getMessage(), R.mipmap.ic_failed_icon, "clock_error");

        } else {
            /**
             * 当前位置无法打卡
             */
            mTvLocationError.setVisibility(View.VISIBLE);
            mTvPublish.setEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishCurrentEvent(HandleSuccessDialogEvent event) {
        // Only success events act. A scan success just finishes; otherwise a ClockSuccessEvent is
        // posted first, but only when the event came from "punch_clock_detail".
        if (event.isSuccess()) {
            if (event.isScanSuccess()) {
                //扫码打卡点确定，直接退出本页
                finish();
            } else {
                //普通打卡点确定，通知打卡成功后退出本页
                if (event.getFromWhere().equals("punch_clock_detail")) {
                    ClockSuccessEvent clockSuccessEvent = new ClockSuccessEvent();
                    clockSuccessEvent.setClockSuccess(true);
                    EventBus.getDefault().post(clockSuccessEvent);
                }
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClockErrorEvent(ClockErrorEvent event) {
        // A clock-error event closes this screen.
        if (event != null && event.isClockError()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields annotated with @BindView and the @OnClick handler above.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        //销毁定位客户端，同时销毁本地定位服务。
        if (null != mAMapLocationClient) {
            // Removes this listener and releases the client so that no location callback reaches
            // the destroyed activity.
            mAMapLocationClient.unRegisterLocationListener(this);
            mAMapLocationClient.onDestroy();
        }
        super.onDestroy();
        // Ends delivery of the HandleSuccessDialogEvent and ClockErrorEvent subscriptions
        // registered in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAMapLocationClient != null) {
            // Location stops while the screen is hidden. onResume starts a new fix through
            // checkPermissionAndLocation.
            mAMapLocationClient.stopLocation();
        }
    }

}
