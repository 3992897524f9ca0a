/*
 * Holds one label library category: the title shown as the row heading and the HotLabelItemBean
 * list that LabelLibraryAdapter renders as its chips.
 */
package com.evribex.qianyin.ui.activity.label_lib.bean;

import com.evribex.qianyin.ui.activity.more_label.bean.HotLabelItemBean;

import java.util.List;

public class LabelLibBean {

    private String title;
    private List<HotLabelItemBean> mList;

    public List<HotLabelItemBean> getList() {
        return mList;
    }

    public void setList(List<HotLabelItemBean> list) {
        this.mList = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
