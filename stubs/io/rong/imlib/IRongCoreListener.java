// Stand-in for the IM cloud SDK's core listeners (io.rong.imlib.IRongCoreListener).
package io.rong.imlib;

import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Message;

public interface IRongCoreListener {

    interface OnReceiveMessageListener {
        /**
         * @param left 同一批中还剩几条
         */
        boolean onReceived(Message message, int left);
    }

    interface MessageBlockListener {
        void onMessageBlock(BlockedMessageInfo info);
    }
}
