/*
 * A Runnable that runs a task and then reports its timing to a listener. It uses its creation time
 * as the id and the time set by invoke() as the start of execution. The listener is called even
 * when the runnable is null, but not if it throws.
 */
package cn.rongcloud.voiceroom.core.wrapper;

public class WrapperTask implements Runnable, IWrapper {

    private final Runnable runnable;
    private final OnCompleteListener listener;
    public String methodName;
    private final long id;
    protected long invoke;

    public WrapperTask(String methodName, Runnable runnable, OnCompleteListener listener) {
        this.methodName = methodName;
        this.runnable = runnable;
        this.listener = listener;
        this.id = System.nanoTime();
    }

    @Override
    public void run() {
        if (runnable != null) {
            runnable.run();
        }
        if (listener != null) {
            listener.onComplete(methodName, id, invoke - id, System.nanoTime() - invoke, null);
        }
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void invoke() {
        this.invoke = System.nanoTime();
    }
}
