/*
 * Holds an integer event code and an optional data value of any type. The one-argument constructor
 * leaves data null, and nothing can change either field after construction.
 */
package com.garrolia.wisdomFarm.utils;

/**
 * EventBus 事件：事件码（见 Config.EventBus_Code_*）和可选的数据。
 */
public class EventBean<T> {

    private int eventCode;
    private T data;

    public EventBean(int eventCode) {
        this.eventCode = eventCode;
    }

    public EventBean(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
