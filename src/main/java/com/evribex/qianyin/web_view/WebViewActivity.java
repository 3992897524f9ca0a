/*
 * Hosts an H5 page in a WebView and exposes a JavaScript bridge named "native" through which the
 * page starts native flows: Alipay or WeChat payment, QR scanning, address picking, album
 * selection with image upload, IM login, WeChat sharing, detail screens and the message list. Most
 * bridge calls first save the page's callback function name under the preference "web_function".
 * Each result is later sent back by loading "javascript:<name>(<json>)" into the WebView. Alipay
 * results and upload completions pass through mHandler on the main looper, while WeChat payment
 * and message-page results are picked up in onResume through preference flags.
 */
package com.evribex.qianyin.web_view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.WebAddressCallBack;
import com.evribex.qianyin.entity.WebOpenAlbumBean;
import com.evribex.qianyin.entity.WebRequestBean;
import com.evribex.qianyin.factory.PictureSelectFactory;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.label_news.ReadNoticeEvent;
import com.evribex.qianyin.ui.activity.location.LocationActivity;
import com.evribex.qianyin.ui.activity.message.MessageActivity;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.order.bean.AliPayResult;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.UpdateEvent;
import com.evribex.qianyin.ui.activity.register.bean.UserInfoBean;
import com.evribex.qianyin.ui.activity.scan.MyCaptureActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.SaveImageUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StringUtils;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.WXShareUtils;
import com.evribex.qianyin.web_view.mvp.WebViewContract;
import com.evribex.qianyin.web_view.mvp.WebViewImp;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses WebViewImp as the presenter (mPresenter) and receives its callbacks for user info and file
 * uploads through the WebViewContract.View methods at the end of the class.
 */
public class WebViewActivity extends BaseActivity<WebViewImp> implements WebViewContract.View {

    private static final String TAG = "WebViewActivity";

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.ll_common_title)
    LinearLayout mLlCommonTitle;
    /**
     * Set to null in onDestroy, which is why onResume and onPause check it before use.
     */
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.ll_root_layout)
    LinearLayout mLlRootLayout;

    /**
     * Assigned in initListener; onStart and onStop dereference it to toggle JavaScript, so it must
     * be assigned before the activity starts.
     */
    private WebSettings mWebSettings;

    private Bitmap mShareBitmap;

    // 从WEB获取到的扫码请求数据
    private WebRequestBean mWebScanBean;

    // WEB传回的登录IM信息
    private IMLoginInfo mIMLoginInfo;

    // 选择地址
    private static final int REQUEST_SELECT_ADDRESS = 1001;
    // 扫描二维码
    private static final int REQUEST_SCAN_QRCODE = 1002;

    // 上传成功后的图片地址
    private List<String> uploadImageList = new ArrayList<>();

    // 支付相关
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created in initListener; doWXPay sends the payment request through it.
     */
    private IWXAPI mWxapi;
    /**
     * Parsed from the page's request in handleWebPayment and read again in checkPayPermission once
     * permissions are granted, so it carries the chosen route across the asynchronous permission
     * request.
     */
    private int mPayType;
    /**
     * Order string for Alipay, held until the permission check completes and doAlipay runs.
     */
    private String mAlipayInfo;
    /**
     * WeChat order fields, held like mAlipayInfo; only the field matching mPayType is used.
     */
    private WebWxPayInfo.InfoBean mWxPayInfo;
    /**
     * Bound to the main looper so that the Alipay worker thread's result and the presenter's
     * upload callbacks are handled on the UI thread, where the progress dialog, toasts and WebView
     * may be touched.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 支付宝支付
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2 in doAlipay; AliPayResult
                    // extracts the resultStatus string from it.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    /*
                      对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    switch (resultStatus) {
                        // Every branch writes a readable status text into "web_pay_status" and a
                        // flag into "web_pay_is_success", then callbackPayResult reads both back
                        // for the page; only "9000" sets the flag to true.
                        case "9000":
                            SpUtil.SetStringSF(getContext(), "web_pay_status", "支付成功");
                            SpUtil.setBoolean(getContext(), "web_pay_is_success", true);
                            // 返回
                            callbackPayResult();
                            break;

                        // 8000 and 6004 are stored as unknown-outcome messages that tell the user
                        // to check the order with the merchant, yet they still report success as
                        // false.
                        case "8000":
                            SpUtil.SetStringSF(getContext(),
                                    "web_pay_status", "正在处理中，支付结果未知（有可能已经支付成功），请联系商家查询订单的支付状态");
                            SpUtil.setBoolean(getContext(), "web_pay_is_success", false);
                            callbackPayResult();
                            break;

                        case "6004":
                            SpUtil.SetStringSF(getContext(), "web_pay_status", "支付结果未知（有可能已经支付成功），请联系商家查询订单的支付状态");
                            SpUtil.setBoolean(getContext(), "web_pay_is_success", false);
                            callbackPayResult();
                            break;

                        case "4000":
                            SpUtil.SetStringSF(getContext(), "web_pay_status", "支付失败");
                            SpUtil.setBoolean(getContext(), "web_pay_is_success", false);
                            callbackPayResult();
                            break;

                        case "6001":
                            SpUtil.SetStringSF(getContext(), "web_pay_status", "支付取消");
                            SpUtil.setBoolean(getContext(), "web_pay_is_success", false);
                            callbackPayResult();
                            break;

                        case "6002":
                            SpUtil.SetStringSF(getContext(), "web_pay_status", "网络连接错误");
                            SpUtil.setBoolean(getContext(), "web_pay_is_success", false);
                            callbackPayResult();
                            break;

                        case "5000":
                            SpUtil.SetStringSF(getContext(), "web_pay_status", "重复请求，请谨慎操作");
                            SpUtil.setBoolean(getContext(), "web_pay_is_success", false);
                            callbackPayResult();
                            break;

                        // Any status not listed above falls back to the same failure text as 4000.
                        default:
                            SpUtil.SetStringSF(getContext(), "web_pay_status", "支付失败");
                            SpUtil.setBoolean(getContext(), "web_pay_is_success", false);
                            callbackPayResult();
                            break;
                    }
                    break;
                }
                // OSS多图逐张上传完成
                case Constant.UPLOAD_IMAGES_SUCCESS:
                    // Counts finished uploads; the failure case increments it too, so it reaches
                    // the selection size once every image has reported, whatever the outcome.
                    uploadSuccessCount++;
                    String objectKey = (String) msg.obj;
                    // The image URL is a base read from the "qianyin.storage.url" system property,
                    // or the default shown, followed by the object key. URLs are appended in the
                    // order completions arrive, not in selection order.
                    uploadImageList.add(System.getProperty("qianyin.storage.url", "https://imgs.storage.example/") + objectKey);
                    // Completion check: with 3 images selected, the third message to arrive,
                    // success or failure, dismisses the dialog, resets the counter and calls the
                    // page.
                    if (uploadSuccessCount == mLocalMediaList.size()) {
                        mDialog.setProgress(uploadSuccessCount);
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        // Reset so the next batch counts from zero; uploadImage also seeds the
                        // dialog's progress from this value.
                        uploadSuccessCount = 0;
                        callBackImageUploadResults();
                    } else {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.setProgress(uploadSuccessCount);
                        }
                    }
                    break;

                // 上传失败
                case Constant.UPLOAD_IMAGES_FAILED:
                    uploadSuccessCount++;
                    // The number shown is the count of uploads finished so far, not the failed
                    // image's position in the selection.
                    ToastUtils.showMessage(getContext(), "第"+uploadSuccessCount + "张上传失败");
                    // Failed images add no URL, so with 3 selected and 1 failed the page receives
                    // an array of 2 URLs.
                    if (uploadSuccessCount == mLocalMediaList.size()) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        uploadSuccessCount = 0;
                        callBackImageUploadResults();
                    }
                    break;
            }
        }
    };

    /**
     * Horizontal progress dialog created for each batch in uploadImage, with its maximum set to
     * the number of selected images.
     */
    private ProgressDialog mDialog;
    /**
     * The current batch; its size is the target the handler compares the counter with.
     */
    private List<LocalMedia> mLocalMediaList = new ArrayList<>();
    /**
     * Incremented and reset only inside mHandler's handleMessage, so all changes happen on the
     * main looper.
     */
    private int uploadSuccessCount = 0;

    /**
     * Sends the collected URLs as a JSON array argument to the stored callback, e.g. two uploads
     * give fn(["u1","u2"]).
     */
    private void callBackImageUploadResults() {
        LogUtil.i(TAG, "=====返回的数据 " + uploadImageList.toString());
        String jsonArray = GsonTools.createGsonString(uploadImageList);
        // The callback name comes from the preference written by openAlbum, so a later bridge call
        // that overwrites "web_function" redirects this result.
        String url = "javascript:" + SpUtil.getStringSF(getContext(), "web_function") + "(" + jsonArray + ")";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //添加一个对ValueCallback<String>
            LogUtil.i(TAG, "=====evaluateJavascript调用js方法 " + url);
            // On KitKat and later the script runs through evaluateJavascript and its return value
            // is ignored; older versions fall back to posting a javascript: URL load.
            mWebView.evaluateJavascript(url, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } else {
            LogUtil.i(TAG, "=====post调用js方法 " + url);
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl(url);
                }
            });
        }
    }

    // 支付回调
    private void callbackPayResult() {
        // The result is rebuilt from the two preferences mHandler has just written, so those
        // writes must happen before this call.
        PayResultBack back = new PayResultBack();
        back.setSuccess(SpUtil.getBoolean(getContext(), "web_pay_is_success", false));
        back.setInfo(SpUtil.getStringSF(getContext(), "web_pay_status"));
        String jsonObject = GsonTools.createGsonString(back);
        final String url = "javascript:" + SpUtil.getStringSF(getContext(), "web_function") + "(" + jsonObject + ")";
        // Posted to the WebView's queue, so loadUrl runs on the UI thread after the current
        // message has been handled.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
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
        mWxapi = WXAPIFactory.createWXAPI(WebViewActivity.this, "YOUR_WX_APP_ID");
        // Compatibility mode lets an HTTPS page load some HTTP subresources on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings = mWebView.getSettings();
        // JavaScript is needed both for the "native" bridge and for every javascript: callback;
        // onStop turns it off and onStart turns it back on.
        mWebSettings.setJavaScriptEnabled(true);//支持JS
        mWebSettings.setUseWideViewPort(true);//将图片调整到手机屏幕的大小
        mWebSettings.setLoadWithOverviewMode(true);//缩放到手机屏幕大小
        mWebSettings.setDomStorageEnabled(true); //设置支持Dom存储
        mWebSettings.setSupportZoom(false);//设置支持用户放大缩小
        mWebSettings.setBuiltInZoomControls(false);//支持缩放
        mWebSettings.setDisplayZoomControls(true);//支持原生缩放
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//设置内容渲染优先级
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//设置网页自适应
        // Every load goes to the network rather than to cached copies.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存策略
        mWebSettings.setAllowFileAccess(true);//设置支持访问文件；
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置支持弹窗
        mWebSettings.setLoadsImagesAutomatically(true);//设置自动加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        mWebSettings.setGeolocationEnabled(true);//设置定位数据
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }
        // Requires the "web_page_url" extra: new StringBuilder(null) would throw, and
        // shouldOverrideUrlLoading reads the same extra for its host check.
        Intent intent = getIntent();
        final String url = intent.getStringExtra("web_page_url");
        String fromWhere = intent.getStringExtra("from_where");
        String title = intent.getStringExtra("title");
        // The native title bar is shown only when a title extra is given; otherwise the page fills
        // the screen without it.
        if (!TextUtils.isEmpty(title)) {
            mLlCommonTitle.setVisibility(View.VISIBLE);
            mTvCenterTitle.setText(title);
        } else {
            mLlCommonTitle.setVisibility(View.GONE);
        }
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        // The stored access token is always appended as the first query parameter, e.g. token "t1"
        // turns <url> into <url>?token=t1.
        String token = SpUtil.getStringSF(getContext(), "access_token");
        StringBuilder stringBuilder = new StringBuilder(url).append("?token=")
                           .append(token);
        // 带上城市信息和手机号
        if (!TextUtils.isEmpty(fromWhere)) {
            int cityId = intent.getIntExtra("city_id", 0);
            stringBuilder.append("&city=")
                         .append(fromWhere)
                         .append("&city_id=")
                         .append(cityId)
                         .append("&phone=")
                         .append(SpUtil.getStringSF(getContext(), "login_phone"));

            mWebView.loadUrl(stringBuilder.toString());
        } else {
            mWebView.loadUrl(stringBuilder.toString());
        }
        LogUtil.i(TAG, "=====加载的url " + url);
        // The object is exposed to page script as window.native; on API 17 and later only methods
        // annotated with @JavascriptInterface can be called from it.
        mWebView.addJavascriptInterface(new Object(){

            // H5对应调支付结果接口
            @JavascriptInterface
            public void payment(String jsonObject) {
                // The page's JSON supplies the callback name, payment type and order info that
                // handleWebPayment uses.
                WebPayBean payBean = GsonTools.changeGsonToBean(jsonObject, WebPayBean.class);
                handleWebPayment(payBean);
            }

            // H5跳转更详情
            @JavascriptInterface
            public void goToRecommendsDetail(String requestInfo) {
                try {
                    // Expects {"type":...,"id":...}; a missing key or a non-integer id throws
                    // JSONException, which is only printed, so no screen opens.
                    JSONObject jsonObject = new JSONObject(requestInfo);
                    String modelClass = jsonObject.getString("type");
                    int id = jsonObject.getInt("id");
                    handleModelDetail(modelClass, id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 关闭当前页面
            @JavascriptInterface
            public void finishCurrrent() {
                // Posts a ReadNoticeEvent marked as read to EventBus subscribers before closing,
                // whereas finishMsgPage closes without notifying anyone.
                ReadNoticeEvent event = new ReadNoticeEvent();
                event.setAlreadyRead(true);
                EventBus.getDefault().post(event);
                WebViewActivity.this.finish();
            }

            // H5返回到消息列表页面
            @JavascriptInterface
            public void finishMsgPage() {
                WebViewActivity.this.finish();
            }

            // 开启扫码
            @JavascriptInterface
            public void openScan(String requestInfo) {
                // Keeps the request in mWebScanBean so the permission retry in startScan can reuse
                // it, and stores its callback for the scan result delivered in onActivityResult.
                mWebScanBean = GsonTools.changeGsonToBean(requestInfo, WebRequestBean.class);
                SpUtil.SetStringSF(getContext(), "web_function", mWebScanBean.getCallback());
                startScan(mWebScanBean);
            }

            // 开启定位
            @JavascriptInterface
            public void selectAddress(String requestInfo) {
                // WebOpenAlbumBean is used here only for its callback field; the chosen address
                // returns through onActivityResult under REQUEST_SELECT_ADDRESS.
                WebOpenAlbumBean openAlbumBean = GsonTools.changeGsonToBean(requestInfo, WebOpenAlbumBean.class);
                SpUtil.SetStringSF(getContext(), "web_function", openAlbumBean.getCallback());
                Intent intent = new Intent();
                intent.setClass(getContext(), LocationActivity.class);
                intent.putExtra("from_where", Constant.FROM_WEB_VIEW);
                startActivityForResult(intent, REQUEST_SELECT_ADDRESS);
            }


            // 开启本地相册
            @JavascriptInterface
            public void openAlbum(String requestInfo) {
                WebOpenAlbumBean openAlbumBean = GsonTools.changeGsonToBean(requestInfo, WebOpenAlbumBean.class);
                SpUtil.SetStringSF(getContext(), "web_function", openAlbumBean.getCallback());
                // 调用系统相册
                if (openAlbumBean.isCrop()) {
                    if (openAlbumBean.getCropRate() != null) {
                        if (openAlbumBean.getCropRate().getW() != 0 && openAlbumBean.getCropRate().getH() != 0) {
                            PictureSelectFactory.openGalleryForWeb(WebViewActivity.this, openAlbumBean.getCount(), openAlbumBean.isCrop(), openAlbumBean.getCropRate().getW(), openAlbumBean.getCropRate().getH());
                        }
                    } else {
                        PictureSelectFactory.openGalleryForWeb(WebViewActivity.this, openAlbumBean.getCount(), openAlbumBean.isCrop());
                    }
                } else {
                    PictureSelectFactory.openGalleryForWeb(WebViewActivity.this, openAlbumBean.getCount());
                }
            }

            /**
             *  调用移动端IM登录，授权参数为：
             登录IM用户名：im_no
             密码：im_password
             */
            @JavascriptInterface
            public void loginIMForAuth(String imInfo) {
                // Login is attempted only when both im_no and im_password are non-empty; the
                // current IM session is logged out first so that the page's account replaces it.
                mIMLoginInfo = GsonTools.changeGsonToBean(imInfo, IMLoginInfo.class);
                if (!TextUtils.isEmpty(mIMLoginInfo.getIm_no()) && !TextUtils.isEmpty(mIMLoginInfo.getIm_password())) {
                    JMessageClient.logout();
                    loginJM();
                }
            }

            // 消息列表页跳转
            @JavascriptInterface
            public void goToGroupChat(String chat) {
                // Opens ChatActivity for the given group with an empty draft.
                WebIntoChat chatInfo = GsonTools.changeGsonToBean(chat, WebIntoChat.class);
                Intent chatIntent = new Intent();
                chatIntent.setClass(getContext(), ChatActivity.class);
                chatIntent.putExtra("conv_title", chatInfo.getGroupname());
                chatIntent.putExtra("groupId", chatInfo.getGroupid());
                chatIntent.putExtra("draft", "");
                startActivity(chatIntent);
            }

            // 切换用户
            @JavascriptInterface
            public void switchToUser() {
                switchUser();
            }

            // 签主注册成功
            @JavascriptInterface
            public void registerSignerSuccess() {
                // Refreshes the user profile after signer registration, using the token stored
                // under "token"; the result arrives in getUserInfoSuccess, which stores the signer
                // fields.
                mPresenter.getUserInfo(SpUtil.getStringSF(getContext(), "token"));
            }

            // 保存图片
            @JavascriptInterface
            public void saveImage(String requestInfo) {
                try {
                    // Expects {"url":...}; a missing url throws JSONException, which is only
                    // printed, and the download itself is left to SaveImageUtil.
                    JSONObject jsonObject = new JSONObject(requestInfo);
                    String url = jsonObject.getString("url");
                    SaveImageUtil.saveImageUrl(WebViewActivity.this, url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 分享
            @JavascriptInterface
            public void shareForWeb(String content) {
                LogUtil.i(TAG, "=====web分享 " + content);
                // The parsed bean supplies the title, content, url and thumbnail that the share
                // dialog uses.
                WebShareBean shareBean = GsonTools.changeGsonToBean(content, WebShareBean.class);
                goToShareForWeb(shareBean);
            }

            // 查看消息通知上报
            @JavascriptInterface
            public void openMessage(String callback) {
                WebMsgCallback webMsgCallback = GsonTools.changeGsonToBean(callback, WebMsgCallback.class);
                // The callback is kept under its own key, "web_mag_callback", separate from
                // "web_function", so other bridge calls cannot replace it; onResume calls it when
                // it finds the "is_finish_for_web" flag.
                SpUtil.SetStringSF(getContext(), "web_mag_callback", webMsgCallback.getCallback());
                // 跳转消息通知页面
                Intent intent = new Intent();
                intent.setClass(getContext(), MessageActivity.class);
                // from_where is passed as a boolean here, unlike the String from_where that
                // initListener reads for this activity.
                intent.putExtra("from_where", true);
                startActivity(intent);
            }
        }, "native");
    }

    /**
     * Both share targets load the thumbnail the same way and differ only in the scene constant
     * passed to WXShareUtils.
     */
    private void goToShareForWeb(WebShareBean bean) {
        ShareDialog shareDialog = new ShareDialog(getContext());
        shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
            @Override
            public void onShareToFriends() {
                // submit().get() blocks until Glide finishes loading, so it runs on a worker
                // thread, and the share call then hops back to the UI thread.
                ThreadUtil.runOnSubThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 通过Glide得到bitmap（同步，需要放在子线程执行）
                            Bitmap bitmap = Glide.with(getContext())
                                                 .asBitmap()
                                                 .load(bean.getThumb())
                                                 .submit()
                                                 .get();
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(bitmap == null) {
                                        ToastUtils.showMessage(getContext(), "分享失败");
                                    } else {
                                        WXShareUtils.shareWebpageType(bitmap, bean.getTitle(), bean.getContent(), bean.getUrl(), Constant.SHARE_TO_FRIENDS);
                                    }
                                }
                            });
                        } catch (InterruptedException e) {
                            // A failed or interrupted load ends here, and showShareFailed shows
                            // the failure toast on the UI thread.
                            e.printStackTrace();
                            showShareFailed();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                            showShareFailed();
                        }
                    }
                });
            }

            @Override
            public void onShareToMoments() {
                // Same flow as onShareToFriends but sends Constant.SHARE_TO_MOMENTS.
                ThreadUtil.runOnSubThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 通过Glide得到bitmap（同步，需要放在子线程执行）
                            Bitmap bitmap = Glide.with(getContext())
                                                 .asBitmap()
                                                 .load(bean.getThumb())
                                                 .submit()
                                                 .get();
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(bitmap == null) {
                                        ToastUtils.showMessage(getContext(), "分享失败");
                                    } else {
                                        WXShareUtils.shareWebpageType(bitmap, bean.getTitle(), bean.getContent(), bean.getUrl(), Constant.SHARE_TO_MOMENTS);
                                    }
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            showShareFailed();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                            showShareFailed();
                        }
                    }
                });
            }
        });
        shareDialog.show();
    }

    /**
     * Posts its toast to the UI thread because it is called from the Glide worker thread.
     */
    private void showShareFailed() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showMessage(getContext(), "分享失败");
            }
        });
    }

    // 跳转对应详情页
    private void handleModelDetail(String modelClass, int id) {
        // Maps the page's type string to a detail screen and its extra key: Event to activity_id,
        // Challenge to challenge_id, Clock to punch_clock_id, Test to test_id, Tago to tago_id.
        // Any other string starts nothing.
        Intent intent = new Intent();
        switch (modelClass) {
            case "Event":
                intent.setClass(getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id", id);
                startActivity(intent);
                break;

            case "Challenge":
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", id);
                startActivity(intent);
                break;

            case "Clock":
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", id);
                startActivity(intent);
                break;

            case "Test":
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", id);
                startActivity(intent);
                break;

            case "Tago":
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", id);
                startActivity(intent);
                break;
        }
    }

    // 征求付款授权
    private void checkPayPermission() {
        // Requests READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE together. Only when all are granted
        // does it dispatch on mPayType, so the order data must already be stored in mAlipayInfo or
        // mWxPayInfo.
        SoulPermission.getInstance()
                      .checkAndRequestPermissions(Permissions.build(
                      Manifest.permission.READ_PHONE_STATE,
                      Manifest.permission.WRITE_EXTERNAL_STORAGE),
                              new CheckRequestPermissionsListener() {
                        @Override
                        public void onAllPermissionOk(Permission[] allPermissions) {
                            switch (mPayType) {
                                //支付宝支付
                                case Constant.PAY_TYPE_ALIPAY_APP:
                                    doAlipay(mAlipayInfo);
                                    break;
                                //微信支付
                                case Constant.PAY_TYPE_WXPAY_APP:
                                    doWXPay(mWxPayInfo);
                                    break;
                            }
                        }

                        @Override
                        public void onPermissionDenied(Permission[] refusedPermissions) {
                            // When refused permissions are listed, a non-cancelable dialog offers
                            // to ask again. Confirm re-enters checkPayPermission, so the prompt
                            // can repeat until the user grants or refuses; refusing ends with a
                            // toast pointing to settings.
                            if (refusedPermissions.length > 0) {
                                CustomSelectDialog dialog = new CustomSelectDialog(getContext(), R.style.DialogSuccess, true);
                                dialog.setTitle("温馨提示");
                                dialog.setContent("如果您拒绝了此权限，支付将会失败，请授予");
                                dialog.setConfirmText("授予");
                                dialog.setCancelText("拒绝");
                                dialog.setCancel(false);
                                dialog.setOnDialogSelectListener(new CustomSelectDialog.OnDialogSelectListener() {
                                    @Override
                                    public void onCancel() {
                                        ToastUtils.showCustomToast(getContext(), "支付所需权限获取失败，请前往设置进行开启");
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        dialog.dismiss();
                                        checkPayPermission();
                                    }
                                });
                                dialog.show();
                            } else {
                                ToastUtils.showCustomToast(getContext(), "支付所需权限获取失败", "请前往设置进行开启");
                            }
                        }
                    });
    }

    // 处理支付
    private void handleWebPayment(WebPayBean bean) {
        // The callback name is stored first, so the result from either payment route is later sent
        // to it.
        SpUtil.SetStringSF(getContext(), "web_function", bean.getCallback());
        // type must be a numeric string, since Integer.parseInt throws NumberFormatException
        // otherwise. Types other than the two app payment constants keep only the callback and
        // start nothing.
        mPayType = Integer.parseInt(bean.getType());
        switch (mPayType) {
            //支付宝支付
            case Constant.PAY_TYPE_ALIPAY_APP:
                // info arrives as an untyped object; serializing it back to JSON and parsing again
                // turns it into the concrete bean for this payment route.
                WebAliPayInfo aliPayInfo = GsonTools.changeGsonToBean(GsonTools.createGsonString(bean.getInfo()), WebAliPayInfo.class);
                mAlipayInfo = aliPayInfo.getInfo();
                checkPayPermission();
                break;
            //微信支付
            case Constant.PAY_TYPE_WXPAY_APP:
                mWxPayInfo = GsonTools.changeGsonToBean(GsonTools.createGsonString(bean.getInfo()), WebWxPayInfo.InfoBean.class);
                checkPayPermission();
                break;
        }
    }

    private void doAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends and returns the result map, which is
                // sent with SDK_PAY_FLAG to mHandler on the main looper.
                PayTask alipay = new PayTask(WebViewActivity.this);
                //参数：orderInfo 订单支付信息
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // 微信支付
    private void doWXPay(WebWxPayInfo.InfoBean orderInfo) {
        if (orderInfo == null || orderInfo == null) {
            return;
        }
        // Every PayReq field is copied one to one from the order info the page supplied.
        PayReq req = new PayReq();
        req.appId = orderInfo.getAppid();
        req.partnerId = orderInfo.getPartnerid();
        req.prepayId = orderInfo.getPrepayid();
        req.packageValue = orderInfo.getPackageX();
        req.nonceStr = orderInfo.getNoncestr();
        req.timeStamp = orderInfo.getTimestamp();
        req.sign = orderInfo.getSign();
        mWxapi.sendReq(req);
        // The WeChat result is not handled here; this flag makes onResume send the stored pay
        // status to the page's callback when the user returns to this screen.
        SpUtil.setBoolean(getContext(), "is_from_web_pay", true);
    }

    // 登录IM
    private void loginJM() {
        // The loading dialog is hidden on both outcomes of the login callback.
        ProgressDialogUtils.showLoadingDialog(getContext());
        JMessageClient.login(mIMLoginInfo.getIm_no(), mIMLoginInfo.getIm_password(), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, final String loginDesc) {
                if (responseCode == 0) {
                    LogUtil.i(TAG, "====签主消息当前登录IM" + JMessageClient.getMyInfo().getUserName());
                    ProgressDialogUtils.hintLoadingDialog();
                } else {
                    ProgressDialogUtils.hintLoadingDialog();
                    // Failure shows a retry dialog whose confirm calls loginJM again with the same
                    // mIMLoginInfo.
                    handleLoginJMFailed();
                }
            }
        });
    }

    // 登录IM失败处理
    private void handleLoginJMFailed() {
        CustomSelectDialog dialog = new CustomSelectDialog(getContext(), R.style.DialogSuccess, true);
        dialog.setCancel(false);
        dialog.setTitle("温馨提示");
        dialog.setContent("聊天功能登录异常，可能聊天功能暂不可使用");
        dialog.setCancelText("取消");
        dialog.setConfirmText("重试");
        dialog.setOnDialogSelectListener(new CustomSelectDialog.OnDialogSelectListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                loginJM();
            }
        });
        dialog.show();
    }

    // 扫码
    private void startScan(WebRequestBean bean) {
        // Only CAMERA is needed. When it is granted, MyCaptureActivity starts for
        // REQUEST_SCAN_QRCODE with flags marking an H5 request, and the decoded text comes back in
        // onActivityResult.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CAMERA, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                Intent intent = new Intent();
                intent.setClass(getContext(), MyCaptureActivity.class);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("is_from_h5", true);
                intent.putExtra("is_from_outside", false);
                intent.putExtra("is_scan_clock", false);
                startActivityForResult(intent, REQUEST_SCAN_QRCODE);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                // shouldRationale separates a plain denial, where a dialog can ask again, from one
                // the system will no longer prompt for, which only tells the user to enable the
                // permission in settings.
                if (permission.shouldRationale()) {
                    CustomSelectDialog dialog = new CustomSelectDialog(getContext(), R.style.DialogSuccess, true);
                    dialog.setTitle("温馨提示");
                    dialog.setContent("如果您拒绝了此权限，打开相机将会失败，请授予");
                    dialog.setConfirmText("授予");
                    dialog.setCancelText("拒绝");
                    dialog.setCancel(false);
                    dialog.setOnDialogSelectListener(new CustomSelectDialog.OnDialogSelectListener() {
                        @Override
                        public void onCancel() {
                            ToastUtils.showCustomToast(getContext(), getResources().getString(R.string.notifyMsg));
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            // Retries with mWebScanBean, the request saved by openScan, which is
                            // the same object that was passed in as bean.
                            startScan(mWebScanBean);
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.showCustomToast(getContext(), "相机权限获取失败", "请前往设置-权限进行开启");
                }
            }
        });
    }

    // 注销再登陆上次IM账号
    private void switchUser() {
        // 发一个对应的通知
        UpdateEvent event = new UpdateEvent(true);
        // Subscribers are told to update, the page's IM account is logged out, the stored user
        // account is logged back in, and the screen closes without waiting for the login result.
        EventBus.getDefault().post(event);
        JMessageClient.logout();
        userLoginJM();
        finish();
    }

    // 回登之前的IM账号
    private void userLoginJM() {
        // Logs in with the account stored under "jm_username" and "jtoken" as the password; on
        // failure a retry dialog repeats this same login.
        JMessageClient.login(SpUtil.getStringSF(getContext(), "jm_username"), SpUtil.getStringSF(getContext(), "jtoken"), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, final String loginDesc) {
                if (responseCode == 0) {
                    LogUtil.i(TAG, "====切换为用户当前登录IM" + JMessageClient.getMyInfo().getUserName());
                } else {
                    userLoginJMFailed();
                }
            }
        });
    }

    // 回登IM失败处理
    private void userLoginJMFailed() {
        CustomSelectDialog dialog = new CustomSelectDialog(getContext(), R.style.DialogSuccess, true);
        dialog.setCancel(false);
        dialog.setTitle("温馨提示");
        dialog.setContent("聊天功能登录异常，可能聊天功能暂不可使用");
        dialog.setCancelText("取消");
        dialog.setConfirmText("重试");
        dialog.setOnDialogSelectListener(new CustomSelectDialog.OnDialogSelectListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                userLoginJM();
            }
        });
        dialog.show();
    }

    /**
     * Keeps in-app navigation on the start page's host, sends other links to external apps and
     * drives the loading dialog.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links whose host matches the start page's host, ignoring letter case, load inside
            // this WebView. Anything else, including schemes without a host such as tel:, goes to
            // an external app through ACTION_VIEW and is dropped if no app can handle it.
            // Returning true in both cases means the WebView never loads the link by itself.
            Uri target = Uri.parse(url);
            String startUrl = getIntent().getStringExtra("web_page_url");
            String startHost = startUrl == null ? null : Uri.parse(startUrl).getHost();
            if (startHost != null && startHost.equalsIgnoreCase(target.getHost())) {
                view.loadUrl(url);
                return true;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, target));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The base implementation forwards to the String overload above, so the same host rule
            // applies on API 24 and later.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        /**
         * Unlike the default handling, no prompt is offered to continue past the certificate
         * problem.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时取消加载
            handler.cancel();
        }

        //页面开始加载
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Every page start shows the shared loading dialog and onPageFinished hides it, so
            // each navigation inside the WebView shows it again.
            ProgressDialogUtils.showLoadingDialog(getContext());
        }

        //加载资源时回调
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        //页面加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ProgressDialogUtils.hintLoadingDialog();
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        /**
         * Progress updates are ignored; the only loading feedback is the dialog shown between page
         * start and finish.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is reported as unhandled and super is not called, so Activity's default key
        // handling does not run here; the title bar's back button closes the screen through
        // onViewClicked.
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // JavaScript is turned back on here because onStop turns it off while the screen is
        // hidden.
        mWebSettings.setJavaScriptEnabled(true);
    }

    @Override
    protected void onResume() {
        // Timers resumed here are paused in onPause; pauseTimers affects every WebView in the
        // process, not just this one.
        if (mWebView != null) {
            mWebView.onResume();
            mWebView.resumeTimers();
        }
        super.onResume();
        // One-shot flag: it is removed before the callback so the call fires once per return, and
        // the page's "web_mag_callback" function receives a refresh value of 1.
        if (SpUtil.getBoolean(getContext(), "is_finish_for_web", false)) {
            SpUtil.removeSF(getContext(), "is_finish_for_web");
            WebMsgResultBack back = new WebMsgResultBack();
            back.setIsRefresh(1);
            String jsonObject = GsonTools.createGsonString(back);
            final String url = "javascript:" + SpUtil.getStringSF(getContext(), "web_mag_callback") + "(" + jsonObject + ")";
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl(url);
                }
            });
        }
        // 微信支付回调
        if (SpUtil.getBoolean(getContext(), "is_from_web_pay", false)) {
            // Flag set by doWXPay; it is removed first so the result is sent once after returning
            // from WeChat, built from whatever is stored under "web_pay_is_success" and
            // "web_pay_status".
            SpUtil.removeSF(getContext(), "is_from_web_pay");
            PayResultBack back = new PayResultBack();
            back.setSuccess(SpUtil.getBoolean(getContext(), "web_pay_is_success", false));
            back.setInfo(SpUtil.getStringSF(getContext(), "web_pay_status"));
            String jsonObject = GsonTools.createGsonString(back);
            final String url = "javascript:" + SpUtil.getStringSF(getContext(), "web_function") + "(" + jsonObject + ")";
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl(url);
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.pauseTimers();
            mWebView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Turned off while stopped and turned back on in onStart.
        mWebSettings.setJavaScriptEnabled(false);
    }

    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getUserInfoSuccess(Object data) {
        // data is untyped, so it is serialized and reparsed into UserInfoBean. A signer with
        // user_no 1024 gets signer_no "S1024" plus signer_id; a non-signer only gets is_signer
        // stored as false.
        UserInfoBean userInfo = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), UserInfoBean.class);
        SpUtil.setBoolean(getContext(), "is_signer", userInfo.getData().isIs_signer());
        if (userInfo.getData().isIs_signer()) {
            SpUtil.SetStringSF(getContext(), "signer_no", "S" + userInfo.getData().getUser_no());
            SpUtil.SetIntergerSF(getContext(), "signer_id", userInfo.getData().getSigner_id());
        }
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results under request code 188 are read with PictureSelector.obtainMultipleResult, and
        // only RESULT_OK starts an upload.
        switch (requestCode) {
            // 相册选择请求
            case 188:
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    uploadImage(selectList);
                }
                break;

            case REQUEST_SELECT_ADDRESS:
                // Address and scan results are accepted only with their own result codes rather
                // than RESULT_OK, and only when data is non-null.
                if (resultCode == Constant.FROM_WEB_SELECT_ADDRESS) {
                    if (data != null) {
                        // The address bean is serialized back to JSON and becomes the single
                        // argument of the stored "web_function" callback.
                        WebAddressCallBack bean = (WebAddressCallBack) data.getSerializableExtra("web_select_address");
                        String jsonObject = GsonTools.createGsonString(bean);
                        final String url = "javascript:" + SpUtil.getStringSF(getContext(), "web_function") + "(" + jsonObject + ")";
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.loadUrl(url);
                            }
                        });
                    }
                }
                break;

            case REQUEST_SCAN_QRCODE:
                if (resultCode == Constant.FROM_SCAN_QRCODE) {
                    if (data != null) {
                        String result = data.getStringExtra("scan_qrcode_result");
                        // The scan text is wrapped in WebScanBack, so the page receives an object
                        // holding the value rather than a bare string.
                        WebScanBack bean = new WebScanBack();
                        bean.setValue(result);
                        String jsonObject = GsonTools.createGsonString(bean);
                        final String url = "javascript:" + SpUtil.getStringSF(getContext(), "web_function") + "(" + jsonObject + ")";
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.loadUrl(url);
                            }
                        });
                    }
                }
                break;
        }
    }

    private void uploadImage(List<LocalMedia> selectList) {
        // Clears the previous batch's URLs. The dialog's maximum is the number of images, and its
        // progress advances as mHandler receives completions.
        uploadImageList.clear();
        mDialog = new ProgressDialog(getContext());
        mDialog.setCancelable(false);
        mDialog.setTitle("正在上传图片···");
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setMax(selectList.size());
        mDialog.setProgress(uploadSuccessCount);
        mDialog.show();
        // Uploads start only for a non-empty selection, and mLocalMediaList is replaced so the
        // handler compares its counter against this batch's size.
        if (selectList.size() > 0) {
            mLocalMediaList = selectList;
            for (int  i= 0; i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                String path;
                // Path priority: the compressed file, then the cropped file, then the original.
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    if (media.isCut()) {
                        path = media.getCutPath();
                    } else {
                        path = media.getPath();
                    }
                }
                // The extension keeps its dot: "/x/photo.jpg" gives ".jpg", and a path without a
                // dot gives an empty extension.
                int dotIndex = path.lastIndexOf(".");
                String extension = dotIndex >= 0 ? path.substring(dotIndex) : "";
                // The hash covers the path, the current user id and the time in milliseconds, so
                // the same image uploaded twice gets different keys; splitStringForFilePath then
                // turns it into the object name.
                String md5 = StringUtils.stringToMD5(path + SpUtil.getIntergerSF(getContext(), "current_user_id") + System.currentTimeMillis());
                String imgName = StringUtils.splitStringForFilePath(md5);
                // Each file goes to the presenter with bucket "tago-storage" and the generated
                // key; its outcome returns through uploadSuccess or uploadFailed and then
                // mHandler.
                mPresenter.asyncUploadFiles("tago-storage", imgName + extension, path, false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick back handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Loads an empty document before destroy so the current page is replaced. The view is
            // then detached and the field nulled, which onResume and onPause check for.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.destroy();
            mLlRootLayout.removeView(mWebView);
            mWebView = null;
        }
    }

    long lastActionTime = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every permission result to SaveImageUtil as well as to the base class.
        SaveImageUtil.onRequestPermissionResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void uploadProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize, boolean isFilerImage) {

    }

    @Override
    public void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean isFilerImage) {
        // Uploads flagged isFilerImage are ignored, so only album images count toward the batch in
        // mHandler.
        if (isFilerImage) {
            return;
        }
        uploadImagesComplete(request.getObjectKey());
    }

    @Override
    public void uploadFailed(String msg, boolean isFilerImage) {
        // Failure messages are forwarded only for album images, matching the filter in
        // uploadSuccess.
        if (!isFilerImage) {
            uploadImagesFailed(msg);
        }

    }

    private void uploadImagesFailed(String msg) {
        // The message text is dropped; the handler only counts the failure and shows its own
        // toast.
        mHandler.obtainMessage(Constant.UPLOAD_IMAGES_FAILED).sendToTarget();
    }

    private void uploadImagesComplete(String objectKey) {
        // Sends the object key to mHandler so the URL list and the counter are updated on the main
        // looper.
        Message msg = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_SUCCESS, objectKey);
        msg.obj = objectKey;
        msg.sendToTarget();
    }
}
