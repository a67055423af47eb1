// Stand-in for the com.logger detail levels (com.logger.enums.DetailLevel): msg logs the message
// only, strack adds the caller's stack, detailed adds the device line and the stack.
package com.logger.enums;

public enum DetailLevel {
    msg,
    strack,
    detailed
}
