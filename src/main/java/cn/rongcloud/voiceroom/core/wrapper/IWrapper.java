/*
 * Gives a wrapped call an id and a hook that marks when it starts running.
 */
package cn.rongcloud.voiceroom.core.wrapper;

public interface IWrapper {

    long getId();

    void invoke();
}
