/*
 * Provides a full-size PopupWindow that drops below an anchor view and shows a grid of categories,
 * with the one matching type_id marked as selected. The constructor inflates the layout,
 * configures the window, marks the selection on the given beans and attaches a ClassifyAdapter to
 * the grid. showPopupWindow drops the window under the stored anchor. On Android N and newer,
 * showAsDropDown first sets the height to the space below the anchor. Grid taps report their
 * position to the listener, and taps on the outer layout dismiss.
 */
package com.evribex.qianyin.widget.window;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_activity.bean.CommonTypeBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.widget.chat.utils.ScreenUtil;

import java.util.List;

/**
 * 分类选择的弹窗
 */

public class ClassifySelectPopupWindow extends PopupWindow {

    private final int mStatusBarHeight;
    private Context mContext;
    private View mAnchor;
    /**
     * Holds the caller's list itself, so the selection flags written below change the caller's
     * beans too.
     */
    private List<CommonTypeBean.DataBean> itemData;
    private OnClassifyItemClickListener mOnClassifyItemClickListener;

    /**
     * Id of the category to mark selected, compared with each bean's getId().
     */
    private int type_id = 0;

    public ClassifySelectPopupWindow(final Context context, View anchor,int type_id, final List<CommonTypeBean.DataBean> list) {
        mContext = context;
        mStatusBarHeight = ScreenUtil.getStatusBarHeight(mContext);
        mAnchor = anchor;
        itemData = list;
        this.type_id = type_id;
        View popView = LayoutInflater.from(context).inflate(R.layout.layout_window_classify, null);
        GridView gridView = (GridView) popView.findViewById(R.id.gridView);
        LinearLayout ll_window_layout = (LinearLayout) popView.findViewById(R.id.ll_window_layout);
        // Taps that reach the outer layout close the window.
        ll_window_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
            }
        });
        initPopupWindow(popView);

        // 标记当前选中的分类
        for (CommonTypeBean.DataBean bean:itemData) {
            if (bean.getId() == type_id) {
                bean.setItemSelect(true);
            } else {
                bean.setItemSelect(false);
            }
        }

        initView(gridView,itemData);
    }

    /**
     * Item taps pass the grid position, not a bean id, so the listener has to look up the bean
     * itself.
     */
    private void initView(GridView girdView, List<CommonTypeBean.DataBean> list) {
        ClassifyAdapter classifyAdapter = new ClassifyAdapter(list);
        girdView.setAdapter(classifyAdapter);

        girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnClassifyItemClickListener != null) {
                    mOnClassifyItemClickListener.onItemClick(position);
                }
            }
        });

    }

    public void dismissPopupWindow() {
        if (isShowing()) {
            dismiss();
        }
    }


    /**
     * Width and height both start as MATCH_PARENT; on N and newer, showAsDropDown replaces the
     * height before showing.
     */
    public void initPopupWindow(View popView) {
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A BitmapDrawable with no bitmap gives the window a background that paints nothing,
        // alongside outside-touchable.
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    public interface OnClassifyItemClickListener {
        void onItemClick(int position);
    }

    public void setOnClassifyItemClickListener(OnClassifyItemClickListener listener) {
        mOnClassifyItemClickListener = listener;
    }

    /**
     * Example: heightPixels 1920 and anchor bottom 400 give 1520 without a navigation bar; with a
     * 120-pixel bar the height is 1920 + 120 - 400 = 1640.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 弹窗高度取锚点下方到屏幕底部的距离
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height;
            height = DensityUtil.checkDeviceHasNavigationBar(mContext)?anchor.getResources().getDisplayMetrics().heightPixels + DensityUtil.getNavBarHeight(mContext) - visibleFrame.bottom:
                    anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        // Below N the height stays MATCH_PARENT.
        super.showAsDropDown(anchor);
    }

    /**
     * Does nothing while already showing, so repeated calls don't stack windows.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            showAsDropDown(mAnchor);
        }

    }


}
