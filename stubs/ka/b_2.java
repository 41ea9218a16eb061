// Stand-in for the QR code encoder library's data mode: the four modes the app's switch map names.
package ka;

public enum b_2 {
    NUMERIC,
    ALPHANUMERIC,
    BYTE,
    KANJI
}
