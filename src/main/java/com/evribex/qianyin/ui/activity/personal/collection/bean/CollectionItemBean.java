package com.evribex.qianyin.ui.activity.personal.collection.bean;

/**
 * One row of the collection list; the screen keeps an empty list of these.
 */
public class CollectionItemBean {
}
