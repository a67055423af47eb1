// Stand-in for the IM kit's message multi-select action (io.rong.imkit.feature.moreaction.IClickActions).
package io.rong.imkit.feature.moreaction;

import android.content.Context;

public interface IClickActions {

    String obtainTitle(Context context);
}
