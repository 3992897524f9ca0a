/*
 * Shows a full-screen share card that cannot be cancelled. The card is built from a screenshot
 * image URL, a watermark image, and the user's avatar, name and gender icon. The user can close
 * the card or share it to friends or to moments. onCreate fills the views through initView. show
 * starts an entrance animation on the outer container, so the views must already be bound; on
 * first display, Dialog.show runs onCreate before returning. A share click draws the ll_share_time
 * container into a bitmap once, hands it to the registered listener, and dismisses the dialog. The
 * close button plays an exit animation first.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.evribex.qianyin.ui.activity.register.bean.UserInfoBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.SaveImageUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.SystemUtils;
import com.evribex.qianyin.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareTimeDialog extends ProgressDialog implements View.OnClickListener {


    /**
     * Rendered share card. It is drawn on the first share click and reused for every later click,
     * so a second share sends the same image even if the views have changed since.
     */
    private Bitmap mBitmap;
    /**
     * Container that is drawn into the share bitmap. It is null until initView runs.
     */
    private LinearLayout mLlShareTime;

    public void setOnShareItemClickListener(OnShareItemClickListener onShareItemClickListener) {
        mOnShareItemClickListener = onShareItemClickListener;
    }

    public interface OnShareItemClickListener {
        void onShareToFriends(Bitmap bitmap);

        void onShareToMoments(Bitmap bitmap);
    }

    /**
     * Optional receiver of the rendered bitmap. When it is null, share clicks only dismiss the
     * dialog.
     */
    private OnShareItemClickListener mOnShareItemClickListener;

    private Context mContext;
    private UserInfoBean.DataBeanX mUserInfo;
    private LinearLayout mLlShareDialog;
    private String mScreenshot;

    /**
     * userInfo may be null. In that case the avatar, name and gender views keep whatever the
     * layout gives them.
     */
    public ShareTimeDialog(Context context, UserInfoBean.DataBeanX userInfo, String screenshot) {
        super(context, R.style.DialogSuccess);
        mContext = context;
        mUserInfo = userInfo;
        mScreenshot = screenshot;
    }

    private void initView() {
        // Back presses and outside touches are ignored, so the dialog closes only through the
        // close button or a share action.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_time_share_img);
        ImageView ivTimeScreenshot = (ImageView) findViewById(R.id.iv_time_screenshot);
        ImageView ivTimeBottom = (ImageView) findViewById(R.id.iv_time_bottom);
        CircleImageView ivUserPortrait = (CircleImageView) findViewById(R.id.iv_user_portrait);
        TextView tvUserName = (TextView) findViewById(R.id.tv_user_name);
        ImageView ivSex = (ImageView) findViewById(R.id.iv_sex);
        mLlShareDialog = (LinearLayout) findViewById(R.id.ll_share_dialog);

        //时光图
        GlideImageUtil.showImageUrl(mContext, mScreenshot, ivTimeScreenshot, false, 0);
        //时光图水印
        String time_bottom_flag = SpUtil.getStringSF(mContext, "time_bottom_flag");
        // A non-empty URL stored in shared preferences under "time_bottom_flag" replaces the
        // bundled watermark. An empty or missing value falls back to the mipmap image.
        if (!TextUtils.isEmpty(time_bottom_flag)) {
            GlideImageUtil.showImageUrl(mContext, time_bottom_flag, ivTimeBottom, false, 0);
        } else {
            ivTimeBottom.setImageResource(R.mipmap.ic_time_bottom_flag);
        }
        //用户头像
        if (mUserInfo != null) {
            GlideImageUtil.showImageUrl(mContext, mUserInfo.getAvatar(), ivUserPortrait, false, 0);
            //用户昵称
            tvUserName.setText(mUserInfo.getName());
            //性别
            if (mUserInfo.getGender() == 1) {
                ivSex.setImageResource(R.mipmap.ic_boy);
            } else if (mUserInfo.getGender() == 2) {
                ivSex.setImageResource(R.mipmap.ic_girl);
            } else {
                ivSex.setImageResource(R.mipmap.ic_girl);
            }
        }

        mLlShareTime = (LinearLayout) findViewById(R.id.ll_share_time);

        ImageView ivClose = (ImageView) findViewById(R.id.iv_close_share);
        ImageView ivFriends = (ImageView) findViewById(R.id.iv_share_friend);
        ImageView ivMoment = (ImageView) findViewById(R.id.iv_share_moment);

        ivClose.setOnClickListener(this);
        ivFriends.setOnClickListener(this);
        ivMoment.setOnClickListener(this);

        // The window is stretched to full width and height so the layout's own background covers
        // the screen.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度

        getWindow().setAttributes(lp);
    }

    @Override
    public void show() {
        // super.show runs first so that onCreate has bound mLlShareDialog before the animation is
        // started on it.
        super.show();
        Animation anim_share_dialog_show = AnimationUtils.loadAnimation(mContext, R.anim.anim_share_dialog_show);
        mLlShareDialog.startAnimation(anim_share_dialog_show);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_share:
                // The dismiss waits for onAnimationEnd so the exit animation stays visible. The
                // isShowing check skips the dismiss if the dialog was already closed while the
                // animation ran.
                Animation anim_dialog_dismiss = AnimationUtils.loadAnimation(mContext, R.anim.anim_share_dialog_dismiss);
                mLlShareDialog.startAnimation(anim_dialog_dismiss);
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
                break;
            case R.id.iv_share_friend:
                // If the app with this package name is not installed, a toast is shown and the
                // method returns early, leaving the dialog open.
                if (!SystemUtils.isApplicationAvilible(mContext, "com.tencent.mm")) {
                    ToastUtils.showCustomToast(mContext, "您未安装微信");
                    return;
                }
                if (mOnShareItemClickListener != null && mLlShareTime != null) {
                    // The bitmap is drawn only once. If drawBitmapFromView returns null, the
                    // listener is not called, but the dialog still dismisses below.
                    if (mBitmap == null) {
                        mBitmap = SaveImageUtil.drawBitmapFromView(mLlShareTime);
                    }
                    if (mBitmap != null)
                        mOnShareItemClickListener.onShareToFriends(mBitmap);
                }
                // This dismiss plays no exit animation, unlike the close button.
                dismiss();
                break;
            // Follows the same path as the friends case: it uses the same cached bitmap and calls
            // onShareToMoments instead.
            case R.id.iv_share_moment:
                if (!SystemUtils.isApplicationAvilible(mContext, "com.tencent.mm")) {
                    ToastUtils.showCustomToast(mContext, "您未安装微信");
                    return;
                }
                if (mOnShareItemClickListener != null && mLlShareTime != null) {
                    if (mBitmap == null) {
                        mBitmap = SaveImageUtil.drawBitmapFromView(mLlShareTime);
                    }
                    if (mBitmap != null)
                        mOnShareItemClickListener.onShareToMoments(mBitmap);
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
        // initView runs here, on the first show, not in the constructor, because setContentView
        // and findViewById need the dialog's window to be created.
        initView();
    }
}
