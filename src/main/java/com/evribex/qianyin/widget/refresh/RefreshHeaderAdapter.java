package com.evribex.qianyin.widget.refresh;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Base for headers given as anonymous classes (ChatActivity's pull-to-load header): the
 * subclass supplies getView and getSpinnerStyle.
 */
public abstract class RefreshHeaderAdapter implements RefreshHeader {
}
