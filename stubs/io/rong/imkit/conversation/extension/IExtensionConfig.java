// Stand-in for the IM kit's input bar configuration (io.rong.imkit.conversation.extension.IExtensionConfig).
package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionConfig {

    /** 这个会话的输入栏显示的插件 */
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId);
}
