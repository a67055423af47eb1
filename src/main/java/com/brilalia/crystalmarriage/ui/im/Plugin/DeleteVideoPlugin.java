/*
 * Builds the input-bar plugin list from the defaults and removes every VideoCallPlugin from it.
 * This keeps video calls out of any conversation that uses this config.
 */
package com.brilalia.crystalmarriage.ui.im.Plugin;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.Iterator;
import java.util.List;

/**
 * 客服会话与群聊的输入栏：只留 IM 默认插件，去掉视频通话
 */
public class DeleteVideoPlugin extends DefaultExtensionConfig {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType, targetId);
        Iterator<IPluginModule> iterator = pluginModules.iterator();
        while (iterator.hasNext()) {
            // Removal goes through the iterator so the list can be changed during the loop without
            // a ConcurrentModificationException. The instanceof test also matches subclasses.
            if (iterator.next() instanceof VideoCallPlugin) {
                iterator.remove();
            }
        }
        return pluginModules;
    }
}
