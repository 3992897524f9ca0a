/*
 * Shows a bottom popup that lists BottomListBean rows in a RecyclerView and reports the tapped
 * row's position to a listener. Unlike the coupon and point popups, this one inflates and binds
 * its layout on each showPopupWindow call, so the list is read when the popup is shown. The
 * activity window dims while the popup is open and is restored from the dismiss listener. A tap
 * does not close the popup by itself; the listener has to call dismiss. The context must be an
 * Activity.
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
import android.widget.PopupWindow;

import com.evribex.qianyin.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BottomListPopupWindow {
    /**
     * The constructor replaces this empty list, and the adapter uses the caller's list as given.
     */
    private List<BottomListBean> mItemData = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private Context mContext;
    private LayoutInflater mInflater = null;
    private OnBottomListItemClickListener mOnBottomListItemClickListener;

    public BottomListPopupWindow(Context context, List<BottomListBean> data) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mItemData = data;
    }

    /**
     * Binds the rows and forwards item taps; it runs on every showPopupWindow call with a newly
     * inflated view.
     */
    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ListItemAdapter itemAdapter = new ListItemAdapter(mContext, R.layout.item_bottom_list, mItemData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position is the row index in mItemData. Taps are ignored when no listener is
                // set.
                if (null != mOnBottomListItemClickListener) {
                    mOnBottomListItemClickListener.onListItemClick(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed and does nothing with them.
                return false;
            }
        });
    }

    /**
     * Animates the activity window's alpha over 400 ms, from 1.0 to 0.5 when dimming and back when
     * restoring. Below Jelly Bean nothing changes.
     */
    private void setWindowAlpa(boolean isMake) {    // 一个改变窗口透明的方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final Window window = ((Activity) mContext).getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ValueAnimator valueAnimator = (isMake) ? ValueAnimator.ofFloat(1.0f, 0.5f) : ValueAnimator.ofFloat(0.5f, 1.0f);
            valueAnimator.setDuration(400);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (float) animation.getAnimatedValue();
                    params.alpha = alpha;
                    window.setAttributes(params);
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * 显示在底部
     */
    private void show(View view) {
        // Skips showing when the popup is already visible, but still starts the dim animation.
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
        setWindowAlpa(true);
    }

    /**
     * 隐藏
     */
    public void dismiss() {
        // Does nothing before the first show or after the popup has closed.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public void setOnBottomListItemClickListener(OnBottomListItemClickListener listener) {
        this.mOnBottomListItemClickListener = listener;
    }

    public interface OnBottomListItemClickListener {
        void onListItemClick(int position);
    }

    /**
     * Inflates a new layout and creates a new PopupWindow on each call. Outside touch together
     * with the background drawable lets a tap outside close it, and the dismiss listener restores
     * the alpha.
     */
    public void showPopupWindow() {
        View view = mInflater.inflate(R.layout.layout_bottom_list_window, null);
        initView(view);
        mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpa(false);
            }
        });
        show(((Activity) mContext).getWindow().getDecorView());
    }

    /**
     * Binds each BottomListBean to one item_bottom_list row: title, icon and iv_into visibility.
     */
    public class ListItemAdapter extends CommonAdapter<BottomListBean> {

        public ListItemAdapter(Context context, int layoutId, List<BottomListBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final BottomListBean item, int position) {
            // Visibility is set in both branches because row holders are reused, and a reused row
            // would otherwise keep the previous row's state.
            if (item.isShowInto()) {
                holder.setVisible(R.id.iv_into, true);
            } else {
                holder.setVisible(R.id.iv_into, false);
            }
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setImageResource(R.id.iv_icon, item.getIcon());
        }
    }
}
