// Stand-in for AndroidAutoSize's onAdaptListener (me.jessyan.autosize), a library no registry here
// serves: told before and after an activity's screen metrics are adapted.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {

    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
