// Stand-in for the IM kit's input bar manager (io.rong.imkit.conversation.extension.RongExtensionManager):
// holds the configuration the next conversation screen builds its plugin row from.
package io.rong.imkit.conversation.extension;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private IExtensionConfig extensionConfig = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(IExtensionConfig config) {
        this.extensionConfig = config == null ? new DefaultExtensionConfig() : config;
    }

    public IExtensionConfig getExtensionConfig() {
        return extensionConfig;
    }
}
