/*
 * Holds parse state as a stack of entries, each with its own format type and field-to-value map.
 * The constructor pushes the first entry, and currentResult, putValue and toString read the top
 * entry by index, so they need at least one entry. Text comparison follows the caseSensitive flag,
 * and recorded values that disagree are reported through a complemented position.
 */
package o;

import java.util.ArrayList;
import java.util.Objects;

final class FadeInFadeOutWithScale {
    boolean caseSensitive = true;
    setPropagation transitionHost;
    final ArrayList<CornerRadiusCompanion> stack = new ArrayList<>();
    boolean strictMode = true;
    ArrayList pending = null;

    /**
     * Drops the top entry, or with removePrevious the one just below it; with a single entry and
     * removePrevious true the index is -1 and ArrayList.remove throws IndexOutOfBoundsException.
     */
    final void removeEntry(boolean removePrevious) {
        ArrayList<CornerRadiusCompanion> arrayList = this.stack;
        arrayList.remove(removePrevious ? arrayList.size() - 2 : arrayList.size() - 1);
    }

    /**
     * Falls back in order from the top entry's format type to the host's, then to
     * AnalyzeState.INSTANCE.
     */
    final PostOriginalFormatType currentResult() {
        ArrayList<CornerRadiusCompanion> arrayList = this.stack;
        PostOriginalFormatType postOriginalFormatType = arrayList.get(arrayList.size() - 1).formatType;
        if (postOriginalFormatType != null) {
            return postOriginalFormatType;
        }
        PostOriginalFormatType hostType = this.transitionHost.getFormatType();
        return hostType != null ? hostType : AnalyzeState.INSTANCE;
    }

    /**
     * Returns false when either region runs past the end of its sequence; in the case-insensitive
     * branch 'a' and 'A' match through their upper-case forms, and the lower-case test also
     * catches characters whose upper-case forms differ.
     */
    final boolean regionMatches(CharSequence first, int firstOffset, CharSequence second, int secondOffset, int length) {
        if (firstOffset + length <= first.length() && secondOffset + length <= second.length()) {
            if (this.caseSensitive) {
                for (int i = 0; i < length; i++) {
                    if (first.charAt(firstOffset + i) != second.charAt(secondOffset + i)) {
                        return false;
                    }
                }
            } else {
                for (int i = 0; i < length; i++) {
                    char charAt = first.charAt(firstOffset + i);
                    char charAt2 = second.charAt(secondOffset + i);
                    if (charAt != charAt2 && Character.toUpperCase(charAt) != Character.toUpperCase(charAt2) && Character.toLowerCase(charAt) != Character.toLowerCase(charAt2)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Same matching rule as the case-insensitive branch of regionMatches.
     */
    static boolean equalsIgnoreCase(char c1, char c2) {
        return c1 == c2 || Character.toUpperCase(c1) == Character.toUpperCase(c2) || Character.toLowerCase(c1) == Character.toLowerCase(c2);
    }

    /**
     * The new value is stored even when it conflicts; Map.put returns the prior value, so
     * recording 5 twice returns successPosition, while 5 then 7 returns ~errorPosition, which is
     * -4 for an errorPosition of 3.
     */
    final int putValue(onSubFenvoZaChanged field, long value, int errorPosition, int successPosition) {
        Objects.requireNonNull(field, "field");
        ArrayList<CornerRadiusCompanion> arrayList = this.stack;
        CornerRadiusCompanion cornerRadiusCompanion = arrayList.get(arrayList.size() - 1);
        Long previous = (Long) cornerRadiusCompanion.fieldValues.put(field, Long.valueOf(value));
        // A conflicting earlier value for the same field marks the parse as failed.
        return (previous == null || previous.longValue() == value) ? successPosition : ~errorPosition;
    }

    FadeInFadeOutWithScale(setPropagation transitionHost) {
        this.transitionHost = transitionHost;
        // Seeds the stack so the top-entry lookups in the other methods have an entry to read.
        this.stack.add(new CornerRadiusCompanion());
    }

    @Override
    public final String toString() {
        ArrayList<CornerRadiusCompanion> arrayList = this.stack;
        return arrayList.get(arrayList.size() - 1).toString();
    }
}
