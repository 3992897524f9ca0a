/*
 * Wraps the hot-city reply as a list of cities, each with an id and a name; the list is returned
 * as stored and is null until set.
 */
package com.evribex.qianyin.ui.activity.home.switch_city.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of the hot-city list. */
public class HotCityListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One city; travels to CityNotOpenActivity as "switch_city_name". */
    public static class DataBean implements Serializable {
        /**
         * Both fields are serializable types, so the whole city can ride in an Intent extra as it
         * is.
         */
        private int id;
        private String name;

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
    }
}
