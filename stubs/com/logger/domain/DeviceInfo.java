// Stand-in for com.logger's device line (com.logger.domain.DeviceInfo): the device and the logging
// library's version, added to detailed log records.
package com.logger.domain;

import android.os.Build;

public class DeviceInfo {
    private final String model = Build.MODEL;
    private final int sdk = Build.VERSION.SDK_INT;
    private final String version;

    public DeviceInfo(String version) {
        this.version = version;
    }

    public String toLog() {
        return "device: " + model + ", sdk " + sdk + ", version " + version;
    }
}
