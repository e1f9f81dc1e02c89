/*
 * Lists two preferred bitmap pixel formats, with ARGB_8888 as the default.
 */
package o;

public enum ImageConfig {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final ImageConfig DEFAULT = PREFER_ARGB_8888;
}
