// Stand-in for the IM cloud SDK's extension module manager (io.rong.imlib.IMLibExtensionModuleManager):
// asks the loaded extension modules (calls, live) whether they hold the camera or microphone. The
// stand-in loads no such module, so no resource is ever held by one.
package io.rong.imlib;

import io.rong.imlib.model.HardwareResource;

public class IMLibExtensionModuleManager {
    private static final IMLibExtensionModuleManager INSTANCE = new IMLibExtensionModuleManager();

    public static IMLibExtensionModuleManager getInstance() {
        return INSTANCE;
    }

    /** @return true 表示该资源正被某个扩展模块占用 */
    public boolean onRequestHardwareResource(HardwareResource.ResourceType type) {
        return false;
    }
}
