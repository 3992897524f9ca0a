/*
 * Shows a focusable drop-down list of CommonTypeBean.DataBean entries beside an anchor view,
 * highlights the selected entry and reports clicks by position. The constructor stores the
 * caller's list and a type_id. showMenuPopupWindow marks the entry whose id equals type_id, then
 * initData binds the list to a RecyclerView through ActivityTypeAdapter, and the window is built
 * and shown. The selection flag lives on the list's own items, so every change made by the window
 * is visible to anyone holding the same item objects.
 */
package com.evribex.qianyin.widget.window;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_activity.bean.CommonTypeBean;
import com.evribex.qianyin.util.DensityUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单选择PopupWindow
 */
public class SortSelectPopupWindow {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private PopupWindow mPopupWindow;
    /**
     * The initial empty list is replaced by the constructor argument; a null list would fail at
     * mList.size() in showMenuPopupWindow.
     */
    private List<CommonTypeBean.DataBean> mList = new ArrayList<>();
    /**
     * Id of the entry to pre-select. A value of 0 keeps each item's existing selection flag.
     */
    private int type_id;

    public SortSelectPopupWindow(Context context, int type_id, List<CommonTypeBean.DataBean> list) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.type_id = type_id;
        this.mList = list;
    }

    /**
     * Sets up a vertical LinearLayoutManager and an item click handler that keeps exactly one item
     * selected.
     */
    private void initData(RecyclerView recyclerView, final List<CommonTypeBean.DataBean> list) {
        final ActivityTypeAdapter adapter = new ActivityTypeAdapter(mContext, R.layout.item_sort_select_menu, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The listener receives the adapter position before the selection flags change.
                if (null != mOnMenuItemClickListener) {
                    mOnMenuItemClickListener.onMenuItemClick(position);
                }
                // Sets the clicked item's flag and clears all others; for example, clicking
                // position 2 of 4 leaves only index 2 true. Nothing here closes the window.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(position).setItemSelect(true);
                    } else {
                        list.get(i).setItemSelect(false);
                    }
                }
                // A full refresh so that convert recolors every row, both the newly selected one
                // and the previously selected one.
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Binds each item's name and colors it color_F5DB44 when its selection flag is set and
     * color_404040 otherwise.
     */
    public class ActivityTypeAdapter extends CommonAdapter<CommonTypeBean.DataBean> {

        public ActivityTypeAdapter(Context context, int layoutId, List<CommonTypeBean.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, CommonTypeBean.DataBean item, int position) {
            holder.setText(R.id.tv_menu_item_title, item.getName());
            holder.setTextColor(R.id.tv_menu_item_title, item.isItemSelect() ? mContext.getResources().getColor(R.color.color_F5DB44) : mContext.getResources().getColor(R.color.color_404040));
        }
    }

    /**
     * Shows the window only when it is not already showing and clipping is enabled, which is the
     * PopupWindow default. The x offset is minus DensityUtil.dip2px(mContext, 20), which shifts
     * the menu left of the anchor's left edge.
     */
    private void show(View contentView, View anchorView) {
        if (null != mPopupWindow) {
            if (!mPopupWindow.isShowing() && mPopupWindow.isClippingEnabled()) {
                mPopupWindow.showAsDropDown(anchorView, -DensityUtil.dip2px(mContext, 20), 0);
            }
        }

    }

    /**
     * Does nothing when no window exists or it is hidden. Item clicks do not call this, so closing
     * after a selection is left to the caller.
     */
    public void dismiss() {
        if (null != mPopupWindow) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     * Each call builds a fresh view and a new PopupWindow from the current contents of mList.
     */
    public void showMenuPopupWindow(View anchorView) {
        View popupView = mLayoutInflater.inflate(R.layout.layout_menu_popup_window, null);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        // With type_id 0 the flags are left as they are, so a selection from an earlier click
        // persists. Otherwise, for example, a type_id of 7 sets the flag only on items whose
        // getId() is 7.
        if (type_id != 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getId() == type_id) {
                    mList.get(i).setItemSelect(true);
                } else {
                    mList.get(i).setItemSelect(false);
                }

            }
        }
        initData(recyclerView, mList);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable and outside-touchable, so a touch outside the menu or the back key closes it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.sort_menu_window_anim);
        show(popupView, anchorView);
    }

    /**
     * Receives the clicked row's adapter position within the list given to the constructor.
     */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }
}
