/*
 * Pairs a reflected method with its arguments. getId and invoke pass through to whatever IWrapper
 * is the last argument, so the id is -1 when there is none.
 */
package cn.rongcloud.voiceroom.core.wrapper;

import java.lang.reflect.Method;

public class WrapperMethod implements IWrapper {

    public Method method;
    public Object[] args;

    public WrapperMethod(Method method, Object[] args) {
        this.method = method;
        this.args = args;
    }

    @Override
    public long getId() {
        return Wrapper.getIdByArgs(this.args);
    }

    @Override
    public void invoke() {
        Wrapper.invokeByArgs(this.args);
    }
}
