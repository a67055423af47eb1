/*
 * Builds the input-bar plugin list from the defaults and adds a VideoCallPlugin for private
 * conversations only.
 */
package com.brilalia.crystalmarriage.ui.im.Plugin;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 私聊输入栏：IM 默认插件之后加上视频通话
 */
public class MyExtensionConfig extends DefaultExtensionConfig {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType, targetId);
        // Group, chat-room and other types get the default list unchanged.
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            // Appended after the defaults, so the video button comes last in the plugin panel.
            pluginModules.add(new VideoCallPlugin());
        }
        return pluginModules;
    }
}
