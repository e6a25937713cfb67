/*
 * Enumerates three array layouts: whitespace-separated, array-wrapped, and detected automatically.
 */
package unnamed;

public enum ArrayFormat {
    WHITESPACE_SEPARATED,
    ARRAY_WRAPPED,
    AUTO_DETECT;

    ArrayFormat() {
    }
}
