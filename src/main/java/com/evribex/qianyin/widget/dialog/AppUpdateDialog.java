/*
 * Shows a full-screen update prompt whose title, content, button texts and cancelability come from
 * setters or the constructor. onCreate binds the views and calls initView once, so the setters
 * take effect only if called before the first show. Button taps go to an OnDialogSelectListener as
 * onCancel or onConfirm; the dialog never dismisses itself. A missing button text hides that
 * button, and the divider's final visibility follows the confirm text alone.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evribex.qianyin.R;

/**
 * App更新提示
 */

public class AppUpdateDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "CustomSelectDialog";
    private Context mContext;
    private TextView mTvDialogContent , mTvDialogCancel , mTvDialogSure , mTvDialogTitle;
    private View mViewVertivalLine;

    private String mTitle, mCancelText, mConfirmText , mContent;
    private boolean mIsCancel;

    /**
     * Set only by the three-argument constructor; the one-argument constructor leaves it false and
     * mContext null.
     */
    private boolean mHasTitle;//是否有title

    private OnDialogSelectListener mOnDialogSelectListener;

    public AppUpdateDialog(@NonNull Context context) {
        super(context);
    }

    public AppUpdateDialog(@NonNull Context context, int themeResId , boolean hasTitle) {
        super(context, themeResId);
        mContext = context;
        mHasTitle = hasTitle;
    }

    /**
     * Reads only the stored fields, and views are not refreshed by later setter calls.
     */
    private void initView() {


        //标题:
        if (mHasTitle && !TextUtils.isEmpty(getTitle()) && mTvDialogTitle.getVisibility() == View.VISIBLE) {
            // Reached only with mHasTitle true, a non-empty title and the title view already
            // visible in the layout; otherwise the title is hidden.
            mTvDialogTitle.setText(getTitle());
            mTvDialogTitle.setVisibility(View.VISIBLE);
        } else {
            mTvDialogTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(getCancelText())) {
            mTvDialogCancel.setText(getCancelText());
            mTvDialogCancel.setVisibility(View.VISIBLE);
            mViewVertivalLine.setVisibility(View.VISIBLE);
        } else {
            mViewVertivalLine.setVisibility(View.GONE);
            mTvDialogCancel.setVisibility(View.GONE);
        }
        // This check runs after the cancel one, so it decides the divider: cancel text "取消" with
        // no confirm text leaves the divider GONE.
        if (!TextUtils.isEmpty(getConfirmText())) {
            mViewVertivalLine.setVisibility(View.VISIBLE);
            mTvDialogSure.setText(getConfirmText());
            mTvDialogSure.setVisibility(View.VISIBLE);
        } else {
            mViewVertivalLine.setVisibility(View.GONE);
            mTvDialogSure.setVisibility(View.GONE);
        }


        // mIsCancel defaults to false, so the dialog cannot be cancelled by back or outside touch
        // unless setCancel(true) is called.
        if (isCancel()) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        } else {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }

        // Empty content keeps the layout's own text.
        if (!TextUtils.isEmpty(getContent())) {
            mTvDialogContent.setText(getContent());
        }

    }


    public String getCancelText() {
        return this.mCancelText;
    }

    public String getConfirmText() {
        return this.mConfirmText;
    }

    public String getContent() {
        return this.mContent;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public boolean isCancel() {
        return this.mIsCancel;
    }

    /**
     * A null listener makes both taps do nothing, and neither branch dismisses, so the listener
     * has to call dismiss() itself.
     */
    @Override
    public void onClick(View v) {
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
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_app_update_dialog);
        mViewVertivalLine = findViewById(R.id.view_vertical_line);
        mTvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        mTvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        mTvDialogCancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        mTvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);


        mTvDialogCancel.setOnClickListener(this);
        mTvDialogSure.setOnClickListener(this);
        initView();
        // Stretches the window over the whole screen after the views are filled in.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    public void setCancel(boolean cancel) {
        this.mIsCancel = cancel;
    }

    public void setCancelText(String cancelText) {
        this.mCancelText = cancelText;
    }

    public void setConfirmText(String confirmText) {
        this.mConfirmText = confirmText;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setOnDialogSelectListener(OnDialogSelectListener onSelectListener) {
        this.mOnDialogSelectListener = onSelectListener;
    }

    /**
     * This String overload only stores the text for initView and does not set the window title
     * through Dialog.setTitle(CharSequence).
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    public interface OnDialogSelectListener {
        void onCancel();
        void onConfirm();
    }

}
