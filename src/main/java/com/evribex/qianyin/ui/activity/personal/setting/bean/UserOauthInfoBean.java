/*
 * Holds whether an Alipay and a WeChat account are linked to the user. Each nested bean pairs an
 * is_bound flag with a display name, and the outer bean exposes one of each.
 */
package com.evribex.qianyin.ui.activity.personal.setting.bean;

public class UserOauthInfoBean {
    private AlipayBean alipay;
    private WechatBean wechat;

    public AlipayBean getAlipay() {
        return alipay;
    }

    public WechatBean getWechat() {
        return wechat;
    }

    public void setAlipay(AlipayBean alipay) {
        this.alipay = alipay;
    }

    public void setWechat(WechatBean wechat) {
        this.wechat = wechat;
    }

    /**
     * AlipayBean and WechatBean have the same fields but are separate classes, so code handling
     * both must treat each type on its own.
     */
    public static class AlipayBean {
        /**
         * Defaults to false until set, so an account whose flag was never filled in reads as not
         * bound.
         */
        private boolean is_bound;
        private String name;

        public boolean isIs_bound() {
            return is_bound;
        }

        public void setIs_bound(boolean is_bound) {
            this.is_bound = is_bound;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class WechatBean {
        private boolean is_bound;
        private String name;

        public boolean isIs_bound() {
            return is_bound;
        }

        public void setIs_bound(boolean is_bound) {
            this.is_bound = is_bound;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
