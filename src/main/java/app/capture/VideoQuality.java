/*
 * Declaration order sets each constant's ordinal, from SD at 0 to HIGHEST at 5.
 */
package app.capture;

/** The video qualities that the Dart side can ask the recorder for, as its camera plugin names them. */
public enum VideoQuality {
    SD,
    HD,
    FHD,
    UHD,
    LOWEST,
    HIGHEST
}
