/*
 * getProxy returns an object of the same type T as the one passed in, using its Class, and release
 * is the matching cleanup call.
 */
package cn.rongcloud.voiceroom.api;

/**
 * 为监听器生成代理对象
 */
public interface IProxy<T> {

    T getProxy(T object, Class<T> clazz);

    void release();
}
