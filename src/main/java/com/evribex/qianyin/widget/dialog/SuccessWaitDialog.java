/*
 * A waiting dialog that cannot be cancelled. It swaps the progress dialog's content for the
 * dialog_load_wait_simple layout, with the window sized to wrap that content. The layout is
 * applied in onCreate, so it takes effect on the first show.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.evribex.qianyin.R;

public class SuccessWaitDialog extends ProgressDialog {
    public SuccessWaitDialog(Context context) {
        super(context);
    }

    public SuccessWaitDialog(Context context, int theme) {
        super(context, theme);
    }

    private void initView(Context context) {
        // Back presses and outside touches do not close it, so the caller must call dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_load_wait_simple);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        getWindow().setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }


}
