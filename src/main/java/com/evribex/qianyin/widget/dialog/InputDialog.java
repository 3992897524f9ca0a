/*
 * Builds a bottom-anchored, full-width text bar whose send button hands the trimmed text to
 * OnInputCommentMsgListener. The whole view tree is built in the constructor through init, not in
 * onCreate. A SoftKeyboardStateHelper on the parent view ties the dialog to the keyboard: show()
 * runs when it reports the keyboard opened, and dismiss() when it reports it closed. Sending
 * neither clears the field nor dismisses the dialog.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.SoftKeyboardStateHelper;
import com.evribex.qianyin.util.ToastUtils;

public class InputDialog extends Dialog{

    /**
     * Set once in init and exposed so callers can reach the inflated layout.
     */
    public View mRootView;
    public Context mContext;
    private LinearLayout mLlParentView;
    private OnInputCommentMsgListener mOnInputCommentMsgListener;

    private Activity mActivity;
    public InputDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Only this constructor sets mActivity. Without it, onAttachedToWindow leaves the activity's
     * soft-input mode alone.
     */
    public InputDialog(@NonNull Context context, int themeResId, Activity activity) {
        super(context, themeResId);
        this.mActivity = activity;
        init(context);
    }

    private void initView(){
        mLlParentView = (LinearLayout) findViewById(R.id.ll_parent_view);
        final EditText etInputMsg = (EditText) findViewById(R.id.et_input_msg);
        TextView tvSendMsg = (TextView) findViewById(R.id.btn_send_msg);
        tvSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so input of only spaces counts as empty.
                // In that case focus returns to the field, a toast asks for input, and the
                // listener is not called.
                String inputMsg = etInputMsg.getText().toString().trim();
                if (TextUtils.isEmpty(inputMsg)) {
                    etInputMsg.requestFocus();
                    ToastUtils.showCustomToast(mContext,"请输入您的想法~~");
                } else {
                    if (mOnInputCommentMsgListener != null) {
                        mOnInputCommentMsgListener.onInputMsg(inputMsg);
                    }
                }

            }
        });

        // 软键盘弹出时显示弹窗，收起时关闭弹窗
        new SoftKeyboardStateHelper(mLlParentView).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                show();
            }

            @Override
            public void onSoftKeyboardClosed() {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

    public void init(Context context){
        this.mContext = context;
        // Inflating with a null parent drops the root's XML layout params. The width therefore
        // comes from the window attributes set below.
        mRootView = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        setContentView(mRootView);
        initView();
        setCanceledOnTouchOutside(true);
        // A cancel by outside touch or back is routed to dismiss(). The isShowing guard leaves an
        // already hidden dialog alone.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        // MATCH_PARENT width plus Gravity.BOTTOM pins the input bar along the bottom edge of the
        // screen.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Nothing is built here because init already set the content view in the constructor.
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // SOFT_INPUT_ADJUST_NOTHING on the host activity keeps its layout from resizing or panning
        // when the keyboard opens under this dialog.
        if (mActivity != null) {
            mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    public void setOnInputCommentMsgListener(OnInputCommentMsgListener onInputCommentMsgListener) {
        mOnInputCommentMsgListener = onInputCommentMsgListener;
    }

    public interface OnInputCommentMsgListener {
        void onInputMsg(String inputMsg);
    }
}
