/*
 * Plain data holder for one to-do entry shown by EasyToDoAdapter: an image reference, a title, a
 * participant count kept as text and a list of label strings. It has only getters and setters,
 * with no validation or defaults, so any field left unset stays null.
 */
package com.evribex.qianyin.ui.activity.menu_func.bean;

import java.util.List;

public class EasyToDoBean {

    private String image;
    private String title;
    private String persons;
    private List<String> labelName;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPersons() {
        return persons;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }

    public List<String> getLabelName() {
        return labelName;
    }

    public void setLabelName(List<String> labelName) {
        this.labelName = labelName;
    }
}
