/*
 * Static helpers that treat the last argument of a reflected call as its callback. wrapperCallback
 * swaps that callback for a timing wrapper. After that, getIdByArgs reads the wrapper's id and
 * invokeByArgs marks the wrapper's start time. getParametersString formats the arguments for logs.
 */
package cn.rongcloud.voiceroom.core.wrapper;

import android.os.Build;

import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomResultCallback;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public class Wrapper {

    /**
     * Returns -1 when args is null or empty, or when its last element is not an IWrapper.
     */
    public static long getIdByArgs(Object[] args) {
        int length = args == null ? 0 : args.length;
        Object callback = length > 0 ? args[length - 1] : null;
        if (callback instanceof IWrapper) {
            return ((IWrapper) callback).getId();
        }
        return -1;
    }

    public static void invokeByArgs(Object[] args) {
        int length = args == null ? 0 : args.length;
        Object callback = length > 0 ? args[length - 1] : null;
        if (callback instanceof IWrapper) {
            ((IWrapper) callback).invoke();
        }
    }

    /**
     * The choice rests on the method's declared last parameter type, not on the runtime argument.
     * The swap writes into args, so the caller's array carries the wrapper. A callback that is
     * already wrapped is kept, so repeated calls do not nest wrappers, and a null callback is
     * still wrapped. Returns true for either callback type.
     */
    public static boolean wrapperCallback(Method method, Object[] args, OnCompleteListener listener) {
        int length = args == null ? 0 : args.length;
        boolean result = false;
        if (length > 0) {
            Object callback = args[length - 1];
            Class<?>[] types = method.getParameterTypes();
            Class<?> callbackClass = types.length > 0 ? types[types.length - 1] : null;
            if (callbackClass == RCVoiceRoomCallback.class) {
                if (!(callback instanceof WrapperCallback)) {
                    args[length - 1] = new WrapperCallback(method.getName(), (RCVoiceRoomCallback) callback, listener);
                }
                result = true;
            } else if (callbackClass == RCVoiceRoomResultCallback.class) {
                if (!(callback instanceof WrapperResultCallback)) {
                    args[length - 1] = new WrapperResultCallback<>(method.getName(), (RCVoiceRoomResultCallback) callback, listener);
                }
                result = true;
            }
        }
        return result;
    }

    public static String getParametersString(Method method, Object[] args) {
        StringBuilder sb = new StringBuilder();
        // Reflected parameter names need API 26. Without parameter metadata they read as arg0,
        // arg1 and so on, and older devices print values only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Parameter[] parameters = method.getParameters();
            // Prints nothing when args is shorter than the parameter list; each pair, the last
            // included, ends with ", ".
            if (parameters != null && parameters.length > 0 && args != null && parameters.length <= args.length) {
                for (int i = 0; i < parameters.length; i++) {
                    sb.append(parameters[i].getName()).append("=").append(args[i]).append(", ");
                }
            }
        } else {
            if (args != null && args.length > 0) {
                for (Object object : args) {
                    sb.append(object).append(", ");
                }
            }
        }
        return sb.toString();
    }
}
