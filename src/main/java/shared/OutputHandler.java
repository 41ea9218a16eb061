/*
 * Callback taking a surface output together with its raw, untyped map entry.
 */
package shared;

import java.util.Map;
import processing.SurfaceOutput;

/** Takes up a surface output with its entry (the output and its surface) in a processor's outputs. */
public interface OutputHandler {
    void handleOutput(SurfaceOutput output, Map.Entry entry);
}
