/*
 * Fills each schedule row of a RecyclerView from a ScheduleItemBean item: header, title, location,
 * publisher, tag chips, cover image, time range, price and type. convert runs for each bound row,
 * and because row holders are reused it sets or hides every optional view in both branches. Tag
 * names go into one list that is cleared and refilled for each row and then handed to a new
 * LabelItemAdapter. A tap on a tag opens LabelDetailActivity with that tag's id.
 */
package com.evribex.qianyin.ui.activity.personal.calendar.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.personal.calendar.bean.ScheduleItemBean;
import com.evribex.qianyin.ui.activity.search.adapter.LabelItemAdapter;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleItemAdapter extends CommonAdapter<ScheduleItemBean.DataBean.ItemsBean> {

  private Context mContext;
  private List<ScheduleItemBean.DataBean.ItemsBean> mItemData;

  /**
   * Selects the header caption: 1, 2 and 3 each map to a fixed title, and any other value leaves
   * the header text unchanged.
   */
  private int mTitleStatus;

  /**
   * Scratch list of tag names for the row being bound; it is cleared at the start of each convert.
   */
  private List<String> tagos = new ArrayList<>();

  public int getTitleStatus() {
    return mTitleStatus;
  }

  public void setTitleStatus(int mTitleStatus) {
    this.mTitleStatus = mTitleStatus;
  }

  /**
   * Cover height in pixels, computed once in the constructor and applied to the cover of every
   * row.
   */
  private final int mImageViewHeight;


  public ScheduleItemAdapter(Context context, int layoutResId,
                             List<ScheduleItemBean.DataBean.ItemsBean> datas) {
    super(context, layoutResId, datas);
    mContext = context;
    mItemData = datas;
    //计算封面的高度
    mImageViewHeight = new DensityUtil().getImageViewHeight(mContext, 30, 16, 9);
  }


  @Override
  protected void convert(ViewHolder holder, ScheduleItemBean.DataBean.ItemsBean other, int position) {
    // The item is read by position from the list kept by this adapter, and the item argument is
    // not used.
    final ScheduleItemBean.DataBean.ItemsBean item = mItemData.get(position);


    // Only the first row shows the header, so the title set below is visible only at position 0.
    if (position == 0) {
      ((LinearLayout) holder.getView(R.id.ll_header)).setVisibility(View.VISIBLE);
    } else {
      ((LinearLayout) holder.getView(R.id.ll_header)).setVisibility(View.GONE);
    }

    switch (getTitleStatus()) {
      case 1:
        holder.setText(R.id.tv_schedule_title, "您报名的活动");
        break;
      case 2:
        holder.setText(R.id.tv_schedule_title, "即将开始");
        break;
      case 3:
        holder.setText(R.id.tv_schedule_title, "当天活动");
        break;
    }

    tagos.clear();

    // Expects getCitedTagos to be non-null. Names are added in list order, so tag index i matches
    // citedTagos index i in the click handler.
    for (ScheduleItemBean.DataBean.ItemsBean.CitedTagosBean tag : item.getCitedTagos()) {
      tagos.add(tag.getName());
    }


    // Only the first location is shown, for example city "Shanghai" and name "Hall A" give
    // "Shanghai·Hall A".
    if (item.getLocations() != null && item.getLocations().size() > 0) {
      holder.setVisible(R.id.tv_activity_address, true);
      holder.setText(R.id.tv_activity_address, item.getLocations().get(0).getCity() + "·" + item.getLocations().get(0).getName());
    } else {

      holder.setVisible(R.id.tv_activity_address, false);
    }
    if (item.getCompany() != null) {
      holder.setText(R.id.tv_author_name, item.getCompany().getName());

      GlideImageUtil.showImageUrl(mContext, item.getCompany().getAvatar(),
          (CircleImageView) holder.getView(R.id.iv_author_avatar), false, 0);

      holder.setVisible(R.id.tv_auth_type, true);
      holder.setText(R.id.tv_auth_type, item.getCompany().getType());

      // A type string outside the three cases keeps whatever background the reused view had
      // before.
      switch (item.getCompany().getType()) {
        case "个人":
          holder.setBackgroundRes(R.id.tv_auth_type, R.drawable.bg_auth_type_person);
          break;
        case "组织":
          holder.setBackgroundRes(R.id.tv_auth_type, R.drawable.bg_auth_type_orgnazition);
          break;
        case "企业":
          holder.setBackgroundRes(R.id.tv_auth_type, R.drawable.bg_auth_type_business);
          break;
      }
    } else {
      // Without a company the name, avatar and badge are cleared, so a reused row shows no data
      // from an earlier item.
      holder.setText(R.id.tv_author_name, "");
      ((CircleImageView) holder.getView(R.id.iv_author_avatar)).setImageDrawable(null);
      holder.setVisible(R.id.tv_auth_type, false);
    }

    // A new tag adapter is built on every bind and replaces the one the reused row had.
    LabelItemAdapter adapter = new LabelItemAdapter(mContext, tagos, (TagFlowLayout) holder.getView(R.id.fl_label));
    ((TagFlowLayout) holder.getView(R.id.fl_label)).setAdapter(adapter);


    // The cast needs the cover's parent to be a FrameLayout, otherwise it throws
    // ClassCastException.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((ImageView) holder.getView(R.id.iv_icon)).getLayoutParams();
    layoutParams.height = mImageViewHeight;
    ((ImageView) holder.getView(R.id.iv_icon)).setLayoutParams(layoutParams);
    GlideImageUtil.showCornerImage(mContext, item.getCover_pic(),
        ((ImageView) holder.getView(R.id.iv_icon)), 8, false, false, true, true);

    holder.setText(R.id.tv_title, item.getName());

    //时间
    holder.setText(R.id.tv_time, item.getActivity_times().getBegin().getDate() +
        "—" + item.getActivity_times().getEnd().getDate());
    //设置价格
    holder.setText(R.id.tv_price, item.getPrice() + "/人");

    holder.setText(R.id.tv_activity_type, item.getType());


    ((TagFlowLayout) holder.getView(R.id.fl_label)).setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override
      public boolean onTagClick(View view, int position, FlowLayout parent) {
        Intent intent = new Intent();
        intent.setClass(mContext, LabelDetailActivity.class);
        intent.putExtra("tago_id", item.getCitedTagos().get(position).getId());
        mContext.startActivity(intent);
        return false;
      }
    });
  }

  @Override
  public int getItemCount() {
    // A null list is reported as zero rows instead of throwing.
    return mItemData == null ? 0 : mItemData.size();
  }


}
