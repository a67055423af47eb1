// Stand-in for the carrier one-key login SDK's reporter (com.mobile.auth.gatewayauth), a sign-in
// service no registry here serves: switches the SDK's logging.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    boolean mLoggerEnable;

    public void setLoggerEnable(boolean loggerEnable) {
        mLoggerEnable = loggerEnable;
    }
}
