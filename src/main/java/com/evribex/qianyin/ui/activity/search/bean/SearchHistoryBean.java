/*
 * Holds a list of entries that each carry one word string; getData returns the stored list itself,
 * or null if setData was never called.
 */
package com.evribex.qianyin.ui.activity.search.bean;

import java.util.List;

/**
 * The user's recent search words.
 */
public class SearchHistoryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String word;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
