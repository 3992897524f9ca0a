/*
 * Shows a bottom popup holding a horizontal, draggable row of the user's tags, with a no-label
 * note when the row is empty. showEditPopupWindow measures the layout and builds the PopupWindow,
 * and only then calls initView, because initDragView reads the popup's measured content height and
 * passes it to the ItemDragRecyclerView. When a drag is released the item is removed from the row.
 * The tag and its drop coordinates are forwarded to OnTagoDragWindowListener so the caller can
 * place it, and updateData refreshes the row after the caller changes the list.
 */
package com.evribex.qianyin.widget.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.menu_func.bean.UserOwnTagosBean;
import com.evribex.qianyin.ui.fragment.times.adapter.MyDragLabelAdapter;
import com.evribex.qianyin.ui.fragment.times.adapter.MyViewGroup;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.widget.ItemDragRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EditTagoPopupWindow implements View.OnClickListener {

    private static final String TAG = "EditTagoPopupWindow";
    private Context mContext;
    private PopupWindow mPopupWindow;
    private MyDragLabelAdapter mDragLabelAdapter;
    private final LayoutInflater mLayoutInflater;
    /**
     * The caller's tag list, given to MyDragLabelAdapter. The emptiness checks in this class read
     * it to toggle the no-label note.
     */
    private List<UserOwnTagosBean.DataBean> mAllTagosList;
    private List<UserOwnTagosBean.DataBean> mHandleTagosList = new ArrayList<>();
    private OnTagoDragWindowListener mOnTagoDragWindowListener;
    private MyViewGroup mDragContainer;
    private ItemDragRecyclerView mRvDragLabelView;
    private Activity mActivity;
    private LinearLayoutManager mLayoutManager;
    private int mPopupWindowHeight;
    private TextView mTvNoLabel;

    public EditTagoPopupWindow(Context context, Activity activity, MyViewGroup dragContainer,List<UserOwnTagosBean.DataBean> allTagosList) {
        mContext = context;
        mActivity = activity;
        mAllTagosList = allTagosList;
        mDragContainer = dragContainer;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    /**
     * 初始化拖拽recyclerView
     */
    private void initDragView(ItemDragRecyclerView recyclerView) {
        recyclerView.setActivity(mActivity);
        // 显示无标签字样
        if (mAllTagosList.size()> 0){
            mTvNoLabel.setVisibility(View.GONE);
        }else{
            mTvNoLabel.setVisibility(View.VISIBLE);
        }
        mDragLabelAdapter = new MyDragLabelAdapter(mAllTagosList);
        // 设置横向滑动的layoutManager
        mLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(mLayoutManager);

        // Uses the height measured by measure(0,0) in showEditPopupWindow, or 140dp converted to
        // pixels if the popup has no content view. mPopupWindow must already exist here.
        recyclerView.setPopupWindowHeight(mPopupWindow.getContentView() != null
                ? mPopupWindow.getContentView().getMeasuredHeight() : DensityUtil.dp2px(140.0f));
        recyclerView.setAdapter(mDragLabelAdapter);
        recyclerView.setOnDragListener(new ItemDragRecyclerView.OnDragListener() {
            // 抬起手指
            @Override
            public void onActionUp(int position) {
                // Drops the released item from the adapter, then re-checks the list size. For
                // example, dragging out the only tag leaves zero and the note appears.
                mDragLabelAdapter.removeData(position);
                if (mAllTagosList.size()>0){
                    mTvNoLabel.setVisibility(View.GONE);
                }else{
                    mTvNoLabel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAddViewToContainer(int itemPosition, int moveCurrentX, int moveCurrentY, UserOwnTagosBean.DataBean dataBean) {
                // Passes on the item position, the finger's current x and y, and the tag bean;
                // without a listener the call is ignored.
                if (mOnTagoDragWindowListener != null){
                    mOnTagoDragWindowListener.onAddTagoView(itemPosition,moveCurrentX,moveCurrentY,dataBean);
                }
            }
        });
    }
    /**
     * 初始化View控件和点击事件
     * @param contentview
     */
    private void initView(View contentview){
            mRvDragLabelView = (ItemDragRecyclerView) contentview.findViewById(R.id.rv_drag_label_view);
            FrameLayout flSaveEditTago = (FrameLayout) contentview.findViewById(R.id.fl_save_edit_tago);
            mTvNoLabel = (TextView) contentview.findViewById(R.id.tv_no_label);
            // 初始化可拖拽recyclerView
            initDragView(mRvDragLabelView);
            flSaveEditTago.setOnClickListener(this);
    }

    /**
     * 显示popupwindow
     *
     * @param contentView 显示的目标view
     */
    private void show(View contentView) {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            // With WRAP_CONTENT, getHeight reports that layout constant rather than a pixel size.
            LogUtil.i(TAG,"=====window的高度 "+mPopupWindow.getHeight());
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

    /**
     * Both getters return null until showEditPopupWindow has run initView.
     */
    public MyDragLabelAdapter getAdapter(){
        return mDragLabelAdapter;
    }

    public ItemDragRecyclerView getRvDragLabelView() {
        return mRvDragLabelView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_save_edit_tago:
                // Save simply closes the popup; each tag dropped during editing was already
                // reported when its drag was released.
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnTagoDragWindowListener(OnTagoDragWindowListener onTagoDragWindowListener) {
        mOnTagoDragWindowListener = onTagoDragWindowListener;
    }

    public interface OnTagoDragWindowListener {
        void onAddTagoView(int position,int moveCurrentX,int moveCurrentY,UserOwnTagosBean.DataBean dataBean);
    }

    /**
     * 显示标签编辑弹窗
     */
    public void showEditPopupWindow() {
        View contentview = mLayoutInflater.inflate(R.layout.layout_edit_tago_window,null);
        // Measuring with unspecified size gives the content a measured height before it is
        // attached, which initDragView reads.
        contentview.measure(0,0);
        mPopupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // Must come after the PopupWindow is created, because initDragView dereferences
        // mPopupWindow.
        initView(contentview);
        // Anchors on the Activity passed in rather than casting the Context, at the bottom edge.
        show(mActivity.getWindow().getDecorView());
    }

    /**
     * Requires a prior showEditPopupWindow, since the adapter and note view are created there.
     * Redraws every item and re-evaluates the no-label note.
     */
    public void updateData() {
        mDragLabelAdapter.notifyDataSetChanged();
        if (mAllTagosList.size()>0){
            mTvNoLabel.setVisibility(View.GONE);
        }else{
            mTvNoLabel.setVisibility(View.VISIBLE);
        }
    }
}
