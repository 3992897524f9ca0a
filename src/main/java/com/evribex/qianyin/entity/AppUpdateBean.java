/*
 * Holds the version check reply: the outer object only wraps data, which carries the update mode,
 * the prompt text and the download address. Nothing is validated, so data and its strings may be
 * null.
 */
package com.evribex.qianyin.entity;

/** Reply of the version check. */
public class AppUpdateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An absent value stays at the int default 0, which falls under no prompt.
         */
        private int forced_update; // 1 optional, 2 forced, other: no prompt
        private String tips;
        private String download_url;

        public int getForced_update() {
            return forced_update;
        }

        public void setForced_update(int forced_update) {
            this.forced_update = forced_update;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }
    }
}
