package com.evribex.qianyin.ui.activity.personal.person_info.bean;

import java.util.List;

/**
 * Request body naming the tagos the user shows on the profile.
 */
public class DisplayTagosBody {
    private List<TagosBean> tagos;

    public List<TagosBean> getTagos() {
        return tagos;
    }

    public void setTagos(List<TagosBean> tagos) {
        this.tagos = tagos;
    }

    public static class TagosBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
