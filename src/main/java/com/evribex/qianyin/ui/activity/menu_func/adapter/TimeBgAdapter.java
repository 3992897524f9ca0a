/*
 * Shows background choices in a list, each row with a cover image and a name, and marks the
 * selected row by its background. Selection lives in each data item's select flag. updateSelect
 * rewrites the flags in the list given to the constructor and redraws every row, and convert reads
 * the flags back.
 */
package com.evribex.qianyin.ui.activity.menu_func.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.menu_func.bean.TimeBgBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TimeBgAdapter extends CommonAdapter<TimeBgBean.DataBean> {

    private Context mContext;
    /**
     * This is the same list reference passed to the base adapter, so flags changed here are the
     * ones convert sees when rows rebind.
     */
    private List<TimeBgBean.DataBean> itemData;

    public TimeBgAdapter(Context context, int layoutId, List<TimeBgBean.DataBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
        itemData = datas;
    }

    @Override
    protected void convert(ViewHolder holder, TimeBgBean.DataBean timeBgBean, int position) {

        GlideImageUtil.showTimesBg(timeBgBean.getCover_pic(), (ImageView) holder.getView(R.id.iv_bg_image));
        // Both branches set a background because a recycled row would otherwise keep the highlight
        // from an earlier item.
        if(timeBgBean.isSelect()){
            holder.setBackgroundRes(R.id.ll_image_bg,R.drawable.shape_time_bg_select );
        }else{
            holder.setBackgroundColor(R.id.ll_image_bg, Color.WHITE);
        }
        holder.setText(R.id.tv_bg_style,timeBgBean.getName());

    }


    /**
     * Single selection: only index position is set and every other item is cleared, then all rows
     * redraw. A position outside 0..size-1 clears every selection.
     */
    public void updateSelect(int position){
        for (int i = 0;i < itemData.size(); i++){

            if(i==position){
                itemData.get(position).setSelect(true);
            }else{
                itemData.get(i).setSelect(false);
            }
        }
        // Every row is rebound, since both the newly selected row and the previously selected row
        // change appearance.
        notifyDataSetChanged();
    }
}
