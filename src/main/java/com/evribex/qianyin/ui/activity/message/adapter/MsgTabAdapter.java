package com.evribex.qianyin.ui.activity.message.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.message.bean.MsgTabBean;

import java.util.List;

public class MsgTabAdapter extends RecyclerView.Adapter<MsgTabAdapter.TabViewHolder>{

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private List<MsgTabBean> itemData;       //条目数据
    private final int mBiggerSize;
    private final int mSmallerSize;
    private OnMsgTagSelectListener mOnMsgTagSelectListener;

    /**
     * 构造函数
     */
    public MsgTabAdapter(Context mContext, List<MsgTabBean> itemData) {
        this.mContext = mContext;
        this.itemData = itemData;
        this.mBiggerSize = this.mContext.getResources().getDimensionPixelSize(R.dimen.sp_17);
        this.mSmallerSize = this.mContext.getResources().getDimensionPixelSize(R.dimen.sp_15);
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getItemCount() {
        return itemData.size() > 0 ? itemData.size() : 0;
    }

    /**
     * 处理消息标记
     */
    public void handleMsgTag(int position, boolean haveMsg){
        MsgTabBean tabBean = itemData.get(position);
        tabBean.setHaveMsg(haveMsg);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        MsgTabBean tabBean = itemData.get(position);
        holder.tabNameText.setText(tabBean.getTitle());
        if (tabBean.isHaveMsg()){
            holder.msgTagImage.setVisibility(View.VISIBLE);
        }else {
            holder.msgTagImage.setVisibility(View.GONE);
        }
        if (tabBean.isSelect()){
            holder.tabNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBiggerSize);
            holder.tabNameText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            holder.tabNameText.setSelected(true);
            holder.tabIndicatorText.setVisibility(View.VISIBLE);
        }else {
            holder.tabNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSmallerSize);
            holder.tabNameText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            holder.tabNameText.setSelected(false);
            holder.tabIndicatorText.setVisibility(View.GONE);
        }
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_msg_tab, parent, false);
        final TabViewHolder viewHolder = new TabViewHolder(view);
        viewHolder.tabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnMsgTagSelectListener != null){
                    mOnMsgTagSelectListener.onMsgTabSelect(viewHolder.getAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    /**
     * 消息标签选中监听接口，外部根据具体业务在适配器中进行该接口的实现
     */
    public interface OnMsgTagSelectListener{
        void onMsgTabSelect(int position);
    }

    /**
     * 设置消息标签选中监听事件，外部根据具体业务在适配器中进行该接口的实现
     */
    public void setOnMsgTagSelectListener(OnMsgTagSelectListener mOnMsgTagSelectListener){
        this.mOnMsgTagSelectListener = mOnMsgTagSelectListener;
    }

    /**
     * 更新选中状态
     */
    public void updateSelect(int position){
        for (int i = 0; i<itemData.size(); i++){
            if (i == position){
                itemData.get(position).setSelect(true);
            }else {
                itemData.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }


    class TabViewHolder extends RecyclerView.ViewHolder {

        TextView tabNameText;
        LinearLayout tabLayout;
        ImageView msgTagImage;
        TextView tabIndicatorText;

        public TabViewHolder(View view) {
            super(view);
            tabNameText = (TextView) view.findViewById(R.id.tv_tab_name);
            tabLayout = (LinearLayout) view.findViewById(R.id.ll_tab);
            msgTagImage = (ImageView) view.findViewById(R.id.iv_msg_tag);
            tabIndicatorText = (TextView) view.findViewById(R.id.tv_tab_indicator);
        }
    }
}
