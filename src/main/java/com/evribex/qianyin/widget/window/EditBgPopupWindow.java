/*
 * Shows a bottom popup with a horizontal list of background choices and a save button. The
 * constructor marks the entry whose id matches the current background as selected, and
 * showEditPopupWindow builds the list through initView. Every tap and every save is reported
 * through OnTimeBgSelectListener; the popup itself neither applies nor stores the choice. The
 * Context is cast to Activity when showing, so it must be one.
 */
package com.evribex.qianyin.widget.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.menu_func.adapter.TimeBgAdapter;
import com.evribex.qianyin.ui.activity.menu_func.bean.TimeBgBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditBgPopupWindow implements View.OnClickListener{
    private Context mContext;
    private PopupWindow mPopupWindow;
    private final LayoutInflater mLayoutInflater;
    /**
     * Replaced in the constructor by the caller's list, so the selection flags set there change
     * the caller's beans.
     */
    private List<TimeBgBean.DataBean> mTimeBgList = new ArrayList<>();
    private OnTimeBgSelectListener mOnTimeBgSelectListener;
    private int mBackgroundId;

    public EditBgPopupWindow(Context context, List<TimeBgBean.DataBean> timeBgList,int backgroundId) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mTimeBgList = timeBgList;
        mBackgroundId = backgroundId;
        // Marks every entry whose id equals backgroundId. If none matches, nothing starts out
        // selected; flags already set on other entries are never cleared here.
        for (int i = 0; i < mTimeBgList.size(); i++) {
            if (mBackgroundId == mTimeBgList.get(i).getId()){
                mTimeBgList.get(i).setSelect(true);
            }
        }
    }
    /**
     * 初始化背景选择recyclerView
     */
    private void initDragView(RecyclerView recyclerView) {
        // Built on the same list the constructor flagged, and given a horizontal, non-reversed
        // layout.
        final TimeBgAdapter adapter = new TimeBgAdapter(mContext, R.layout.item_time_bg, mTimeBgList);
        // 设置横向滑动的layoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The listener hears the position before the adapter moves its selection mark to
                // it.
                if (mOnTimeBgSelectListener != null){
                    mOnTimeBgSelectListener.timeBgItemSelect(position);
                }
                adapter.updateSelect(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
    /**
     * 初始化View控件和点击事件
     * @param contentview
     */
    private void initView(View contentview){
        RecyclerView recyclerView = (RecyclerView) contentview.findViewById(R.id.recyclerView);
        FrameLayout flSaveEditTago = (FrameLayout) contentview.findViewById(R.id.fl_save_edit_tago);
            // 初始化背景选择recyclerView
        initDragView(recyclerView);
            flSaveEditTago.setOnClickListener(this);
    }
    /**
     * 显示popupwindow
     *
     * @param contentView 显示的目标view
     */
    private void show(View contentView) {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            // Ignores its argument and anchors to the Activity's decor view instead, pinning the
            // popup to the bottom edge.
            mPopupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }
    /**
     * 销毁popupwindow
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_save_edit_tago:
                // Save only notifies the listener; the popup stays open unless the listener calls
                // dismiss.
                if (mOnTimeBgSelectListener != null){
                    mOnTimeBgSelectListener.onWindowSave();
                }
                break;
            default:
                break;
        }
    }
    public void setOnTimeBgSelectListener(OnTimeBgSelectListener onTimeBgSelectListener) {
        mOnTimeBgSelectListener = onTimeBgSelectListener;
    }

    public interface OnTimeBgSelectListener {
        /**
         * @param index 传递给监听器内容
         */
        void timeBgItemSelect(int index);
        void onWindowSave();
    }
    /**
     * 显示背景选择弹窗
     */
    public void showEditPopupWindow() {
        // A new layout and PopupWindow are made on each call. Unlike the comment window, outside
        // touches are allowed to close this one.
        View contentview = mLayoutInflater.inflate(R.layout.layout_edit_time_bg_window,null);
        initView(contentview);
        mPopupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        show(contentview);
    }

}
