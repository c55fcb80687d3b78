/*
 * Immutable event message carrying only a cmd string; receivers compare cmd to decide how to
 * react.
 */
package com.seltano.zyxr.bean;

/**
 * EventBus 事件，cmd 如 loginSuccess、loginExit
 */
public class EventBean {

    private String cmd;

    public EventBean(String cmd) {
        this.cmd = cmd;
    }

    public String getCmd() {
        return cmd;
    }
}
