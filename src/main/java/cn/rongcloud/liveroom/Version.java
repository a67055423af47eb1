/*
 * Holds the SDK version string as a compile-time constant.
 */
package cn.rongcloud.liveroom;

public class Version {
    public static final String SDK_VERSION = "2.1.3";
}
