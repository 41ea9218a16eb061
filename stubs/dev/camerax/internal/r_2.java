// Stand-in for Firebase encoders' Protobuf.IntEncoding: how a protobuf field's integer is written.
package dev.camerax.internal;

public enum r_2 {
    DEFAULT,
    SIGNED,
    FIXED
}
