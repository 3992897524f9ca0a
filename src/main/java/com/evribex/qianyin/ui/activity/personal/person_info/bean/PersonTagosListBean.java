/*
 * Holds one list of tago entries, each with an id, a name, a subscription flag and two picker
 * flags. The bean only stores values and checks nothing, so callers must handle a null list until
 * setData runs.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.bean;

import java.util.List;

/**
 * The tagos the user owns; subscribed tells whether the user gets the tago's bulletins.
 */
public class PersonTagosListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        // Returns the stored list itself, not a copy, so changes made through it are seen by every
        // holder of this bean.
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * add and enableSelect are the picker screen's own marks.
     */
    public static class DataBean {
        /**
         * Primitive fields default to 0 and false, so an entry built without setters reads as id
         * 0, unsubscribed and unmarked.
         */
        private int id;
        private String name;
        private boolean subscribed;
        private boolean add;
        private boolean enableSelect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSubscribed() {
            return subscribed;
        }

        public void setSubscribed(boolean subscribed) {
            this.subscribed = subscribed;
        }

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }

        public boolean isEnableSelect() {
            return enableSelect;
        }

        public void setEnableSelect(boolean enableSelect) {
            this.enableSelect = enableSelect;
        }
    }
}
