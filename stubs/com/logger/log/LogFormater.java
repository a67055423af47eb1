// Stand-in for the com.logger formatter hook (com.logger.log.LogFormater): turns one log record
// into the text written to logcat.
package com.logger.log;

public interface LogFormater<T> {

    String onFormat(T info);
}
