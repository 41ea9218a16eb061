package dev.camerax.internal;

public abstract class Utf8Utils {
  // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes
  public static boolean isNotContinuationByte(byte b) {
    // -65 is 0xBF, the highest continuation byte, so 0xC3 (-61) returns true.
    return b > -65;
  }
}
