/*
 * Shows a single-choice list anchored to the bottom of the screen, with a title, an optional close
 * icon and a confirm button, and dims the host activity while it is open. Callers pass rows
 * through setData and set a result listener, then call showPopupWindow. That method inflates the
 * layout, binds the rows through ItemAdapter in initView, and anchors the popup at the bottom of
 * the activity decor view. A row tap marks that row selected and remembers its id and description,
 * and the confirm button hands those two values to the listener. The context must be an Activity.
 */
package com.evribex.qianyin.widget.window;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectPopupWindow implements View.OnClickListener, MultiItemTypeAdapter.OnItemClickListener {

    private Context mContext;
    private PopupWindow mPopupWindow;
    private ItemAdapter mItemAdapter;
    private OnSelectResultListener mOnSelectResultListener;
    /**
     * Starts empty and is replaced by setData. The adapter keeps the list it received in initView,
     * so setData must be called before showPopupWindow for row taps and the displayed rows to
     * agree.
     */
    private List<BottomSelectItemBean> mItemData=new ArrayList<>();
    /**
     * These hold the last tapped row. Until a row is tapped, confirm reports 0 and null.
     */
    private int mSelectId;
    private String mSelectDesc;
    private String mTitle;
    private String mBtnText;
    private boolean mIsShowClose;


    public BottomSelectPopupWindow(Context context,String title,String btnText,boolean isShowClose){
        mContext=context;
        mTitle=title;
        mBtnText=btnText;
        mIsShowClose=isShowClose;
    }

    private void initView(View parentView){
        TextView windowTitle = (TextView) parentView.findViewById(R.id.tv_window_title);
        windowTitle.setText(mTitle);
        // The close icon gets a click handler only when requested. Otherwise tapping it does
        // nothing here.
        if(mIsShowClose){
            ImageView windowClose = (ImageView) parentView.findViewById(R.id.iv_window_close);
            windowClose.setOnClickListener(this);
        }

        RecyclerView rvWindowItem = (RecyclerView) parentView.findViewById(R.id.rv_window_item_view);
        TextView tvWindowSure = (TextView) parentView.findViewById(R.id.tv_window_sure);
        tvWindowSure.setText(mBtnText);
        tvWindowSure.setOnClickListener(this);

        // The adapter is given the mItemData list itself, so the selection flags that onItemClick
        // sets on its beans appear after notifyDataSetChanged.
        mItemAdapter = new ItemAdapter(mContext,R.layout.layout_bottom_select_item,getItemData());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvWindowItem.setLayoutManager(linearLayoutManager);
        rvWindowItem.setAdapter(mItemAdapter);
        mItemAdapter.setOnItemClickListener(this);
    }

    /**
     * 设置背景透明度
     */
    private void setWindowAlpha(boolean isShow) {
        // Below API 16 nothing is dimmed. Otherwise the window alpha animates over 400 ms, from
        // 1.0 down to 0.5 on show and from 0.5 back to 1.0 on hide. At the midpoint of the run,
        // 0.75 is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final Window window = ((Activity) mContext).getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ValueAnimator va;
            if (isShow) {
                va = ValueAnimator.ofFloat(1.0f, 0.5f);
            } else {
                va = ValueAnimator.ofFloat(0.5f, 1.0f);
            }
            va.setDuration(400);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame writes the value into the shared params object and reapplies it,
                    // because alpha takes effect only through setAttributes.
                    float alpha = (Float) animation.getAnimatedValue();
                    params.alpha = alpha;
                    window.setAttributes(params);
                }
            });
            va.start();
        }
    }

    /**
     * 显示
     */
    private void show(View root) {
        // The popup is placed only when it exists and is hidden, but the dim animation starts in
        // either case.
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        }
        setWindowAlpha(true);
    }

    /**
     * 消失
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public List<BottomSelectItemBean> getItemData() {
        return mItemData;
    }

    @Override
    public void onClick(View v) {
        // One handler serves both buttons, dispatching by view id. Confirm reports the current
        // choice but leaves the popup open. Close dismisses the popup, which fires the dismiss
        // listener and restores the window alpha.
        switch (v.getId()){
            case R.id.iv_window_close:
                if(mPopupWindow != null && mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                }
                break;

            case R.id.tv_window_sure:
                if(mOnSelectResultListener != null){
                    mOnSelectResultListener.onItemSelect(mSelectId,mSelectDesc);
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Walks every row so that only the tapped one stays selected. For example, tapping
        // position 2 in a four-row list sets row 2 to true, sets rows 0, 1 and 3 to false, and
        // stores row 2's id and description.
        for (int i = 0; i < mItemData.size(); i++) {
            if (i == position) {
                mItemData.get(position).setSelected(true);
                mSelectId=mItemData.get(position).getId();
                mSelectDesc=mItemData.get(position).getDescribe();
            } else {
                mItemData.get(i).setSelected(false);
            }
        }
        // The whole list is refreshed because two rows can change at once: the newly selected row
        // and the one selected before it.
        mItemAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    public class ItemAdapter extends CommonAdapter<BottomSelectItemBean> {

        public ItemAdapter(Context context, int layoutId, List<BottomSelectItemBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, BottomSelectItemBean item, int position) {
                holder.setText(R.id.tv_item_desc,item.getDescribe());
                // Both branches set the state explicitly, because a recycled holder may still
                // carry the selected state of an earlier row.
                if (item.isSelected()) {
                    ((ImageView) holder.getView(R.id.iv_item_select)).setSelected(true);
                } else {
                    ((ImageView) holder.getView(R.id.iv_item_select)).setSelected(false);
                }
        }
    }

    public void setData(List<BottomSelectItemBean> data){
        mItemData=data;
    }

    public void setOnSelectResultListener(OnSelectResultListener onSelectResultListener){
        mOnSelectResultListener=onSelectResultListener;
    }

    /**
     * Each call inflates a new view and builds a new PopupWindow, replacing mPopupWindow, so
     * dismiss and the close icon act on the latest one.
     */
    public void showPopupWindow(){
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.layout_window_select_bomttom, null);
        initView(view);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets outside taps and the back key dismiss this focusable popup on
        // older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // This runs for every dismissal, from the close icon, an outside tap or the back key, so
        // the dim is always undone.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(false);
            }
        });
        show(((Activity) mContext).getWindow().getDecorView());
    }

    public  interface OnSelectResultListener{
        void onItemSelect(int id,String desc);
    }
}
