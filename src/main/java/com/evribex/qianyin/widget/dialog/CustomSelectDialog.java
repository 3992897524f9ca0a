/*
 * Shows a full-screen confirm/cancel prompt. Its title, content, button labels and cancelability
 * come from setters and are applied once, when onCreate calls initView during the first show(), so
 * setters called after that have no visible effect. Button taps go through onClick to the
 * OnDialogSelectListener. The dialog never dismisses itself on a tap, so the listener has to.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evribex.qianyin.R;

/**
 * @Description: 自定义选择弹窗
 */

public class CustomSelectDialog extends ProgressDialog implements View.OnClickListener{
    private static final String TAG = "CustomSelectDialog";

    /**
     * Only the three-argument constructor sets this. The one-argument constructor leaves it false,
     * which always hides the title view, and also leaves mContext null.
     */
    private boolean mHasTitle;
    private String mTitle;//标题
    private String mContent;//内容
    private String mConfirmText;//确定按钮文字
    private String mCancelText;//取消按钮文字
    private Context mContext;
    /**
     * Defaults to false, so unless setCancel(true) runs before the first show, neither back press
     * nor an outside touch closes the dialog.
     */
    private boolean mIsCancel;
    private OnDialogSelectListener mOnDialogSelectListener;

    private View mViewVertivalLine;
    private TextView mTvDialogTitle;
    private TextView mTvDialogContent;
    private TextView mTvDialogCancel;
    private TextView mTvDialogSure;

    public CustomSelectDialog(@NonNull Context context) {
        super(context);
    }

    public CustomSelectDialog(@NonNull Context context, int themeResId,boolean hasTitle) {
        super(context, themeResId);
        mContext = context;
        this.mHasTitle = hasTitle;
    }

    private void initView() {
        // The title shows only when hasTitle is true, the title text is non-empty and the title
        // view is already VISIBLE in the inflated layout. Otherwise it is set GONE. Example:
        // hasTitle true, title "Tip" and a VISIBLE layout view give the text "Tip", shown.
        if (!(mHasTitle && !TextUtils.isEmpty(getTitle())) || mTvDialogTitle.getVisibility() != View.VISIBLE) {
            mTvDialogTitle.setVisibility(View.GONE);
        } else {
            mTvDialogTitle.setText(getTitle());
            mTvDialogTitle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(getCancelText())) {
            mTvDialogCancel.setText(getCancelText());
            mTvDialogCancel.setVisibility(View.VISIBLE);
            mViewVertivalLine.setVisibility(View.VISIBLE);
        } else {
            mViewVertivalLine.setVisibility(View.GONE);
            mTvDialogCancel.setVisibility(View.GONE);
        }
        // This branch runs after the cancel branch and sets the divider again, so its final
        // visibility follows the confirm text alone. Cancel "No" with empty confirm leaves the
        // divider GONE. Empty cancel with confirm "OK" leaves it VISIBLE.
        if (!TextUtils.isEmpty(getConfirmText())) {
            mViewVertivalLine.setVisibility(View.VISIBLE);
            mTvDialogSure.setText(getConfirmText());
            mTvDialogSure.setVisibility(View.VISIBLE);
        } else {
            mViewVertivalLine.setVisibility(View.GONE);
            mTvDialogSure.setVisibility(View.GONE);
        }
        if (isCancel()) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        } else {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
        // Empty content keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(getContent())) {
            mTvDialogContent.setText(getContent());
        }
    }

    public String getCancelText() {
        return mCancelText;
    }

    public String getConfirmText() {
        return mConfirmText;
    }

    public String getContent() {
        return mContent;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isCancel() {
        return mIsCancel;
    }

    @Override
    public void onClick(View v) {
        // Only the two button ids are handled. With a null listener, taps do nothing.
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (mOnDialogSelectListener != null) {
                    mOnDialogSelectListener.onCancel();
                }
                break;
            case R.id.tv_dialog_sure:
                if (mOnDialogSelectListener != null) {
                    mOnDialogSelectListener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_custom_select_dialog);

        // All views are bound right after setContentView and before initView, which reads every
        // one of them.
        mViewVertivalLine = findViewById(R.id.view_vertical_line);

        mTvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        mTvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        mTvDialogCancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        mTvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        mTvDialogCancel.setOnClickListener(this);
        mTvDialogSure.setOnClickListener(this);

        initView();
        // The window size is set after setContentView so the dialog fills the screen both ways.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    public void setCancel(boolean cancel) {
        mIsCancel = cancel;
    }

    public void setCancelText(String cancelText) {
        mCancelText = cancelText;
    }

    public void setConfirmText(String confirmText) {
        mConfirmText = confirmText;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setOnDialogSelectListener(OnDialogSelectListener onDialogSelectListener) {
        mOnDialogSelectListener = onDialogSelectListener;
    }

    /**
     * For String arguments Java picks this overload over Dialog's setTitle(CharSequence). It only
     * stores text for the custom title view and leaves the window title untouched.
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    //按钮点击回调
    public interface OnDialogSelectListener {
        void onCancel();
        void onConfirm();
    }
}
