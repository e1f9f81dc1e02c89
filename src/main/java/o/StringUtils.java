/*
 * Static helpers that treat a string as having text only when it is non-null and not all
 * whitespace. They join or split comma-separated values and drop blank entries along the way.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StringUtils {
    public static final String LINE_SEPARATOR;
    /**
     * Maps quote, backslash, slash and control characters to their backslash escape sequences.
     */
    private static Map<Character, String> escapeMap = new HashMap<>();

    static {
        escapeMap.put('\'', "\\'");
        escapeMap.put('\"', "\\\"");
        escapeMap.put('\\', "\\\\");
        escapeMap.put('/', "\\/");
        escapeMap.put('\b', "\\b");
        escapeMap.put('\n', "\\n");
        escapeMap.put('\t', "\\t");
        escapeMap.put('\f', "\\f");
        escapeMap.put('\r', "\\r");
        // Read once, when the class loads, from the JVM property, so later changes to that
        // property are not seen.
        LINE_SEPARATOR = System.getProperty("line.separator");
    }

    public static boolean hasText(String str) {
        boolean result = true;
        if (str == null || str.trim().length() <= 0) {
            result = false;
        }
        return result;
    }

    /**
     * An empty argument list returns true; a single null or blank value returns false.
     */
    public static boolean allHaveText(String... values) {
        for (String value : values) {
            if (!(value != null && value.trim().length() > 0)) {
                return false;
            }
        }
        return true;
    }

    public static String joinValues(String... values) {
        return values == null ? join((List<String>) null) : join(Arrays.asList(values));
    }

    /**
     * Null and blank entries are skipped, so ["a", " ", "b"] gives "a,b". A null list returns null
     * and an empty list returns "".
     */
    public static String join(List<String> list) {
        if (list == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && list.get(i).trim().length() > 0) {
                sb.append(list.get(i));
                if (i < list.size() - 1) {
                    sb.append(",");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Null numbers are dropped before joining, and a null list yields null.
     */
    public static String joinNumbers(List<? extends Number> list) {
        ArrayList<String> strings = null;
        if (list != null) {
            strings = new ArrayList<>();
            for (Number number : list) {
                if (number != null) {
                    strings.add(number.toString());
                }
            }
        }
        return join((List<String>) strings);
    }

    /**
     * Parts are not trimmed: "a, ,b" gives [a, b], but "a, b" gives [a, " b"]. Blank input returns
     * an empty unmodifiable list.
     */
    public static List<String> split(String str) {
        if (!(str != null && str.trim().length() > 0)) {
            return ListUtils.unmodifiable(new ArrayList(0));
        } else {
            String[] parts = str.split(",");
            ArrayList<String> result = new ArrayList<>();
            for (String part : parts) {
                if (part != null && part.trim().length() > 0) {
                    result.add(part);
                }
            }
            return ListUtils.unmodifiable(result);
        }
    }

    /**
     * Accepts only characters for which Character.isDigit is true. Signs, decimal points and
     * spaces all fail, while non-ASCII digits pass.
     */
    public static boolean isNumeric(String str) {
        if (!(str != null && str.trim().length() > 0)) {
            return false;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isBlank(String str) {
        return !(str != null && str.trim().length() > 0);
    }
}
