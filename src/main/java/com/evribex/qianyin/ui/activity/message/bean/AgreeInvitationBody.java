package com.evribex.qianyin.ui.activity.message.bean;

/** Body of accepting a friend invitation; sent empty. */
public class AgreeInvitationBody {
}
