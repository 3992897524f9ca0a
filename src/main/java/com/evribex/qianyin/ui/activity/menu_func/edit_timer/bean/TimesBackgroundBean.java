/*
 * Empty class: it declares no fields or methods and carries no data.
 */
package com.evribex.qianyin.ui.activity.menu_func.edit_timer.bean;

public class TimesBackgroundBean {
}
