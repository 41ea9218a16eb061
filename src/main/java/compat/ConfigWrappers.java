/*
 * wrap makes a new wrapper on every call, so two wraps of one config are distinct instances.
 */
package compat;

import cameraconfig.CameraConfig;

/** A capture config as the request callbacks see it. */
public final class ConfigWrappers {
    public final CameraConfig config;

    public ConfigWrappers(CameraConfig config) {
        this.config = config;
    }

    public static ConfigWrappers wrap(CameraConfig config) {
        return new ConfigWrappers(config);
    }
}
