/*
 * Drives the order payment screen. It reads the order from the launching intent, shows the amount,
 * and counts down once per second to the payment deadline. The user picks WeChat or Alipay, or
 * balance payment when the shown amount is 0.0. Confirming asks the presenter for a pre-payment,
 * and advancePaymentSuccess parses the reply for the current mPayType. For the two third-party
 * methods it then goes through checkPayPermission before calling the matching SDK. Alipay results
 * return through mHandler, WeChat success is picked up in onResume from a stored flag, and balance
 * success is handled directly; each success opens MineOrderDetailActivity and finishes this
 * screen.
 */
package com.evribex.qianyin.ui.activity.personal.order.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.personal.order.bean.AliPayResult;
import com.evribex.qianyin.ui.activity.personal.order.bean.AlipayPaymentResultBean;
import com.evribex.qianyin.ui.activity.personal.order.bean.BalancePayResultBean;
import com.evribex.qianyin.ui.activity.personal.order.bean.RefreshDataEvent;
import com.evribex.qianyin.ui.activity.personal.order.bean.WXPayResultBean;
import com.evribex.qianyin.ui.activity.personal.order.mvp.PaymentContract;
import com.evribex.qianyin.ui.activity.personal.order.mvp.PaymentImp;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.MineOrderDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.MyDateUtils;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;

import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单支付
 */
public class PaymentActivity extends BaseActivity<PaymentImp> implements PaymentContract.View {

    private static final String TAG = "PaymentActivity";
    /**
     * Created in initListener, and handleWXPay sends through it, so it must exist before any
     * WeChat payment starts.
     */
    private IWXAPI mWxapi;

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_surplus_pay_time)
    TextView mTvSurplusPayTime;
    @BindView(R.id.tv_pay_value)
    TextView mTvPayValue;
    @BindView(R.id.iv_wx_pay)
    ImageView mIvWxPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout mRlWxPay;
    @BindView(R.id.iv_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout mRlAlipay;
    @BindView(R.id.btn_sure_pay)
    TextView mBtnSurePay;
    /**
     * 0 means no method is picked yet, and the confirm button stays disabled until a row click
     * sets 12 or 25.
     */
    private int mPayType = 0;//支付方法类型：余额支付（balance）= 2，微信支付（wx）=25，支付宝支付(alp)=12
    private long mTradeNo;//订单ID
    private int mActivityID;
    /**
     * Filled from the WeChat pre-payment reply in advancePaymentSuccess and read by
     * checkPayPermission once permissions are granted.
     */
    private WXPayResultBean.DataBean.PrepayidBean mPrepayid;
    /**
     * Alipay order string from the pre-payment reply, passed to doAlipay after permissions are
     * granted and emptied after a successful payment.
     */
    private String mPrepayString;
    private float mPrice;
    private TimerTask mTimerTask;
    private Timer mTimer;
    /**
     * Deadline string from the intent, which initListener converts with MyDateUtils.Date2ms to
     * start the countdown.
     */
    private String mPaymentTime;
    /**
     * Milliseconds left until the deadline, lowered by 1000 on each timer tick on the UI thread.
     */
    private long countDownTime;
    /**
     * Order number handed to the detail screen, and also saved under "order_no" for the WeChat
     * return path in onResume.
     */
    private long mOrderNo;

    /**
     * Message code that carries the Alipay result from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 in doAlipay.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    switch (resultStatus) {
                        case "9000":
                            //支付成功
                            ToastUtils.showCustomToast(getContext(), "支付成功");
                            // The half-second wait sleeps on a worker thread so the UI thread is
                            // not blocked, and the screen switch is then posted back to the UI
                            // thread.
                            ThreadUtil.runOnSubThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(500);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    ThreadUtil.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent();
                                            intent.setClass(getContext(), MineOrderDetailActivity.class);
                                            intent.putExtra("order_no", mOrderNo);
                                            RefreshDataEvent refreshDataEvent = new RefreshDataEvent();
                                            refreshDataEvent.setRefreshData(true);
                                            // Posted on the default EventBus with refreshData set
                                            // to true, before the detail screen starts.
                                            EventBus.getDefault().post(refreshDataEvent);
                                            startActivity(intent);
                                            mPrepayString = "";
                                            finish();
                                        }
                                    });
                                }
                            });
                            break;
                        // Every code other than 9000 only shows a toast and leaves this screen
                        // open, so the user can confirm again.
                        case "8000":
                            //支付结果确认中
                            ToastUtils.showCustomToast(getContext(), "正在处理中，支付结果未知（有可能已经支付成功），", "请联系商家查询订单的支付状态");
                            break;
                        case "4000":
                            //支付失败
                            ToastUtils.showCustomToast(getContext(), "支付失败");
                            break;
                        case "5000":
                            //重复请求
                            ToastUtils.showCustomToast(getContext(), "重复请求，请谨慎操作");
                            break;
                        case "6001":
                            //用户中途取消
                            ToastUtils.showCustomToast(getContext(), "支付取消");
                            break;
                        case "6002":
                            //网络连接出错
                            ToastUtils.showCustomToast(getContext(), "网络连接错误");
                            break;
                        case "6004":
                            //支付结果未知
                            ToastUtils.showCustomToast(getContext(), "支付结果未知（有可能已经支付成功）" + "，请联系商家查询订单的支付状态");
                            break;
                        default:
                            ToastUtils.showCustomToast(getContext(), "支付失败");
                            break;
                    }
                    break;
                }
            }
        }
    };

    /**
     * Runs before either SDK call and checks phone state and external storage permissions. When
     * all are granted it dispatches on mPayType, so the prepay data for that type must already be
     * stored; type 2 matches no case and does nothing here.
     */
    private void checkPayPermission() {
        SoulPermission.getInstance()
                .checkAndRequestPermissions(Permissions.build("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                        new CheckRequestPermissionsListener() {
                            @Override
                            public void onAllPermissionOk(Permission[] allPermissions) {
                                switch (mPayType) {
                                    case 12:
                                        //支付宝支付
                                        doAlipay(mPrepayString);
                                        break;
                                    case 25:
                                        //微信支付
                                        handleWXPay(mPrepayid);
                                        break;
                                }
                            }

                            @Override
                            public void onPermissionDenied(Permission[] refusedPermissions) {
                                // A non-empty refused list shows a dialog whose confirm button
                                // calls checkPayPermission again, so the request repeats until the
                                // user grants or cancels. An empty list only shows a toast.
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
                        }
                );
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result Map
     * is wrapped in a SDK_PAY_FLAG message for mHandler.
     */
    private void doAlipay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                //调用开始
                PayTask alipay = new PayTask(PaymentActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                //调用结束
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies each field of the server's WeChat prepay bean into a PayReq and sends it through
     * mWxapi, and a null bean sends nothing. mOrderNo is saved under "order_no" because success is
     * detected later in onResume, which reads that value back.
     */
    private void handleWXPay(WXPayResultBean.DataBean.PrepayidBean rawValue) {
        //调用微信支付SDK
        PayReq req = null;
        if (rawValue != null) {
            req = new PayReq();
            req.appId = rawValue.getAppid();
            req.partnerId = rawValue.getPartnerid();
            req.prepayId = rawValue.getPrepayid();//微信返回的支付交易会话ID
            req.packageValue = rawValue.getPackageX();
            req.nonceStr = rawValue.getNoncestr();
            req.timeStamp = rawValue.getTimestamp();
            req.sign = rawValue.getSign();
            mWxapi.sendReq(req);
            SpUtil.setLong(getContext(), "order_no", mOrderNo);
        }
    }

    /**
     * Ticks every 1000 ms after a 1000 ms delay. Timer runs on its own thread, so each tick posts
     * to the UI thread before changing countDownTime or views. Example: a deadline 90000 ms away
     * shows 89000 after the first tick, and the 90th tick reaches 0, shows the timeout and cancels
     * the timer.
     */
    private void payCountDown() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countDownTime = countDownTime - 1000;
                        mTvSurplusPayTime.setText("剩余付款时间：" + MyDateUtils.getSurplusTime(countDownTime));
                        if (countDownTime <= 0) {
                            //时间结束
                            ToastUtils.showCustomToast(getContext(), "订单超时");
                            mTvSurplusPayTime.setText("订单支付超时");
                            mTimerTask.cancel();
                            mTimer.cancel();
                        }
                    }
                });
            }
        };
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    /**
     * Called from onDestroy so the timer thread stops posting updates to a destroyed screen.
     */
    private void stopTimer() {
        if (mTimer != null && mTimerTask != null) {
            mTimerTask.cancel();
            mTimer.cancel();
        }
    }

    /**
     * Called by the presenter when the pre-payment request fails; only the message is shown, and
     * code is not used.
     */
    @Override
    public void advancePaymentFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void advancePaymentSuccess(Object orderPaymentSuccess) {
        switch (mPayType) {
            case 2:
                //余额支付
                BalancePayResultBean balancePayResultBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(orderPaymentSuccess), BalancePayResultBean.class);
                // When is_pay is false nothing is shown and the screen stays open.
                if (balancePayResultBean.getData().isIs_pay()) {
                    ToastUtils.showCustomToast(getContext(), "支付成功");
                    ThreadUtil.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent();
                                    intent.setClass(getContext(), MineOrderDetailActivity.class);
                                    intent.putExtra("order_no", mOrderNo);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }
                    });
                }
                break;
            case 12:
                //支付宝支付
                AlipayPaymentResultBean aliPayResultBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(orderPaymentSuccess), AlipayPaymentResultBean.class);
                mPrepayString = aliPayResultBean.getData().getPrepayid();
                LogUtil.i(TAG, "======支付串码 " + mPrepayString);
                checkPayPermission();
                break;
            case 25:
                //微信支付
                WXPayResultBean wxPayResultBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(orderPaymentSuccess), WXPayResultBean.class);
                mPrepayid = wxPayResultBean.getData().getPrepayid();
                checkPayPermission();
                break;
        }
    }

    @Override
    protected void initData() {
        // Reads the "order_info" bundle, and any key missing from it leaves its field at 0 or null
        // as Bundle getters default.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle orderInfoBundle = intent.getBundleExtra("order_info");
            mTradeNo = orderInfoBundle.getLong("order_trade_no");
            mActivityID = orderInfoBundle.getInt("activity_id");
            mPrice = orderInfoBundle.getFloat("order_payment_price");
            mPaymentTime = orderInfoBundle.getString("order_payment_time");
            mOrderNo = orderInfoBundle.getLong("order_no");
        }
    }

    @Override
    protected void initListener() {
        //初始化IWXAPI
        mWxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        mTvCenterTitle.setText("支付订单");
        // A price of 0f prints as "0.0", which is the exact text the confirm handler compares
        // against to switch to balance payment.
        mTvPayValue.setText(mPrice + "" + "");
        // mPayType is still 0 here, so the confirm button starts disabled.
        mBtnSurePay.setEnabled(mPayType != 0);
        if (!TextUtils.isEmpty(mPaymentTime)) {
            // Milliseconds from now to the deadline; for a deadline 15 minutes away this is
            // 900000.
            countDownTime = MyDateUtils.Date2ms(mPaymentTime) - new Date().getTime();
            mTvSurplusPayTime.setText("剩余付款时间：" + MyDateUtils.getSurplusTime(countDownTime));
        }
        // The countdown starts whether or not a deadline string was passed.
        payCountDown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // PaymentActivity_ViewBinding, which looks the views up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //微信支付成功回来会走到此动作
        boolean wxPayState = SpUtil.getBoolean(getContext(), "app_wx_pay_success", false);
        if (wxPayState) {
            //订单已完成支付
            SpUtil.removeSF(getContext(), "app_wx_pay_success");
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.setClass(getContext(), MineOrderDetailActivity.class);
                            intent.putExtra("order_no", SpUtil.getLong(getContext(), "order_no"));
                            RefreshDataEvent refreshDataEvent = new RefreshDataEvent();
                            refreshDataEvent.setRefreshData(true);
                            EventBus.getDefault().post(refreshDataEvent);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            });
        }
    }

    @OnClick({R.id.ll_left_back, R.id.rl_wx_pay, R.id.rl_alipay, R.id.btn_sure_pay})
    public void onViewClicked(View view) {
        // Choosing WeChat or Alipay sets mPayType, flips the two check images and enables the
        // confirm button.
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.rl_wx_pay:
                //微信支付
                mPayType = 25;
                mIvWxPay.setSelected(true);
                mIvAlipay.setSelected(false);
                mBtnSurePay.setEnabled(true);
                break;
            case R.id.rl_alipay:
                //支付宝支付
                mPayType = 12;
                mIvWxPay.setSelected(false);
                mIvAlipay.setSelected(true);
                mBtnSurePay.setEnabled(true);
                break;
            case R.id.btn_sure_pay:
                //确认支付
                if (!TextUtils.isEmpty(mTradeNo + "")) {
                    // A displayed amount of exactly "0.0" overrides the chosen method with balance
                    // payment, type 2.
                    if (mTvPayValue.getText().toString().trim().equals("0.0")) {
                        //表示余额支付
                        mPayType = 2;
                    }
                    // Sends the token stored under "token" and the trade number as a string to the
                    // presenter, whose answer arrives in advancePaymentSuccess or
                    // advancePaymentFailed.
                    presenter.advancePayment(SpUtil.getStringSF(getContext(), "token"), mTradeNo + "", mPayType);
                }
                break;
        }
    }
}
