// Stand-in for the IM kit's message row options (MessageItemProviderConfig): whether a row shows
// the sender portraits, a bubble behind the content and the read state of sent messages.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showPortrait = true;
    public boolean showContentBubble = true;
    public boolean showReadState = false;
}
