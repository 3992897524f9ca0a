/*
 * Shows a small loading dialog sized to R.layout.dialog_load_simple. The layout and window size
 * are applied in onCreate, which runs on the first show(). Back press cancels it, but an outside
 * touch does not.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.evribex.qianyin.R;

public class MyProgressDialog extends ProgressDialog {


    public MyProgressDialog(Context context) {
        super(context);
    }

    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
    }


    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_load_simple);

        WindowManager.LayoutParams lp =  getWindow().getAttributes();
        // WRAP_CONTENT in both directions keeps the window no larger than the loading layout,
        // unlike the full-screen dialogs beside it.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);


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

    @Override
    public void show() {
        super.show();
    }
}
