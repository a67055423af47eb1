/*
 * Wraps engine callbacks and posted runnables so that their end reports to an OnCompleteListener,
 * normally RCInvokeThread, which frees the serial queue. Each wrapper takes a nanosecond id at
 * creation and a start stamp via invoke(). It reports the wait as start minus creation and the run
 * time as end minus start. Static helpers find and replace the trailing callback argument and
 * format arguments for reports.
 */
package cn.rongcloud.liveroom.core.wrapper;

import android.os.Build;

import cn.rongcloud.liveroom.api.callback.RCCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.utils.VMLog;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public class Wrapper {

    /**
     * Decides by the method's declared last parameter type, compared exactly, so a parameter
     * declared as a subtype isn't wrapped. Returns true for either callback type, even when the
     * passed callback is null, since the wrapper tolerates a null delegate.
     */
    protected static boolean wrapperCallback(Method method,Object[] args,OnCompleteListener listener){
        int length = args == null ? 0 : args.length;
        Class[] parameterTypes = method.getParameterTypes();
        Class lastType = parameterTypes.length>0 ? parameterTypes[parameterTypes.length -1] : null;
        Object last = length>0?args[length-1]:null;
        if(lastType==RCLiveCallback.class){
            // Args of a dequeued call were wrapped when first seen; wrapping again would nest
            // wrappers and report completion twice.
            if(!(last instanceof  WrapperCallback)){
                args[length-1] = new WrapperCallback(method.getName(), (RCLiveCallback)last,listener);
            }
            return true;
        }else if(lastType==RCLiveResultCallback.class){
            if(!(last instanceof WrapperResultCallback)){
                args[length-1] = new Wrapper.WrapperResultCallback(method.getName(), (RCLiveResultCallback)last,listener);
            }
            return true;
        }
        return false;
    }

    /**
     * Decides by the runtime class of the last argument rather than the declared type.
     */
    protected static boolean wrapperCallback(String method, Object[] args, OnCompleteListener listener) {
        int length = args == null ? 0 : args.length;
        Object last = length > 0 ? args[length - 1] : null;
        if (last instanceof RCCallback) {
            if (last instanceof RCLiveCallback && !(last instanceof WrapperCallback)) {
                args[length - 1] = new WrapperCallback(method, (RCLiveCallback) last, listener);
            } else if (last instanceof RCLiveResultCallback && !(last instanceof WrapperResultCallback)){
                args[length - 1] = new WrapperResultCallback(method, (RCLiveResultCallback) last, listener);
            }
            // Any other RCCallback also yields true but is left unwrapped.
            return true;
        }
        return false;
    }

    public static long getIdByArgs(Object[] args){
        int length = args == null ? 0 : args.length;
        Object last = length>0?args[length-1]:null;
        // Returns -1 when the last argument is absent or not a wrapper.
        return last instanceof IWrapper ? ((IWrapper)last).getId() : -1;
    }

    public static void invokeByArgs(Object[] args){
        int length = args == null ? 0 : args.length;
        Object last = length>0?args[length-1]:null;
        // Only a wrapper is stamped; other trailing arguments are ignored.
        if(last instanceof IWrapper){
            ((IWrapper)last).invoke();
        }
    }

    /**
     * Runnable posted through RCInvokeThread; it runs the wrapped runnable, then reports success
     * to its listener.
     */
    public static class WrapperTask implements Runnable , IWrapper {

        private final long id;
        private final Runnable runnable;

        protected String methodName;
        protected String engineName;
        protected long   invoke;
        private final OnCompleteListener listener;

        public WrapperTask(String engineName, String methodName, Runnable runnable, OnCompleteListener listener) {
            this.engineName = engineName;
            this.methodName = methodName;
            this.runnable = runnable;
            this.listener = listener;
            // Creation time doubles as the id and as the base for the reported wait.
            id = System.nanoTime();
        }

        @Override
        public void run() {

            VMLog.d("RCInvokeHandler_"+engineName,"invoke runnable: " + methodName + " id = " + id);
            if (runnable != null) {
                runnable.run();
            }
            if(listener != null){
                // Example: a task created at 1,000,000,000 ns, stamped at 1,003,000,000 and
                // finished at 1,010,000,000 reports a wait of 3,000,000 ns and a run of 7,000,000
                // ns.
                listener.onComplete(methodName,id,invoke - id,System.nanoTime() - invoke,null);
            }
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public void invoke() {
            invoke = System.nanoTime();
        }
    }

    /**
     * Queued proxy call: the method and its args with the wrapper already in place, tagged with
     * the engine name so the right handler replays it.
     */
    public static class WrapperMethod implements IWrapper{

        public String engineName;
        public Method method;
        public Object[]   args;

        public WrapperMethod(String engineName, Method method, Object[] args) {
            this.engineName = engineName;
            this.method = method;
            this.args = args;
        }

        @Override
        public long getId() {
            // Borrows the id of the wrapped callback in its args, or -1.
            return getIdByArgs(args);
        }

        @Override
        public void invoke() {
            Wrapper.invokeByArgs(args);
        }
    }
    /**
     * Stands in for an RCLiveCallback argument, reporting the outcome to the listener and then
     * forwarding it.
     */
    public static class WrapperCallback implements RCLiveCallback,IWrapper {

        private final RCLiveCallback    callback;
        private final OnCompleteListener listener;
        private final long id;
        private final String methodName;
        /**
         * Stays 0 until invoke() stamps it, which invokeMethod does right before the engine call.
         */
        private       long   invoke = 0;

        public WrapperCallback(String methodName,RCLiveCallback callback, OnCompleteListener listener) {
            id = System.nanoTime();
            this.callback = callback;
            this.listener = listener;
            this.methodName = methodName;
        }

        public void onSuccess() {
            // The listener runs first, so the serial queue is freed and its next entry dispatched
            // before the caller's callback runs.
            if(listener != null){
                listener.onComplete(methodName,id,invoke - id,System.nanoTime() - invoke,null);
            }
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void onError(int i,RCLiveError rcLiveError) {
            if(listener != null){
                listener.onComplete(methodName,id,invoke - id,System.nanoTime() - invoke,rcLiveError);
            }
            if (callback != null) {
                callback.onError(i,rcLiveError);
            }
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public void invoke() {
            invoke = System.nanoTime();
        }
    }

        /**
         * Same as WrapperCallback for result callbacks; the result value is passed through
         * untouched.
         */
        public static class WrapperResultCallback<T> implements RCLiveResultCallback<T> ,IWrapper{

        private final RCLiveResultCallback<T> callback;
        private final OnCompleteListener listener;
        private final long id;
        private final String methodName;
        private long invoke = 0 ;

        public WrapperResultCallback(String methodName, RCLiveResultCallback<T> callback, OnCompleteListener listener) {
            this.callback = callback;
            this.listener = listener;
            id = System.nanoTime();
            this.methodName = methodName;
        }

        @Override
        public void onResult(T t) {
            if(listener != null){
                listener.onComplete(methodName,id,invoke - id,System.nanoTime() - invoke,null);
            }
            if (callback != null) {
                callback.onResult(t);
            }
        }

        @Override
        public void onError(int i, RCLiveError rcLiveError) {
            if(listener != null){
                listener.onComplete(methodName,id,invoke - id,System.nanoTime() - invoke,rcLiveError);
            }
            if (callback != null) {
                callback.onError(i, rcLiveError);
            }
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public void invoke() {
            invoke = System.nanoTime();
        }
    }

    public static String getParametersString(Method method,Object[] args){
        StringBuilder builder = new StringBuilder();
        // From API 26 each entry is name=value; if there are fewer args than parameters, nothing
        // is written.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            Parameter[] parameters = method.getParameters();
            if(parameters!=null && parameters.length>0 && args!=null && parameters.length<=args.length){
                for(int i=0;i<parameters.length;i++){
                    builder.append(parameters[i].getName()).append("=").append(args[i]).append(", ");
                }
            }
        }else{
            // Below API 26 only values are written, each followed by a comma: {"a", 5} gives "a,
            // 5, ".
            if(args != null && args.length>0){
                for(Object arg : args){
                    builder.append(arg).append(", ");
                }
            }
        }
        return builder.toString();
    }
}
