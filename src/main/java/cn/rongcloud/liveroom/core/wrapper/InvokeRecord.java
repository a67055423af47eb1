/*
 * Captures a name, a nanosecond start stamp and the id of the wrapped callback or task; apply is
 * -1 when the last argument isn't wrapped.
 */
package cn.rongcloud.liveroom.core.wrapper;

public class InvokeRecord {

    protected String method;
    protected long   invoke;
    protected long   apply;

    public InvokeRecord(String method, long invoke, Object[] args) {
        this.method = method;
        this.invoke = invoke;
        this.apply = Wrapper.getIdByArgs(args);
    }

    public InvokeRecord(Wrapper.WrapperTask task) {

        this.method = task.methodName;
        this.invoke = task.invoke;
        this.apply = task.getId();
    }
}
