/*
 * Immutable carrier pairing an int event code with any payload type; both are set once in the
 * constructor and have no setters.
 */
package com.brilalia.crystalmarriage.utils;

/**
 * EventBus 传递的消息：code 区分事件，data 为携带的数据。
 */
public class EventMessage<T> {

    private int code;
    private T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // data is printed through string concatenation, so a null payload appears as "null".
        return "EventMessage{code=" + code + ", data=" + data + "}";
    }
}
