/*
 * Queue entries and wrapped callbacks: an id plus a start-time stamp.
 */
package cn.rongcloud.liveroom.core.wrapper;

public interface IWrapper {

    /**
     * 获取id
     * @return
     */
    long getId();

    void invoke();
}
