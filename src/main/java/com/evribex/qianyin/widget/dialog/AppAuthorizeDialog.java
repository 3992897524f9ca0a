/*
 * Shows a non-cancellable terms notice on first use, in which the two bracketed agreement titles
 * inside the message are tappable links that each open WebViewActivity on a fixed page. Agreeing
 * stores false under "is_first_check_auth" in SpUtil and closes the dialog; refusing closes it and
 * kills the app process. The link ranges are fixed character offsets into message, so the text and
 * those offsets must change together.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.web_view.WebViewActivity;

/**
 * 第一次使用app时提示用户
 */

public class AppAuthorizeDialog extends ProgressDialog implements View.OnClickListener {

    private Context mContext;
    /**
     * Offsets 18–24 and 25–31 in initView index into this exact text; any edit before or inside
     * the two titles shifts them.
     */
    private String message = "请您在使用我们的产品或服务前仔细阅读《服务协议》与《隐私条款》了解各项内容。点击“同意”即表示您已同意上述条款并接受我们的服务。如您点击“不同意”，将可能导致无法继续使用我们的产品与服务。";

    public AppAuthorizeDialog(Context context) {
        // themeResId is ignored by the other constructor, which always applies
        // R.style.DialogSuccess.
        this(context,0);
    }

    public AppAuthorizeDialog(Context context, int themeResId) {
        super(context, R.style.DialogSuccess);
        mContext = context;
    }

    private void initView() {
        // Back and outside touches are ignored, so the user has to choose agree or disagree.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_app_authorize);
        TextView tv = (TextView) findViewById(R.id.tv_auth_message);
        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append(message);
        final ClickableSpan clickSpanag = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getContext(), WebViewActivity.class);
                intent.putExtra("web_page_url", "https://h5.app.example/#/contractual");
                mContext.startActivity(intent);
            }
        };
        final ClickableSpan clickSpanpri = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getContext(), WebViewActivity.class);
                intent.putExtra("web_page_url", "https://h5.app.example/#/privacypolicy");
                mContext.startActivity(intent);
            }
        };
        // End is exclusive: 18..24 covers characters 18–23, 《服务协议》 with its brackets, and 25..31
        // covers 《隐私条款》; the character at 24 between them stays plain.
        ss.setSpan(clickSpanag, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickSpanpri, 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.parseColor("#F5DB44"));
        ss.setSpan(yellowSpan, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#F5DB44")), 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ss);
        TextView tvAgree = (TextView) findViewById(R.id.btn_agree_auth);
        TextView tvUnagree = (TextView) findViewById(R.id.btn_unagree_auth);
        tvUnagree.setOnClickListener(this);
        tvAgree.setOnClickListener(this);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_agree_auth://同意
                SpUtil.setBoolean(getContext(), "is_first_check_auth", false);//是否是第一次提示用户同意权限
                dismiss();
                break;
            case R.id.btn_unagree_auth://不同意，直接退出app
                dismiss();
                // Refusing ends the whole app process, not just this dialog.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
