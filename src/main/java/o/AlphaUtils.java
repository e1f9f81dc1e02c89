package o;

/**
 * Alpha values for paints: whatever is asked, the alpha handed on stays within 0 to 255.
 */
public final class AlphaUtils {
    private AlphaUtils() {
    }

    public static int toAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }
}
