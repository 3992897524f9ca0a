/*
 * Plain data holders for a coupon list grouped by sponsor: the outer object keeps a sponsor
 * string, an int state and a list of CouponBean rows. Each row holds display strings and an int
 * type. Accessors pass values and the list reference straight through.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.bean;

import java.util.List;

public class CouponListBean {
    private String sponsor;
    private int state;
    /**
     * Null until setCouponBeanList is called; the getter returns the stored reference, not a copy.
     */
    private List<CouponBean> mCouponBeanList;

     public List<CouponBean> getCouponBeanList() {
          return mCouponBeanList;
     }

     public String getSponsor() {
          return sponsor;
     }

     public int getState() {
          return state;
     }

     public void setCouponBeanList(List<CouponBean> mCouponBeanList) {
          this.mCouponBeanList = mCouponBeanList;
     }

     public void setSponsor(String sponsor) {
          this.sponsor = sponsor;
     }

     public void setState(int state) {
          this.state = state;
     }

     /**
      * One row of the list; value and period are kept as strings, so any numeric use needs parsing
      * by the caller.
      */
     public static class CouponBean {
          private String image;
          private String name;
          private String period;
          private String value;
          /**
           * Int type defaults to 0 when not set.
           */
          private int type;

          public String getImage() {
               return image;
          }

          public String getName() {
               return name;
          }

          public String getPeriod() {
               return period;
          }

          public int getType() {
               return type;
          }

          public String getValue() {
               return value;
          }

          public void setImage(String image) {
               this.image = image;
          }

          public void setName(String name) {
               this.name = name;
          }

          public void setPeriod(String period) {
               this.period = period;
          }

          public void setType(int type) {
               this.type = type;
          }

          public void setValue(String value) {
               this.value = value;
          }
     }


}
