/*
 * Base for a repeating job: a subclass supplies run, and the constructor fixes the delay in
 * milliseconds between runs.
 */
package com.brilalia.crystalmarriage.utils.timing;

/**
 * 周期任务：由 SimpleTimerTaskHandler 每隔 period 毫秒在主线程执行一次 run。
 */
public abstract class SimpleTimerTask implements Runnable {

    private final long period;

    public SimpleTimerTask(long period) {
        this.period = period;
    }

    public long getPeriod() {
        return period;
    }
}
