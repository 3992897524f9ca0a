/*
 * Holds one test question for display: a title, the question text and a list of answer options.
 * Each option pairs its text with a selected flag. The setter stores the option list it is given
 * directly, so later changes to that list show through getSelectItemList.
 */
package com.evribex.qianyin.ui.activity.test_theme.bean;

import java.util.List;

public class TestContentItemBean {
    private  String title;
    private String question;
    private List<SelectItemBean> mSelectItemList;

    public String getQuestion() {
        return question;
    }

    public List<SelectItemBean> getSelectItemList() {
        return mSelectItemList;
    }

    public String getTitle() {
        return title;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSelectItemList(List<SelectItemBean> selectItemList) {
        mSelectItemList = selectItemList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * SelectItemBean overloads setSelect: the String form sets the option text and the boolean
     * form sets the selected flag, so the argument type alone decides which field changes.
     */
    public static class SelectItemBean {
        private String select;
        private boolean isSelect;

        public String getSelect() {
            return select;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(String select) {
            this.select = select;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
