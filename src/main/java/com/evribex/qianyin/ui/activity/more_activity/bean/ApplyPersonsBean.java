/*
 * Wraps the sign-up list from the reply. data is a list of entries that each hold only an avatar
 * string, so it can feed a row of faces but says nothing else about a person. data stays null
 * until set.
 */
package com.evribex.qianyin.ui.activity.more_activity.bean;

import java.util.List;

/** Reply of events/{id}/enrollments: who signed up. */
public class ApplyPersonsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
