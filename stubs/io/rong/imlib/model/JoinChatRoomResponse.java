// Stand-in for the IM cloud SDK's chat room join result (io.rong.imlib.model.JoinChatRoomResponse),
// handed to ChatRoomAdvancedActionListener.onJoined; the callers read nothing from it.
package io.rong.imlib.model;

public class JoinChatRoomResponse {
}
