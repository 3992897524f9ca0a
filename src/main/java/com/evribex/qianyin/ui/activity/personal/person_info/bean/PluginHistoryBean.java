/*
 * Holds one month's group of entries: a month label plus a list of items, each carrying text
 * content, a count kept as a string rather than a number, and a list of image strings. Nothing is
 * initialized, so the month and both lists stay null until set, and the getters hand back the same
 * list references the setters stored.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.bean;

import java.util.List;

public class PluginHistoryBean {

    private String month;
    private List<PluginBean> mPluginBeans;

    public String getMonth() {
        return month;
    }

    public List<PluginBean> getPluginBeans() {
        return mPluginBeans;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPluginBeans(List<PluginBean> pluginBeans) {
        mPluginBeans = pluginBeans;
    }

    /**
     * The count is a String, so sorting or adding counts needs a parse first, and a missing value
     * is null rather than 0.
     */
    public static class PluginBean {

        private String content;
        private String count;
        private List<String> images;

        public String getContent() {
            return content;
        }

        public String getCount() {
            return count;
        }

        public List<String> getImages() {
            return images;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
