/*
 * A screen that edits one text value, a nickname or a signature chosen by the "modify_type" extra,
 * and returns it to the caller. initData reads the type and the current value from the intent.
 * initListener then uses them to set the title, the prefill or hint, and the rule that enables the
 * finish button. Finish returns the typed text under "edit_result" with Constant.EDIT_RESULT_CODE,
 * while cancel closes without setting a result. Because initListener reads mType and mInfo, it
 * relies on initData having run first.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp.ModifyInfoContract;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp.ModifyInfoImp;

public class ModifyInfoActivity extends BaseActivity<ModifyInfoImp> implements ModifyInfoContract.View {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.et_input_info)
    EditText mEtInputInfo;

    /**
     * 1 means nickname and 2 means signature. It stays 0 when the extra is missing, and then
     * initPageShow is skipped.
     */
    private int mType; // 需要修改的类型
    private String mInfo; //需要修改的信息

    /**
     * Any type other than 1 or 2 leaves the title and hint as empty strings.
     */
    private void initPageShow(int type, String info) {
        String title = "";
        String infoHint = "";
        switch (type) {
            case 1:
                title = "设置昵称";
                infoHint = "请输入您的昵称";
                break;
            case 2:
                title = "设置个性签名";
                infoHint = "请输入您的个性签名";
                break;
        }
        mTvCenterTitle.setText(title);
        // Existing text is prefilled with the cursor at its end; for example, info "abc" gives
        // selection 3. The hint is used only when there is no prior value.
        if (!TextUtils.isEmpty(info)){
            mEtInputInfo.setText(info);
            mEtInputInfo.setSelection(info.length());
        } else {
            mEtInputInfo.setHint(infoHint);
        }
        // The watcher is added after the prefill, so setText raises no change event. A prefilled
        // value such as "abc" therefore keeps finish disabled until the user edits the text.
        mTvFinish.setEnabled(false);
        mEtInputInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a zero-length value disables finish; whitespace-only text still enables it.
                if (TextUtils.isEmpty(s)){
                    mTvFinish.setEnabled(false);
                } else {
                    mTvFinish.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**************基类重写方法***************/

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (null != intent){
            // Defaults to 0 when the extra is absent.
            mType = intent.getIntExtra("modify_type", 0);
            mInfo = intent.getStringExtra("modify_info");
        }
    }

    @Override
    protected void initListener() {
        mTvFinish.setText("完成");
        mEtInputInfo.setFocusable(true);
        mEtInputInfo.setFocusableInTouchMode(true);
        mEtInputInfo.requestFocus();

        if (mType != 0) {
            initPageShow(mType, mInfo);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_info;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are set only after super.onCreate returns.
        ButterKnife.bind(this);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_cancel, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // No setResult call here, so the caller receives Android's default canceled
                // result.
                finish();
                break;
            case R.id.tv_finish:
                String result = mEtInputInfo.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("edit_result", result);
                // The caller must check for Constant.EDIT_RESULT_CODE, not RESULT_OK, to pick up
                // "edit_result".
                setResult(Constant.EDIT_RESULT_CODE, intent);
                finish();
                break;
        }
    }


}
