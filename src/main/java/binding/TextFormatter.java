package binding;

/** Detail lines as the stock item layout shows them: trimmed, and empty when there is none. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String text) {
        return text == null ? "" : text.trim();
    }
}
