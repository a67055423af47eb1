/*
 * Records one wrapped call (method name, invoke time and the wrapper's id) and converts it to and
 * from JSON through JsonUtils. It is built either from a call's arguments or from a WrapperTask.
 */
package cn.rongcloud.voiceroom.core.wrapper;

import cn.rongcloud.liveroom.utils.JsonUtils;

public class InvokeRecord {

    public String method;
    public long invoke;
    public long apply;

    public InvokeRecord(String method, long invoke, Object[] objects) {
        this.method = method;
        this.invoke = invoke;
        // This is -1 when the last argument is not an IWrapper.
        this.apply = Wrapper.getIdByArgs(objects);
    }

    public InvokeRecord(WrapperTask wrapperTask) {
        this.method = wrapperTask.methodName;
        this.invoke = wrapperTask.invoke;
        this.apply = wrapperTask.getId();
    }

    public String toJson() {
        return JsonUtils.toJson(this);
    }

    public static InvokeRecord fromJson(String json) {
        return JsonUtils.fromJson(json, InvokeRecord.class);
    }
}
