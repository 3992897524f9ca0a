/*
 * Groups entries under a month string: SignerPluginMsgBean pairs month with a list of
 * PluginsMsgBean, and each entry carries a type code, model fields, content text, an author name
 * and avatar, and image strings. All members are plain fields whose getters and setters store
 * values unchanged.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean;

import java.util.List;

// 认证详情模块之功能介绍 bean数据类

public class SignerPluginMsgBean {
    private String month;
    /**
     * Kept by reference from the setter and null until set, so callers must handle a missing list
     * before iterating.
     */
    private List<PluginsMsgBean> pluginsMsgBeanList;

    public String getMonth() {
        return month;
    }
    public void setMonth(String month) {
        this.month = month;
    }

    public List<PluginsMsgBean> getPluginsMsgBeanList() {
        return pluginsMsgBeanList;
    }

    public void setPluginsMsgBeanList(List<PluginsMsgBean> pluginsMsgBeanList) {
        this.pluginsMsgBeanList = pluginsMsgBeanList;
    }

    public static class PluginsMsgBean {

        /**
         * Plain int with no range check; it reads 0 when unset, so an unset entry cannot be told
         * apart from one set to 0.
         */
        private int pluginType;
        private String modelImage;
        private String modelType;
        private String modelName;
        private String pluginContent;

        private String authName;
        private String authAvatar;
        /**
         * List of strings held by reference; it is null when unset and may be empty.
         */
        private List<String> images;

        public int getPluginType() {
            return pluginType;
        }

        public void setPluginType(int pluginType) {
            this.pluginType = pluginType;
        }

        public String getModelImage() {
            return modelImage;
        }

        public void setModelImage(String modelImage) {
            this.modelImage = modelImage;
        }

        public String getModelType() {
            return modelType;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getPluginContent() {
            return pluginContent;
        }

        public void setPluginContent(String pluginContent) {
            this.pluginContent = pluginContent;
        }

        public String getAuthName() {
            return authName;
        }

        public void setAuthName(String authName) {
            this.authName = authName;
        }

        public String getAuthAvatar() {
            return authAvatar;
        }

        public void setAuthAvatar(String authAvatar) {
            this.authAvatar = authAvatar;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

    }


}
