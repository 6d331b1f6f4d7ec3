/*
 * Wraps the default EventBus. Register and unregister can be called any number of times without
 * errors, and postEvent sends an EventBean to subscribers of that type.
 */
package com.garrolia.wisdomFarm.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 的注册、注销和发送。页面的基类注册自己，并在 receiveEvent(EventBean) 里收到事件。
 */
public class EventBusUtil {

    /** 注册订阅者；已注册的不会重复注册 */
    public static void register(Object subscriber) {
        // Checked first because EventBus throws when the same object registers twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /** 注销订阅者；未注册的直接忽略 */
    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** 发送事件给所有已注册的页面 */
    public static void postEvent(EventBean<?> event) {
        // Goes only to subscriber methods whose event type accepts EventBean. Each subscriber
        // decides from the code whether to act.
        EventBus.getDefault().post(event);
    }
}
