/*
 * Carried in VideoEncoderConfig as inputTimebase; toMediaFormat does not write it.
 */
package core;

/** The clock that input frame timestamps are taken on. */
public enum Timebase {
    UPTIME,
    REALTIME
}
