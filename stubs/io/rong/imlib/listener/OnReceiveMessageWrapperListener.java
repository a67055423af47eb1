// Stand-in for the IM cloud SDK's receive listener (io.rong.imlib.listener.OnReceiveMessageWrapperListener).
// Registered through RongCoreClient.addOnReceiveMessageListener; the in-process IM server calls it on
// the main thread for every message addressed to the user it belongs to.
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {

    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
