/*
 * A bottom sheet that lists the tick-in comments passed to setData, shows how many there are, and
 * opens a separate input dialog when the comment field is tapped. The view is inflated at half the
 * screen height and bound in onCreateView, filled in onViewCreated, and unbound in onDestroyView.
 * Text typed into the input dialog is forwarded to the OnClickEditTextListener. The sheet does not
 * add that text to its own list.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.fragment.tick.adapter.TickCommentAdapter;
import com.evribex.qianyin.ui.fragment.tick.adapter.TickCommentBean;
import com.evribex.qianyin.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡评论
 */
//打卡评论弹框界面
public class TickCommentDialog extends BottomSheetDialogFragment {


    private static final String TAG = "TickCommentDialog";
    /**
     * Set in onCreateView. onDestroyView releases it, which nulls all the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.iv_close_window)
    ImageView mIvCloseWindow;
    @BindView(R.id.ll_no_comment)
    LinearLayout mLlNoComment;
    @BindView(R.id.rv_comment_recycler_view)
    RecyclerView mRvCommentRecyclerView;
    @BindView(R.id.et_your_idea)
    EditText mEtYourIdea;
    @BindView(R.id.btn_send_comment)
    TextView mBtnSendComment;
    @BindView(R.id.ll_parent_view)
    LinearLayout mLlParentView;
    /**
     * Receives the text typed in the input dialog. If it is null, the text is dropped.
     */
    private OnClickEditTextListener mOnClickEditTextListener;

    public interface OnClickEditTextListener {
        void onEditTextClick(String message);
    }


    /**
     * setData replaces this reference. The adapter gets whichever list is held when initView runs,
     * so a later setData does not change what the adapter shows.
     */
    private List<TickCommentBean> mTickCommentList = new ArrayList<>();
    private InputDialog mInputDialog;

    /**
     * A public no-argument constructor lets the fragment manager recreate the sheet.
     */
    public TickCommentDialog() {
    }

    public void setOnClickEditTextListener(OnClickEditTextListener onClickEditTextListener) {
        mOnClickEditTextListener = onClickEditTextListener;
    }

    /**
     * setData is called before the view is created; a sheet that the system restores without it
     * shows an empty list. For example, 3 items shows "3条评论".
     */
    private void initView() {
        // The field cannot take focus but stays clickable, so a tap reaches onViewClicked instead
        // of raising the keyboard inside the sheet. Typing happens in InputDialog.
        mEtYourIdea.setFocusable(false);
        mEtYourIdea.setClickable(true);
        mTvCommentCount.setText(mTickCommentList.size() + "条评论");
        TickCommentAdapter tickCommentAdapter = new TickCommentAdapter(getContext(), mTickCommentList);
        mRvCommentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCommentRecyclerView.setAdapter(tickCommentAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog, for it to apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        // Both the host activity window and the sheet window are set to SOFT_INPUT_ADJUST_NOTHING,
        // so a keyboard shown over them does not resize or pan either one.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        Window window = dialog.getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.layout_comment_tick_window, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // The height is half the screen; for example, a 1920 px screen gives 960 px. The width
        // matches the parent.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getScreenHeight(getActivity()) / 2));
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is never null here, because onCreateView always binds before a view can be
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    /**
     * Clicks arrive through TickCommentDialog_ViewBinding, which filters rapid repeated taps.
     */
    @OnClick({R.id.iv_close_window, R.id.et_your_idea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_window:
                dismiss();
                break;
            case R.id.et_your_idea:
                // A new InputDialog is built on each tap. SOFT_INPUT_STATE_VISIBLE makes the
                // keyboard open as soon as it shows.
                mInputDialog = new InputDialog(getActivity(), R.style.InputDialogStyle, getActivity());
                Window window = mInputDialog.getWindow();
                window.getAttributes();
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                mInputDialog.setOnInputCommentMsgListener(new InputDialog.OnInputCommentMsgListener() {
                    @Override
                    public void onInputMsg(String msg) {
                        if (mOnClickEditTextListener != null)
                            mOnClickEditTextListener.onEditTextClick(msg);
                    }
                });
                mInputDialog.show();
                break;
        }
    }

    public void setData(List<TickCommentBean> tickCommentList) {
        mTickCommentList = tickCommentList;
    }
}
