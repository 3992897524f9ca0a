package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.1's SpinnerStyle: how a header moves while pulled.
 */
public enum SpinnerStyle {
    /** The header slides down together with the content. */
    Translate
}
