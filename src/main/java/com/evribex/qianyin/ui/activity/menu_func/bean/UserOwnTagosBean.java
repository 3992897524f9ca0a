/*
 * Models the list of tagos the user owns. Each entry pairs reply fields (id, code, name, icon, a
 * dress-up flag, and nested expiry and usability objects) with two fields marked local, showType
 * and showExpired, which the client fills in for display.
 */
package com.evribex.qianyin.ui.activity.menu_func.bean;

import java.util.List;

/** Reply of user/tagos: the tagos the user owns, as shown on the time wall. */
public class UserOwnTagosBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One owned tago; its showType uses the same 1 and 2 values as the type field of
     * SaveTimesBody's placed tagos.
     */
    public static class DataBean {
        private int id;
        private String code;
        private String name;
        private String icon;
        /**
         * True when the tago has a dress-up form; the getter isIs_dress_up keeps the reply's field
         * name as it stands.
         */
        private boolean is_dress_up;
        /**
         * Expiry status is wrapped in its own object; it is null when not set, so callers check it
         * before reading is_expired.
         */
        private EffectivenessBean effectiveness;
        /**
         * Usability is wrapped the same way and is null when absent.
         */
        private UsablenessBean usableness;
        private int showType; // local: 1 name, 2 dress-up icon
        private boolean showExpired; // local: shown greyed

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isIs_dress_up() {
            return is_dress_up;
        }

        public void setIs_dress_up(boolean is_dress_up) {
            this.is_dress_up = is_dress_up;
        }

        public EffectivenessBean getEffectiveness() {
            return effectiveness;
        }

        public void setEffectiveness(EffectivenessBean effectiveness) {
            this.effectiveness = effectiveness;
        }

        public UsablenessBean getUsableness() {
            return usableness;
        }

        public void setUsableness(UsablenessBean usableness) {
            this.usableness = usableness;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public boolean isShowExpired() {
            return showExpired;
        }

        public void setShowExpired(boolean showExpired) {
            this.showExpired = showExpired;
        }

        /**
         * Single-flag wrapper for the expiry state.
         */
        public static class EffectivenessBean {
            private boolean is_expired;

            public boolean isIs_expired() {
                return is_expired;
            }

            public void setIs_expired(boolean is_expired) {
                this.is_expired = is_expired;
            }
        }

        /**
         * Single-flag wrapper for the usable state.
         */
        public static class UsablenessBean {
            private boolean is_usable;

            public boolean isIs_usable() {
                return is_usable;
            }

            public void setIs_usable(boolean is_usable) {
                this.is_usable = is_usable;
            }
        }
    }
}
