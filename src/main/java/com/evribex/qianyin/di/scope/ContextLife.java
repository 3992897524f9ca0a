/*
 * Qualifier that tells Context bindings apart by a string; left out, the value means
 * "Application".
 */
package com.evribex.qianyin.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 用于标注获取Context的生命周期
 */

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default  "Application";
}
