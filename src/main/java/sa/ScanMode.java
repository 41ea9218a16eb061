/*
 * Scanner delivery modes; the barcode tests switch between NO_DUPLICATES and NORMAL.
 */
package sa;

/** How often the scanner delivers: NO_DUPLICATES drops a frame with the same values as the last. */
public enum ScanMode {
    NO_DUPLICATES,
    NORMAL,
    UNRESTRICTED
}
