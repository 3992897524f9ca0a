/*
 * Plain mutable holder for one recommended-response card. All its text and numeric values,
 * including progress, total and end time, are kept as Strings, and three booleans hold the user's
 * two possible choices and whether the card is expanded. The adapter and fragment here bind
 * RecommendResponseListBean.DataBean rather than this type.
 */
package com.evribex.qianyin.ui.activity.response.bean;

public class RecommendResponseBean {

    /**
     * name : 标签名字
     * icon : 标签图片
     * sentence : 自我定义语句
     * condition : 特定条件
     * award : 道具激励
     * legalRight : 法律常识
     * progress : 已达到标签数
     * total : 总标签数
     * endTime : 截至时间

     * isUnAgree :  是否不同意
     * isAgree :  是否同意
     * isOpen :  标签是否展开
     */

    private String name;
    private String icon;
    private String sentence;
    private String condition;
    private String award;
    private String legalRight;
    /**
     * Progress and total are strings, so any numeric comparison needs parsing first, and no check
     * here keeps progress at or below total.
     */
    private String progress;
    private String total;
    /**
     * The end time is stored unparsed, and this class fixes no format for it.
     */
    private String endTime;

    /**
     * isUnAgree and isAgree are independent flags, and nothing here stops both from being true at
     * once.
     */
    private boolean isUnAgree;
    private boolean isAgree;
    private boolean isOpen;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getLegalRight() {
        return legalRight;
    }

    public void setLegalRight(String legalRight) {
        this.legalRight = legalRight;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isUnAgree() {
        return isUnAgree;
    }

    /**
     * The boolean accessors follow the isX and setX pattern, so setUnAgree writes isUnAgree and
     * isUnAgree() reads it back.
     */
    public void setUnAgree(boolean unAgree) {
        isUnAgree = unAgree;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
