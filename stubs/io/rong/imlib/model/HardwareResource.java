// Stand-in for the IM cloud SDK's hardware resource kinds (io.rong.imlib.model.HardwareResource).
package io.rong.imlib.model;

public class HardwareResource {

    public enum ResourceType {
        VIDEO, AUDIO
    }
}
