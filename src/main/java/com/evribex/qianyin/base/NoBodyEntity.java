/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.evribex.qianyin.base;

public class NoBodyEntity {
    //无内容的类
}
