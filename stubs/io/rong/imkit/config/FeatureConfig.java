// Stand-in for the IM kit's feature switches (io.rong.imkit.config.FeatureConfig).
package io.rong.imkit.config;

import io.rong.imkit.feature.quickreply.IQuickReplyProvider;

public class FeatureConfig {
    private IQuickReplyProvider quickReplyProvider;

    /** 会话输入栏上方显示的快捷回复短语 */
    public void enableQuickReply(IQuickReplyProvider provider) {
        this.quickReplyProvider = provider;
    }

    public IQuickReplyProvider getQuickReplyProvider() {
        return quickReplyProvider;
    }
}
