/*
 * Shows a month calendar above a list of activities for the chosen day and marks the days that
 * have activities. On start, and again whenever a date is selected, it asks the presenter for the
 * calendar task list of that date, written as year-month-day. getCalendarListSuccess marks each
 * day whose count is above zero and fills the list with that day's items. When a day's item list
 * is empty, it clears the list and instead requests that day's activities, which
 * getActivitiesSuccess converts into the same item type. mScheduleItemList is the list given to
 * the adapter, so every change to it is followed by notifyDataSetChanged. mMap keeps every marked
 * day across responses.
 */
package com.evribex.qianyin.ui.activity.personal.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.personal.calendar.adapter.ScheduleItemAdapter;
import com.evribex.qianyin.ui.activity.personal.calendar.bean.ActivitiesListBean;
import com.evribex.qianyin.ui.activity.personal.calendar.bean.ScheduleItemBean;
import com.evribex.qianyin.ui.activity.personal.calendar.mvp.MyCalendarContract;
import com.evribex.qianyin.ui.activity.personal.calendar.mvp.MyCalendarImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.MyDateUtils;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的日历界面
 */
public class MyCalendarActivity extends BaseActivity<MyCalendarImp>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, MyCalendarContract.View {

    private static final String TAG = "MyCalendarActivity";
    @BindView(R.id.ib_calendar)
    ImageView mIbCalendar;
    @BindView(R.id.tv_month_day)
    TextView mTvMonthDay;
    @BindView(R.id.tv_lunar)
    TextView mTvLunar;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.fl_current)
    FrameLayout mFlCurrent;
    @BindView(R.id.tv_current_day)
    TextView mTvCurrentDay;
    @BindView(R.id.rl_tool)
    RelativeLayout mRlTool;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_show_title)
    TextView mTvShowTitle;
    @BindView(R.id.tv_show_content)
    TextView mTvShowContent;
    /**
     * Holds today's date split on "-" into year, month and day strings; isCurrentDay compares
     * server strings against these exact texts.
     */
    private String[] mDate;
    /**
     * Holds the year of the last selected date, and the year picker opens at this year.
     */
    private int mYear;
    @BindView(R.id.ll_tago_progress_no_data)
    FrameLayout mLlTagoProgressNoData;
    @BindView(R.id.tv_find_more_task)
    TextView mTvFindMoreTask;
    private List<ScheduleItemBean.DataBean.ItemsBean> mScheduleItemList = new ArrayList<>();
    private ScheduleItemAdapter mScheduleItemAdapter;
    /**
     * The page number sent with getCurrentDayActivities; nothing in this class ever changes it
     * from 1.
     */
    private int page = 1;
    /**
     * Maps each marked day, keyed by its Calendar's toString, so marking the same day again
     * replaces the old entry. It is created in initData.
     */
    private Map<String, Calendar> mMap;
    /**
     * Holds the date of the last request, with no zero padding: month 3 and day 5 become "-3-5"
     * after the year.
     */
    private StringBuilder mCurrentDate;
    /**
     * Reassigned for each activity in getActivitiesSuccess, so that each item keeps its own list.
     */
    private List<ScheduleItemBean.DataBean.ItemsBean.CitedTagosBean> tagosList = new ArrayList<>();
    private List<ScheduleItemBean.DataBean.ItemsBean.LocationsBean> locationList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_calendar;
    }

    @Override
    protected void initView() {
        // Fills mPresenter through the activity component; initData and the callbacks below all
        // use it.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Takes today's date from the calendar view, and that date forms the first list request.
        int curYear = mCalendarView.getCurYear();
        int curMonth = mCalendarView.getCurMonth();
        int curDay = mCalendarView.getCurDay();
        mDate = MyDateUtils.getCurrentDate().split("-");
        mMap = new HashMap<>();
        // 禁止RecyclerView嵌套滑动
        mRecyclerView.setNestedScrollingEnabled(false);
        // 实例化适配器
        mScheduleItemAdapter = new ScheduleItemAdapter(getContext(), R.layout.item_schedule_activity, mScheduleItemList);
        // 创建包括头部的Adapter并添加头部
        HeaderAndFooterWrapper mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mScheduleItemAdapter);
        View hireaderView = LayoutInflater.from(getContext()).inflate(R.layout.item_schedule_header, null);
        mHeaderAndFooterWrapper.addHeaderView(hireaderView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mScheduleItemAdapter);
        mScheduleItemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ActivityDetailActivity.class);
                // position indexes mScheduleItemList directly, and the clicked item's id is sent
                // as activity_id.
                intent.putExtra("activity_id", mScheduleItemList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });

        mCurrentDate = new StringBuilder().append(curYear).append("-").append(curMonth).append("-").append(curDay);

        // The token is read from shared preferences under the key "token".
        mPresenter.getCalendarTaskList(SpUtil.getStringSF(getContext(), "token"), mCurrentDate.toString());

    }

    @Override
    protected void initListener() {
        mTvShowTitle.setText("当天没有可以参加的活动，您可以");
        mTvShowContent.setVisibility(View.GONE);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mTvYear.setText(String.valueOf(mCalendarView.getCurYear()));
        // mYear starts at the current year, so the year picker opens there before any date is
        // selected.
        mYear = mCalendarView.getCurYear();
        mTvMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTvLunar.setText("今日");
        mTvCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity.
        ButterKnife.bind(this);
    }

    /**
     * tv_init_data is registered here but has no case of its own, so a tap on it reaches default
     * and does nothing.
     */
    @OnClick({R.id.fl_back, R.id.fl_current, R.id.tv_init_data, R.id.tv_month_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.fl_current:
                mCalendarView.scrollToCurrent();
                break;
            case R.id.tv_month_day:
                // The first tap expands a collapsed calendar. A tap while it is expanded opens the
                // year picker at mYear and reduces the header to the year alone; onCalendarSelect
                // later restores the hidden labels.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                } else {
                    mCalendarView.showYearSelectLayout(mYear);
                    mTvLunar.setVisibility(View.GONE);
                    mTvYear.setVisibility(View.GONE);
                    mTvMonthDay.setText(String.valueOf(mYear));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 自定义显示的日期颜色及若干内容
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String scheme) {
        // Builds a library Calendar for one day that carries a scheme colour and scheme text;
        // showEventOnView uses such a value both as the map key, through toString, and as the map
        // value.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(scheme);
        return calendar;
    }

    private boolean isCurrentDay(String year, String month, String day) {
        // The comparison is on exact strings, so "03" and "3" do not match, and mDate must hold at
        // least three parts.
        return year.equals(mDate[0]) && month.equals(mDate[1]) && day.equals(mDate[2]);
    }

    /**
     * 在日历上标记有活动的日期
     */
    private void showEventOnView(String year, String month, String day) {
        // parseInt throws NumberFormatException if any date part from the server is not a number.
        int mYear = Integer.parseInt(year);
        int mMonth = Integer.parseInt(month);
        int mDay = Integer.parseInt(day);
        int mTextColor = 0xFF40DB25;
        // This single character is the scheme text drawn on each marked day.
        String mText = "活";

        // Two equal Calendars are built: one supplies the key through toString and the other is
        // stored as the value.
        mMap.put(getSchemeCalendar(mYear, mMonth, mDay, mTextColor, mText).toString(),
                getSchemeCalendar(mYear, mMonth, mDay, mTextColor, mText));

        // The whole map is passed again on every mark, so days marked by earlier responses stay
        // marked.
        mCalendarView.setSchemeDate(mMap);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Restores the lunar and year labels that the year-picker branch of onViewClicked hid.
        mTvLunar.setVisibility(View.VISIBLE);
        mTvYear.setVisibility(View.VISIBLE);
        mTvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTvYear.setText(String.valueOf(calendar.getYear()));
        mTvLunar.setText(calendar.getLunar());
        // Keeps mYear in step with the selection, so the year picker opens at the selected year.
        mYear = calendar.getYear();

        mCurrentDate = new StringBuilder().append(calendar.getYear()).append("-").append(calendar.getMonth()).append("-")
                .append(calendar.getDay());

        // Every selection sends a new request, and getCalendarListSuccess clears the previous list
        // when the response arrives.
        mPresenter.getCalendarTaskList(SpUtil.getStringSF(getContext(), "token"), mCurrentDate.toString());

    }


    /**
     * 年份切换回调
     */
    @Override
    public void onYearChange(int year) {
        // Only the header text changes here; mYear is updated when a date is then selected.
        mTvMonthDay.setText(String.valueOf(year));
    }

    /**
     * 获取某一天的活动的失败回调
     */
    @Override
    public void getActivitiesFailed(int errorCode, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    /**
     * 获取某一天的活动的成功回调
     */
    @Override
    public void getActivitiesSuccess(Object data) {
        // Round-trips the untyped body through a Gson string to obtain an ActivitiesListBean.
        String gsonString = GsonTools.createGsonString(data);
        ActivitiesListBean activitiesListBean = GsonTools.changeGsonToBean(gsonString, ActivitiesListBean.class);
        List<ActivitiesListBean.DataBean> dataBeanList = activitiesListBean.getData();
        // Null or empty data shows the no-data panel and adds no items.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            mLlTagoProgressNoData.setVisibility(View.GONE);
            for (ActivitiesListBean.DataBean dataBean : dataBeanList) {
                // Copies each activity into the ItemsBean shape that the adapter already renders
                // for calendar items.
                ScheduleItemBean.DataBean.ItemsBean itemsBean = new ScheduleItemBean.DataBean.ItemsBean();
                itemsBean.setId(dataBean.getId());
                itemsBean.setName(dataBean.getName());
                itemsBean.setCover_pic(dataBean.getCover_pic());
                itemsBean.setPrice(dataBean.getPrice());

                itemsBean.setType(dataBean.getType().getName());
                // 每个活动使用各自的地点列表
                locationList = new ArrayList<>();
                // Null locations produce an empty list. A non-null but empty list leaves
                // setLocations uncalled.
                if (dataBean.getLocations() != null) {
                    List<ActivitiesListBean.DataBean.LocationsBean> locations = dataBean.getLocations();
                    if (locations.size() > 0) {
                        for (ActivitiesListBean.DataBean.LocationsBean location : locations) {
                            ScheduleItemBean.DataBean.ItemsBean.LocationsBean locationsBean = new ScheduleItemBean.DataBean.ItemsBean.LocationsBean();
                            locationsBean.setCity(location.getCity());
                            locationsBean.setName(location.getName());
                            locationList.add(locationsBean);
                        }
                        itemsBean.setLocations(locationList);
                    }
                } else {
                    itemsBean.setLocations(locationList);
                }
                if (dataBean.getCompany() != null) {
                    ScheduleItemBean.DataBean.ItemsBean.CompanyBean company = new ScheduleItemBean.DataBean.ItemsBean.CompanyBean();
                    company.setAvatar(dataBean.getCompany().getAvatar());
                    company.setType(dataBean.getCompany().getType());
                    company.setName(dataBean.getCompany().getName());
                    itemsBean.setCompany(company);
                }
                // begin and end are always set on the item, but their dates stay unset when
                // activity_times or either of its parts is null.
                ScheduleItemBean.DataBean.ItemsBean.ActivityTimesBean activityTimesBean = new ScheduleItemBean.DataBean.ItemsBean.ActivityTimesBean();
                ScheduleItemBean.DataBean.ItemsBean.ActivityTimesBean.BeginBean begin = new ScheduleItemBean.DataBean.ItemsBean.ActivityTimesBean.BeginBean();
                ScheduleItemBean.DataBean.ItemsBean.ActivityTimesBean.EndBean end = new ScheduleItemBean.DataBean.ItemsBean.ActivityTimesBean.EndBean();
                if (dataBean.getActivity_times() != null) {
                    if (dataBean.getActivity_times().getBegin() != null) {
                        begin.setDate(dataBean.getActivity_times().getBegin().getDate());
                    }
                    if (dataBean.getActivity_times().getEnd() != null) {
                        end.setDate(dataBean.getActivity_times().getEnd().getDate());
                    }
                }
                activityTimesBean.setBegin(begin);
                activityTimesBean.setEnd(end);
                itemsBean.setActivity_times(activityTimesBean);
                // 每个活动使用各自的专题列表
                tagosList = new ArrayList<>();
                for (ActivitiesListBean.DataBean.CitedTagosBean citedTagos : dataBean.getCited_tagos()) {
                    ScheduleItemBean.DataBean.ItemsBean.CitedTagosBean citedTagosBean = new ScheduleItemBean.DataBean.ItemsBean.CitedTagosBean();
                    citedTagosBean.setId(citedTagos.getId());
                    citedTagosBean.setName(citedTagos.getName());
                    // 添加某一天的活动列表中专题数据
                    tagosList.add(citedTagosBean);
                }
                itemsBean.setCitedTagos(tagosList);
                // Items are appended here, and getCalendarListSuccess has already cleared
                // mScheduleItemList before it requested this data.
                mScheduleItemList.add(itemsBean);
            }
        } else {
            mLlTagoProgressNoData.setVisibility(View.VISIBLE);
        }
        // 刷新列表
        mScheduleItemAdapter.notifyDataSetChanged();
    }

    /**
     * 获取带有日历的活动列表的失败回调
     */
    @Override
    public void getCalendarListFailed(int errorCode, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getCalendarListSuccess(Object data) {
        // Converts the body to ScheduleItemBean through a Gson string, in the same way as
        // getActivitiesSuccess.
        ScheduleItemBean scheduleItemBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), ScheduleItemBean.class);
        // The list is cleared and the adapter refreshed first, so a response with no items leaves
        // the list empty.
        mScheduleItemList.clear();
        mScheduleItemAdapter.notifyDataSetChanged();
        // Each DataBean describes one day. A day with a count of 2, for example, is marked on the
        // calendar, and its item list then decides what the list below shows.
        for (int i = 0; i < scheduleItemBean.getData().size(); i++) {
            List<ScheduleItemBean.DataBean> scheduleItemBeanData = scheduleItemBean.getData();
            // Only a count above zero marks the day; zero or a negative count leaves the day
            // unmarked.
            if (scheduleItemBeanData.get(i).getCount() > 0) {
                showEventOnView(scheduleItemBeanData.get(i).getYear(), scheduleItemBeanData.get(i).getMonth(), scheduleItemBeanData.get(i).getDay());
            }
            if (scheduleItemBean.getData().get(i).getItems() != null) {
                if (scheduleItemBean.getData().get(i).getItems().size() > 0) {
                    // Sets title status 1 when the day is today and 2 for any other day; status 3
                    // is set below for a day that has no items.
                    if (isCurrentDay(scheduleItemBeanData.get(i).getYear(), scheduleItemBeanData.get(i).getMonth(), scheduleItemBeanData.get(i).getDay())) {
                        mScheduleItemAdapter.setTitleStatus(1);
                    } else {
                        mScheduleItemAdapter.setTitleStatus(2);
                    }
                    mLlTagoProgressNoData.setVisibility(View.GONE);
                    // Items from every day that has any are appended in the order the response
                    // gives them.
                    mScheduleItemList.addAll(scheduleItemBean.getData().get(i).getItems());
                } else {
                    mScheduleItemAdapter.setTitleStatus(3);
                    String year = scheduleItemBeanData.get(i).getYear();
                    String month = scheduleItemBeanData.get(i).getMonth();
                    String day = scheduleItemBeanData.get(i).getDay();
                    // Clears the list again before asking for that day's activities;
                    // getActivitiesSuccess then appends the result.
                    mScheduleItemList.clear();
                    // The date string is rebuilt from the server's own year, month and day strings
                    // and sent with page.
                    mPresenter.getCurrentDayActivities(SpUtil.getStringSF(getContext(), "token"), year + "-" + month + "-" + day, page);
                }
                // 刷新列表
                mScheduleItemAdapter.notifyDataSetChanged();
            }
        }
    }
}
