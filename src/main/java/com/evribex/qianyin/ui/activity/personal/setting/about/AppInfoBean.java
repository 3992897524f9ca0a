/*
 * Holds the site and contact details returned for the About screen, filled from JSON in
 * AboutActivity.getInfoSuccess. Under Gson's default naming, each JSON key fills the field of the
 * same name, which is why the names keep their underscores; a key absent from the JSON leaves its
 * field null. In this code AboutActivity reads only email, micro_blog and wechat.
 */
package com.evribex.qianyin.ui.activity.personal.setting.about;

public class AppInfoBean {

    private String site_name;
    private String site_icon;
    private String im;
    private String website;
    private String email;
    private String phone;
    private String login_map;
    private String time_qrcode;
    /**
     * Under default naming, renaming this field would stop it being filled, and the weibo label
     * would then be given null and show nothing.
     */
    private String micro_blog;
    private String wechat;

    public String getSite_name() {
        return site_name;
    }

    public String getSite_icon() {
        return site_icon;
    }

    public String getIm() {
        return im;
    }

    public String getWebsite() {
        return website;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getLogin_map() {
        return login_map;
    }

    public String getTime_qrcode() {
        return time_qrcode;
    }

    public String getMicro_blog() {
        return micro_blog;
    }

    public String getWechat() {
        return wechat;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public void setSite_icon(String site_icon) {
        this.site_icon = site_icon;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLogin_map(String login_map) {
        this.login_map = login_map;
    }

    public void setTime_qrcode(String time_qrcode) {
        this.time_qrcode = time_qrcode;
    }

    public void setMicro_blog(String micro_blog) {
        this.micro_blog = micro_blog;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

}
