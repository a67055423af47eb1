/*
 * Thin wrappers around the default EventBus. The registration checks make repeated register or
 * unregister calls on the same subscriber do nothing. post sends an EventMessage to all current
 * subscribers.
 */
package com.brilalia.crystalmarriage.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 默认 EventBus 的注册、注销与发送。
 */
public class EventBusUtils {

    private EventBusUtils() {
    }

    /**
     * Registers only if not already registered, because the default EventBus rejects a second
     * registration of the same subscriber.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(EventMessage event) {
        EventBus.getDefault().post(event);
    }
}
