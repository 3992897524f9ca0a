/*
 * Shows a bottom sheet that opens fully expanded and is sized to the screen height minus a
 * settable top offset. onCreateDialog applies a transparent bottom-sheet style, and onStart
 * locates the sheet's container, sets its height and replaces the stored behavior with one taken
 * from that container. Subclasses reach the behavior through getBehavior() once onStart has run.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.evribex.qianyin.R;

public class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Overwritten in onStart whenever the sheet container is found, so a behavior passed to
     * setBehavior does not survive that.
     */
    private BottomSheetBehavior<FrameLayout> mBehavior;
    /**
     * Pixels taken off the screen height; 0 makes the sheet as tall as the screen.
     */
    private int topOffset = 0;

    // 屏幕高度减去顶部偏移
    private int getHeight() {
        // With a 2160 px display and a top offset of 200, the sheet height is 1960; without a
        // context or WindowManager it falls back to 1920.
        if (getContext()!=null){
            int height = 0;
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(point);
                height = point.y - getTopOffset();
            } else {
                height = 1920;
            }
            return height;
        }
       return 1920;
    }

    private int getTopOffset() {
        return topOffset;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return mBehavior;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no context yet, the default dialog is returned without the transparent style.
        if (getContext() == null)
            return super.onCreateDialog(savedInstanceState);
        return new BottomSheetDialog(getContext(),R.style.TransparentBottomSheetStyle);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setBehavior(BottomSheetBehavior<FrameLayout> mBehavior) {
        this.mBehavior = mBehavior;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Keeps the soft keyboard hidden when the sheet opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // When the container is missing, the sheet keeps its default height and state and
        // mBehavior is left unchanged.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Changes the existing layout params object, so the new height applies on the next
            // layout pass.
            layoutParams.height = getHeight();
            mBehavior = BottomSheetBehavior.from(bottomSheet);
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Must be called before onStart runs, because the height is read only there.
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }
}
