// Stand-in for the com.logger log levels (com.logger.enums.LogLevel), lowest first.
package com.logger.enums;

public enum LogLevel {
    d,
    e
}
