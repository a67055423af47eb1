// Stand-in for com.logger's stack entry (com.logger.domain.StackInfo): one caller frame of a log call.
package com.logger.domain;

public class StackInfo {
    private final String className;
    private final String methodName;
    private final String fileName;
    private final int lineNumber;

    public StackInfo(StackTraceElement element) {
        this.className = element.getClassName();
        this.methodName = element.getMethodName();
        this.fileName = element.getFileName();
        this.lineNumber = element.getLineNumber();
    }

    public String toLog() {
        return className + "." + methodName + "(" + fileName + ":" + lineNumber + ")\n";
    }
}
