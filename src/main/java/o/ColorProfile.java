/*
 * Enum naming two colour spaces, sRGB and Display P3.
 */
package o;

public enum ColorProfile {
    SRGB,
    DISPLAY_P3
}
