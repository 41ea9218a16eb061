/*
 * Holds a final template id and the parameter map as given, not copied, so later changes to that
 * map show through.
 */
package cameraconfig;

import java.util.Map;

/** A capture request's config: its template and parameters. */
public final class CameraConfig {
    public final int template;
    public final Map<String, Object> parameters;

    public CameraConfig(int template, Map<String, Object> parameters) {
        this.template = template;
        this.parameters = parameters;
    }
}
