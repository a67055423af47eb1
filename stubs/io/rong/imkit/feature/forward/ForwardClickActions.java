// Stand-in for the IM kit's "forward" multi-select action (io.rong.imkit.feature.forward.ForwardClickActions).
package io.rong.imkit.feature.forward;

import android.content.Context;

import io.rong.imkit.feature.moreaction.IClickActions;

public class ForwardClickActions implements IClickActions {

    @Override
    public String obtainTitle(Context context) {
        return "转发";
    }
}
