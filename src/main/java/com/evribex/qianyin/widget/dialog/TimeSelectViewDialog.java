/*
 * A full-screen chooser, which cannot be cancelled, between two display types: 1 for the tago name
 * tag and 2 for the dress image. The constructor takes the current choice and what to display.
 * initView, run from onCreate, fills the tago label and loads the dress image, in gray when
 * isShowExpired is true. It also hides the dress row when isHaveDress is false and marks the
 * selected button. Tapping a row sets selectType, reports it to the listener and dismisses. The
 * close icon reports the type unchanged. show plays an entrance animation on mLlDialog.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.GlideImageUtil;

public class TimeSelectViewDialog extends ProgressDialog implements View.OnClickListener {


    private Context mContext;
    private LinearLayout mLlDialog;
    private ImageView mBtnSelectTago;
    private ImageView mBtnSelectDress;
    private String tagoName;
    private String dressUrl;
    private int tagoId;
    private boolean isHaveDress = false;
    /**
     * 1 selects tago. Clicks write only 1 or 2, but initView treats any value other than 1 as
     * dress.
     */
    private int selectType = 1;
    /**
     * When true, the tago label uses the tago_outdate background and the dress image is loaded in
     * gray.
     */
    private boolean isShowExpired = false;

    /**
     * The arguments are only stored here. They are applied in initView on the first show.
     */
    public TimeSelectViewDialog(Context context, boolean isHaveDress, int tagoId, String tagoName, String dressUrl, int selectType, boolean isShowExpired) {
        super(context, R.style.DialogSuccess);
        mContext = context;
        this.tagoId = tagoId;
        this.tagoName = tagoName;
        this.dressUrl = dressUrl;
        this.selectType = selectType;
        this.isHaveDress = isHaveDress;
        this.isShowExpired = isShowExpired;
    }

    private void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_time_select_dialog);
        mLlDialog = (LinearLayout) findViewById(R.id.ll_dialog);

        LinearLayout llTimeTago = (LinearLayout) findViewById(R.id.ll_time_tago);
        TextView tvTagoName = (TextView) findViewById(R.id.tv_tago_name);
        mBtnSelectTago = (ImageView) findViewById(R.id.btn_select_tago);
        LinearLayout llTimeDress = (LinearLayout) findViewById(R.id.ll_time_dress);
        ImageView ivTimeDress = (ImageView) findViewById(R.id.iv_time_dress);
        mBtnSelectDress = (ImageView) findViewById(R.id.btn_select_dress);
        ImageView ivTimeDialogClose = (ImageView) findViewById(R.id.iv_close_dialog);

        // With GONE, the dress row takes no space and cannot be clicked.
        llTimeDress.setVisibility(isHaveDress ? View.VISIBLE : View.GONE);

        // An empty name leaves the label's text and background as the layout defines them.
        if (!TextUtils.isEmpty(tagoName)) {
            tvTagoName.setText(tagoName);
            if (isShowExpired) {
                tvTagoName.setBackgroundResource(R.drawable.tago_outdate);
            } else {
                tvTagoName.setBackgroundResource(R.drawable.tago_icon);
            }
        }
        // An empty URL leaves the dress image as the layout defines it.
        if (!TextUtils.isEmpty(dressUrl)) {
            if (isShowExpired) {
                GlideImageUtil.getGrayBitmap(getContext(), dressUrl, ivTimeDress);

            } else {
                GlideImageUtil.showImageUrl(mContext, dressUrl, ivTimeDress, false, 0);
            }
        }
        // For example, selectType 2 marks dress selected and tago unselected. A value such as 0
        // also ends up marking dress.
        mBtnSelectTago.setSelected(selectType == 1 ? true : false);
        mBtnSelectDress.setSelected(selectType == 1 ? false : true);

        llTimeTago.setOnClickListener(this);
        llTimeDress.setOnClickListener(this);
        ivTimeDialogClose.setOnClickListener(this);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度

        getWindow().setAttributes(lp);
    }

    @Override
    public void show() {
        // super.show runs first so that onCreate has bound mLlDialog before the animation starts.
        super.show();
        Animation anim_share_dialog_show = AnimationUtils.loadAnimation(mContext, R.anim.anim_share_dialog_show);
        mLlDialog.startAnimation(anim_share_dialog_show);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Plays the exit animation and dismisses only when it ends. The isShowing check skips the
     * dismiss if the dialog was already closed in the meantime.
     */
    private void closeDialogAnim() {
        Animation anim_dialog_dismiss = AnimationUtils.loadAnimation(mContext, R.anim.anim_share_dialog_dismiss);
        mLlDialog.startAnimation(anim_dialog_dismiss);
        anim_dialog_dismiss.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isShowing()) {
                    dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener is called before dismiss, so it sees the new type while the dialog is
            // still showing.
            case R.id.ll_time_tago:
                selectType = 1;
                mBtnSelectTago.setSelected(true);
                mBtnSelectDress.setSelected(false);
                if (mOnTimeSelectShowViewListener != null){
                    mOnTimeSelectShowViewListener.onSelectView(selectType);
                }
                // This dismiss plays no exit animation.
                dismiss();
                break;
            case R.id.ll_time_dress:
                selectType = 2;
                mBtnSelectTago.setSelected(false);
                mBtnSelectDress.setSelected(true);
                if (mOnTimeSelectShowViewListener != null){
                    mOnTimeSelectShowViewListener.onSelectView(selectType);
                }
                dismiss();
                break;
            // Close reports the current selectType without changing it, so the listener is called
            // on every click that closes the dialog.
            case R.id.iv_close_dialog:
                if (mOnTimeSelectShowViewListener != null){
                    mOnTimeSelectShowViewListener.onSelectView(selectType);
                }
                dismiss();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setOnTimeSelectShowViewListener(OnTimeSelectShowViewListener onTimeSelectShowViewListener) {
        mOnTimeSelectShowViewListener = onTimeSelectShowViewListener;
    }

    public interface OnTimeSelectShowViewListener {
        void onSelectView(int type);
    }

    /**
     * Optional. When it is null, clicks only update the buttons and dismiss.
     */
    private OnTimeSelectShowViewListener mOnTimeSelectShowViewListener;
}
