/*
 * Holds the tago encyclopedia reply as a list of entries, each with an id, name and index letter.
 * Entries compare by letter, so a caller can sort them into letter groups for the wiki adapter.
 */
package com.evribex.qianyin.ui.activity.menu_func.tago_wiki.bean;

import java.util.List;

/** Reply of tago_banks: the tago encyclopedia, indexed by letter. */
public class TagosWikiBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One entry; sorts by its index letter, with "#" after A-Z. */
    public static class DataBean implements Comparable<DataBean> {
        private int id;
        private String name;
        private String letter;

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

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        @Override
        public int compareTo(DataBean o) {
            // Entries with the same letter compare equal, so name order inside a group is left to
            // the sort. letter must be non-null on both sides, or equals and compareTo throw.
            if (letter.equals(o.letter)) {
                return 0;
            }
            if (letter.equals("#") || o.letter.equals("#")) {
                // Example: "#" against "B" gives 1, so "#" sorts last even though its character
                // code is lower than any letter's.
                return letter.equals("#") ? 1 : -1;
            }
            // Other letters use String order, which is case-sensitive: "Z" sorts before "a".
            return letter.compareTo(o.letter);
        }
    }
}
