// Stand-in for com.logger's log record (com.logger.domain.LogInfo): the message, and the device line
// and caller stack when the detail level asks for them (else null).
package com.logger.domain;

import java.util.List;

public class LogInfo {
    private final String msg;
    private final DeviceInfo device;
    private final List<StackInfo> stacks;

    public LogInfo(String msg, DeviceInfo device, List<StackInfo> stacks) {
        this.msg = msg;
        this.device = device;
        this.stacks = stacks;
    }

    public String getMsg() {
        return msg;
    }

    public DeviceInfo getDevice() {
        return device;
    }

    public List<StackInfo> getStacks() {
        return stacks;
    }
}
