/*
 * Holds one item's string, int, boolean and event-log fields behind getters and setters, and
 * builds display text from mode and index out of strings rebuilt at run time. Eight public
 * wrappers near the end all call dispatch, whose selector equals the sum of its first two
 * arguments, and dispatch forwards to private static helpers that read the instance from args[0].
 * The accessors also advance two static counters, stateCounter and stateIndex, which all instances
 * share and which stay in 0..127; in many accessors the parity of the new value picks the branch.
 * Text pieces come from decodeString, which runs packed int pairs through a 16-round Feistel
 * network. Its round step and per-block step are Method objects found by reflection once and then
 * cached, and their names come from decodeChunk.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class FeedCheckboxModel {

    /**
     * Read and written only through getLabel and setLabel; clearFields leaves it untouched.
     */
    private String label;
    /**
     * Reset to null by clearFields, together with textC, keyA, textA, titleA, keyB, textD and
     * eventLog.
     */
    private String tagA;
    private String textC;
    private String textA;
    private String textB;
    /**
     * Not reset by clearFields, so it keeps its value across clearAll.
     */
    private String labelB;
    /**
     * First field tested by isBlankOf; a non-empty value makes that check false without reading
     * keyB.
     */
    private String titleA;
    private String titleB;
    private String keyA;
    /**
     * Returned through resolveEventLog (selector 4) and set to null by clearFields.
     */
    private AutoValue_CrashlyticsReport_Session_Event_Log1 eventLog;
    private int count;
    private String textD;
    /**
     * Only setEnabled assigns it, and only to true; clearFields is the one path back to false.
     */
    private boolean enabled;
    /**
     * Compared with 1 by getSnapOffset, by the display-text case of dispatch and, depending on
     * counter parity, by modeText; any other value takes the other branch.
     */
    private int mode;
    /**
     * Compared with 1 when choosing the display-text prefix and in indexText.
     */
    private int index;
    private int offset;
    /**
     * Second field tested by isBlankOf, read only when titleA is null or empty; returned through
     * getKeyB (selector 1).
     */
    private String keyB;
    private String valueA;
    private String valueB;

    /**
     * Delta table read by decodeChunk: after the first output byte, each entry is subtracted from
     * the running value.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Only its low three bits are used: they seed the third method name in decodeString (249 & 7 =
     * 1).
     */
    private static final int keyLength;
    /**
     * Paired with stateIndex as counters in 0..127; an accessor adds an odd constant to one of
     * them and stores the result modulo 128 into the other. Both start non-negative and only grow
     * before the modulo.
     */
    private static int stateCounter;
    private static int stateIndex;
    /**
     * decodeString derives cursorB from it modulo 128; no shown method assigns it after the static
     * initializer.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Source of the round table in decodeString. Each entry first goes through a reflectively
     * found int-to-int method; rounds 0..15 use entries 0..15, and the final step uses entries 16
     * and 17.
     */
    private static int[] encodedInts;

    static {
        keyLength = 249;
        cursorA = 0;
        cursorB = 1;
        stateCounter = 0;
        stateIndex = 1;
        encodedInts = new int[]{};
    }

    // Selects a member through arithmetic over the two keys and the identity hash.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int notFirst = ~first;
        int notHash = ~hash;
        Object result;
        // The mask terms simplify: ~(notFirst|notHash) is first&hash and ~(second|hash) is
        // ~second&~hash. The two bracketed terms therefore add up to first + ~second, and with
        // notFirst = -first-1 everything except first + second cancels, so hash drops out.
        // Example: getTextA passes -980208326 and 980208333, giving case 7.
        switch (first * -665 + second * 334 + notFirst * -333 + (~(notFirst | notHash) | ~(second | hash)) * 333 + (~(notFirst | hash) | ~(second | notHash)) * 333) {
            case 1:
                result = keyBOf(args);
                break;
            case 2:
                {
                    // Display text: a prefix chosen by index, followed by a separator and
                    // indexText when mode is 1.
                    FeedCheckboxModel group = (FeedCheckboxModel) args[0];
                    int guard = 2 % 2;
                    String prefix;
                    int next;
                    if (group.index == 1) {
                        // convertQuartSecToDecDegrees(0) is 0.0, so the sign expression is 0 and
                        // the decoded length is 3.
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 3;
                        int[] keys = {-993691847, -61974004};
                        Object[] out = new Object[1];
                        decodeString(length, keys, out);
                        prefix = ((String) out[0]).intern();
                        // This branch sets stateIndex and the else branch sets stateCounter, so
                        // the two prefixes advance different counters.
                        next = stateCounter + 37;
                        stateIndex = next % 128;
                    } else {
                        // The tap timeout is far below 65536 ms, so the shift yields 0 and the
                        // length is 2.
                        int length = (ViewConfiguration.getTapTimeout() >> 16) + 2;
                        int[] keys = {406942524, -1444547179};
                        Object[] out = new Object[1];
                        decodeString(length, keys, out);
                        prefix = ((String) out[0]).intern();
                        next = stateIndex + 93;
                        stateCounter = next % 128;
                    }
                    int parity = next % 2;
                    if (group.mode == 1) {
                        String indexText = group.indexText();
                        StringBuilder builder = new StringBuilder().append(prefix);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        // elapsedRealtimeNanos is positive on a running device, so the length is 1
                        // and only the first decoded char is kept as the separator.
                        int length = nanos < 0L ? -1 : nanos == 0L ? 0 : 1;
                        int[] keys = {1010387167, 41031971};
                        Object[] out = new Object[1];
                        decodeString(length, keys, out);
                        // Result is prefix + separator + indexText; when mode is not 1, the bare
                        // prefix is returned instead.
                        result = builder.append(((String) out[0]).intern()).append(indexText).toString();
                        break;
                    }
                    result = prefix;
                    break;
                }
            case 3:
                result = indexOf(args);
                break;
            case 4:
                result = eventLogOf(args);
                break;
            case 5:
                result = clearFields(args);
                break;
            case 6:
                result = valueBOf(args);
                break;
            case 7:
                result = textAOf(args);
                break;
            // Any selector outside 1..7 lands here, including the 0 that areTitlesEmpty produces.
            default:
                result = isBlankOf(args);
                break;
        }
        return result;
    }

    /**
     * Stores the value that getSnapOffset, modeText and the display-text case compare with 1. The
     * field is written before the parity test, so it is updated whichever branch follows.
     */
    public final void setMode(int value) {
        int guard = 2 % 2;
        int next = stateIndex + 25;
        stateCounter = next % 128;
        int parity = next % 2;
        mode = value;
        if (parity != 0) {
            int fault = 26 / 0;
        }
    }

    public final int getMode() {
        int guard = 2 % 2;
        int next = stateIndex + 47;
        stateCounter = next % 128;
        int parity = next % 2;
        int value = mode;
        if (parity != 0) {
            int fault = 72 / 0;
        }
        return value;
    }

    public final String modeText() {
        int guard = 2 % 2;
        int next = stateIndex + 23;
        stateCounter = next % 128;
        String text;
        // The test changes with counter parity: an odd sum checks mode == 0 and an even sum checks
        // mode == 1. The same mode can therefore yield either string, depending on earlier
        // accessor calls.
        if (next % 2 != 0 ? mode == 0 : mode == 1) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The zoom-controls timeout is positive, so the sign is 1 and the length is 3.
            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2;
            int[] keys = {273221818, -1421525021};
            Object[] out = new Object[1];
            decodeString(length, keys, out);
            text = ((String) out[0]).intern();
        } else {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // For a child, getPackedPositionForChild sets the top type bit, which makes the value
            // negative, so the length is 2 - (-1) = 3.
            int length = 2 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            int[] keys = {1615339667, 1883063260};
            Object[] out = new Object[1];
            decodeString(length, keys, out);
            text = ((String) out[0]).intern();
            int step = stateIndex + 9;
            stateCounter = step % 128;
            int parity = step % 2;
        }
        return text;
    }

    public final calculateSnapOffset getSnapOffset() {
        int guard = 2 % 2;
        int next = stateIndex + 117;
        int counter = next % 128;
        stateCounter = counter;
        int parity = next % 2;
        calculateSnapOffset snapOffset;
        // Mode 1 maps to containsAnyGroupMarks; every other mode, including 0 and negatives, maps
        // to NavigationView1ExternalSyntheticLambda0.
        if (mode == 1) {
            counter += 77;
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
                calculateSnapOffset unused = calculateSnapOffset.containsAnyGroupMarks;
                throw null;
            }
            snapOffset = calculateSnapOffset.containsAnyGroupMarks;
        } else {
            snapOffset = calculateSnapOffset.NavigationView1ExternalSyntheticLambda0;
        }
        return snapOffset;
    }

    public final int getOffset() {
        int guard = 2 % 2;
        int current = stateIndex;
        int next = current + 83;
        stateCounter = next % 128;
        int parity = next % 2;
        int offset = this.offset;
        // Both counter writes start from the same stateIndex snapshot, so the second write
        // replaces the first in stateCounter.
        int step = current + 97;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int fault = 47 / 0;
        }
        return offset;
    }

    public final void setOffset(int offset) {
        int guard = 2 % 2;
        int next = stateIndex + 125;
        int counter = next % 128;
        stateCounter = counter;
        int parity = next % 2;
        // The field is stored before the parity test, so the new offset is in place whichever
        // branch follows.
        this.offset = offset;
        if (parity != 0) {
            throw null;
        }
        counter += 63;
        stateIndex = counter % 128;
        int parity2 = counter % 2;
    }

    private final String indexText() {
        int guard = 2 % 2;
        int counter = stateCounter;
        int next = counter + 79;
        stateIndex = next % 128;
        int parity = next % 2;
        String text;
        // Index 1 picks one of two decodings by counter parity; any other index uses the key pair
        // below.
        if (index == 1) {
            counter += 23;
            stateIndex = counter % 128;
            Object decoded;
            if (counter % 2 == 0) {
                int length = 2 / (ViewConfiguration.getFadingEdgeLength() * 6);
                int[] keys = {};
                Object[] out = new Object[1];
                decodeString(length, keys, out);
                decoded = out[0];
            } else {
                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                int[] keys = {};
                Object[] out = new Object[1];
                decodeString(length, keys, out);
                decoded = out[0];
            }
            text = ((String) decoded).intern();
        } else {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // currentThreadTimeMillis is never below 0, so the comparison with -1 gives 1 and the
            // length is 4, the whole block from one key pair.
            int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3;
            int[] keys = {-143727999, -1919813078};
            Object[] out = new Object[1];
            decodeString(length, keys, out);
            text = ((String) out[0]).intern();
        }
        int step = stateCounter + 11;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int fault = 16 / 0;
        }
        return text;
    }

    /**
     * Reached through getIndex (selector 3). Returns the field boxed as an Integer, which getIndex
     * unboxes.
     */
    private static Object indexOf(Object[] args) {
        FeedCheckboxModel group = (FeedCheckboxModel) args[0];
        int guard = 2 % 2;
        int next = stateCounter + 7;
        stateIndex = next % 128;
        int parity = next % 2;
        int index = group.index;
        if (parity == 0) {
            int fault = 54 / 0;
        }
        return index;
    }

    /**
     * Sets the value tested by indexText and by the prefix choice in the display-text case; the
     * field is written before either parity test.
     */
    public final void setIndex(int index) {
        int guard = 2 % 2;
        int counter = stateCounter;
        int next = counter + 85;
        stateIndex = next % 128;
        int parity = next % 2;
        this.index = index;
        if (parity == 0) {
            throw null;
        }
        counter += 77;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * count is read and written only through this pair; clearFields does not reset it.
     */
    public final int getCount() {
        int guard = 2 % 2;
        int next = stateCounter + 25;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return count;
    }

    public final void setCount(int value) {
        int guard = 2 % 2;
        int next = stateIndex + 53;
        stateCounter = next % 128;
        int parity = next % 2;
        count = value;
        if (parity != 0) {
            throw null;
        }
    }

    public final String getTagA() {
        int guard = 2 % 2;
        int next = stateIndex + 5;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return tagA;
    }

    /**
     * Writes tagA before the parity test, so a later branch still leaves the new value stored.
     */
    public final void setTagA(String value) {
        int guard = 2 % 2;
        int counter = stateCounter;
        int next = counter + 121;
        stateIndex = next % 128;
        int parity = next % 2;
        tagA = value;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 85;
        stateIndex = counter % 128;
        int parity2 = counter % 2;
    }

    public final String getLabelB() {
        int guard = 2 % 2;
        int counter = stateCounter;
        int next = counter + 81;
        stateIndex = next % 128;
        int parity = next % 2;
        String value = labelB;
        // The second step adds to the original stateCounter snapshot, not to the value just stored
        // in stateIndex.
        int step = counter + 85;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    public final void setLabelB(String value) {
        int guard = 2 % 2;
        int counter = stateCounter;
        int next = counter + 47;
        stateIndex = next % 128;
        int parity = next % 2;
        labelB = value;
        if (parity == 0) {
            throw null;
        }
        counter += 123;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            int fault = 82 / 0;
        }
    }

    public final String getTextC() {
        int guard = 2 % 2;
        int next = stateCounter + 113;
        int counter = next % 128;
        stateIndex = counter;
        // Unlike most getters, this one tests parity before reading the field and then writes both
        // counters.
        if (next % 2 == 0) {
            throw null;
        }
        String textC = this.textC;
        counter += 13;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return textC;
    }

    public final void setTextC(String textC) {
        int guard = 2 % 2;
        int next = stateCounter + 51;
        int counter = stateIndex = next % 128;
        int parity = next % 2;
        // No branch depends on parity here, so textC is always stored and both counters always
        // advance.
        this.textC = textC;
        int step = counter + 105;
        stateCounter = step % 128;
        int parity2 = step % 2;
    }

    /**
     * Reached through getValueB (selector 6); valueB, like valueA, survives clearFields.
     */
    private static Object valueBOf(Object[] args) {
        FeedCheckboxModel group = (FeedCheckboxModel) args[0];
        int guard = 2 % 2;
        int next = stateCounter + 49;
        int counter = stateIndex = next % 128;
        int parity = next % 2;
        String valueB = group.valueB;
        int step = counter + 65;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return valueB;
    }

    public final void setValueB(String valueB) {
        int guard = 2 % 2;
        int counter = stateCounter;
        int next = counter + 121;
        stateIndex = next % 128;
        int parity = next % 2;
        this.valueB = valueB;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 105;
        stateIndex = counter % 128;
        int parity2 = counter % 2;
    }

    public final String getKeyA() {
        int guard = 2 % 2;
        int current = stateIndex;
        int next = current + 25;
        stateCounter = next % 128;
        int parity = next % 2;
        String keyA = this.keyA;
        int step = current + 123;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return keyA;
    }

    /**
     * keyA is set before the parity test; clearFields resets it to null.
     */
    public final void setKeyA(String keyA) {
        int guard = 2 % 2;
        int next = stateCounter + 37;
        int counter = stateIndex = next % 128;
        int parity = next % 2;
        this.keyA = keyA;
        int step = counter + 53;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * textB is not reset by clearFields.
     */
    public final void setTextB(String textB) {
        int guard = 2 % 2;
        int counter = stateCounter;
        int next = counter + 45;
        stateIndex = next % 128;
        int parity = next % 2;
        this.textB = textB;
        if (parity == 0) {
            throw null;
        }
        counter += 35;
        stateIndex = counter % 128;
        int parity2 = counter % 2;
    }

    public final String getTextB() {
        int guard = 2 % 2;
        int next = stateCounter + 73;
        int counter = stateIndex = next % 128;
        int parity = next % 2;
        String textB = this.textB;
        int step = counter + 55;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return textB;
    }

    /**
     * Reached through getTextA (selector 7); checks parity twice, once after each counter update.
     */
    private static Object textAOf(Object[] args) {
        FeedCheckboxModel group = (FeedCheckboxModel) args[0];
        int guard = 2 % 2;
        int counter = stateCounter;
        int next = counter + 105;
        stateIndex = next % 128;
        int parity = next % 2;
        String textA = group.textA;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 55;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return textA;
    }

    public final void setTextA(String textA) {
        int guard = 2 % 2;
        int next = stateIndex + 123;
        int counter = next % 128;
        stateCounter = counter;
        int parity = next % 2;
        this.textA = textA;
        if (parity != 0) {
            int fault = 3 / 0;
        }
        counter += 25;
        stateIndex = counter % 128;
        int parity2 = counter % 2;
    }

    /**
     * valueA is written before the parity test and is not touched by clearFields.
     */
    public final void setValueA(String valueA) {
        int guard = 2 % 2;
        int next = stateIndex + 93;
        stateCounter = next % 128;
        int parity = next % 2;
        this.valueA = valueA;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final String getValueA() {
        int guard = 2 % 2;
        int next = stateIndex + 97;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return valueA;
    }

    /**
     * titleA is the first field isBlankOf inspects.
     */
    public final void setTitleA(String value) {
        int guard = 2 % 2;
        int next = stateCounter + 47;
        int counter = next % 128;
        stateIndex = counter;
        int parity = next % 2;
        titleA = value;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 13;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            int fault = 44 / 0;
        }
    }

    /**
     * No branch here: reads titleA and advances both counters unconditionally.
     */
    public final String getTitleA() {
        int guard = 2 % 2;
        int next = stateCounter + 103;
        int counter = stateIndex = next % 128;
        int parity = next % 2;
        String value = titleA;
        int step = counter + 67;
        stateCounter = step % 128;
        int parity2 = step % 2;
        return value;
    }

    /**
     * No branch here: titleB is always stored; clearFields leaves it as is.
     */
    public final void setTitleB(String value) {
        int guard = 2 % 2;
        int next = stateCounter + 113;
        int counter = stateIndex = next % 128;
        int parity = next % 2;
        titleB = value;
        int step = counter + 95;
        stateCounter = step % 128;
        int parity2 = step % 2;
    }

    public final String getTitleB() {
        int guard = 2 % 2;
        int next = stateCounter + 29;
        int counter = next % 128;
        stateIndex = counter;
        if (next % 2 == 0) {
            throw null;
        }
        String value = titleB;
        counter += 23;
        stateCounter = counter % 128;
        int parity = counter % 2;
        return value;
    }

    /**
     * Reached through getKeyB (selector 1).
     */
    private static Object keyBOf(Object[] args) {
        FeedCheckboxModel group = (FeedCheckboxModel) args[0];
        int guard = 2 % 2;
        int next = stateIndex + 23;
        int counter = stateCounter = next % 128;
        int parity = next % 2;
        String keyB = group.keyB;
        int step = counter + 13;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return keyB;
    }

    public final void setKeyB(String keyB) {
        int guard = 2 % 2;
        int next = stateCounter + 111;
        int counter = stateIndex = next % 128;
        int parity = next % 2;
        this.keyB = keyB;
        int step = counter + 117;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public final String getLabel() {
        int guard = 2 % 2;
        int counter = stateCounter;
        int next = counter + 121;
        stateIndex = next % 128;
        String value;
        // Both parity branches read the same field.
        if (next % 2 == 0) {
            value = label;
            int fault = 64 / 0;
        } else {
            value = label;
        }
        counter += 105;
        stateIndex = counter % 128;
        int parity = counter % 2;
        return value;
    }

    public final void setLabel(String value) {
        int guard = 2 % 2;
        int next = stateCounter + 121;
        int counter = stateIndex = next % 128;
        int parity = next % 2;
        label = value;
        int step = counter + 11;
        stateCounter = step % 128;
        int parity2 = step % 2;
    }

    // True when both titleA and keyB are null or empty.
    private static Object isBlankOf(Object[] args) {
        boolean blank = false;
        FeedCheckboxModel group = (FeedCheckboxModel) args[0];
        int guard = 2 % 2;
        CharSequence title = group.titleA;
        int next;
        if (title != null) {
            int step = stateCounter + 77;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                title.length();
                throw null;
            }
            // A non-empty titleA returns false at once, so keyB is never read; a null or empty
            // titleA falls through to the keyB test.
            if (title.length() != 0) {
                next = stateCounter + 111;
                stateIndex = next % 128;
                int parity = next % 2;
                return blank;
            }
        }
        CharSequence key = group.keyB;
        // Example: a null titleA with a three-character keyB gives false; an empty titleA with a
        // null keyB gives true.
        if (key == null || key.length() == 0) {
            int step = stateCounter + 59;
            stateIndex = step % 128;
            int parity = step % 2;
            blank = true;
        } else {
            next = stateCounter + 111;
            stateIndex = next % 128;
            int parity = next % 2;
        }
        return blank;
    }

    /**
     * Reached through resolveEventLog (selector 4); returns the field with no parity check.
     */
    private static Object eventLogOf(Object[] args) {
        FeedCheckboxModel group = (FeedCheckboxModel) args[0];
        int guard = 2 % 2;
        int counter = stateCounter;
        int next = counter + 69;
        stateIndex = next % 128;
        int parity = next % 2;
        AutoValue_CrashlyticsReport_Session_Event_Log1 eventLog = group.eventLog;
        int step = counter + 125;
        stateIndex = step % 128;
        int parity2 = step % 2;
        return eventLog;
    }

    public final void setEventLog(AutoValue_CrashlyticsReport_Session_Event_Log1 eventLog) {
        int guard = 2 % 2;
        int next = stateIndex + 105;
        int counter = stateCounter = next % 128;
        int parity = next % 2;
        this.eventLog = eventLog;
        int step = counter + 59;
        stateIndex = step % 128;
        int parity2 = step % 2;
    }

    // Decodes a string from packed int pairs through reflectively resolved helpers.
    private static void decodeString(int outLength, int[] keys, Object[] out) {
        try {
            int guard = 2 % 2;
            _decodeUtf8_4 state = new _decodeUtf8_4();
            char[] block = new char[4];
            // Each pair of ints in keys yields four chars, so chars holds keys.length * 2 entries,
            // and outLength above that makes the final String constructor throw.
            char[] chars = new char[keys.length * 2];
            int[] source = encodedInts;
            Throwable failure;
            decodeLoop: {
                // First pass: maps each table entry through an int-to-int static method found by
                // reflection, writing into a fresh array so encodedInts itself is not changed.
                if (source != null) {
                    int length = source.length;
                    int[] decoded = new int[length];
                    int idx = 0;
                    while (idx < length) {
                        int cur = cursorA + 43;
                        cursorB = cur % 128;
                        int step = cur % 2;
                        int val = source[idx];
                        int result;
                        try {
                            Object[] callArgs = {val};
                            // The Method is cached in a shared map under a fixed int key, so the
                            // class lookup and getMethod run only on the first miss.
                            Object cached = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-762911441);
                            if (cached == null) {
                                int x1 = 1048 - ExpandableListView.getPackedPositionChild(0L);
                                int x2 = View.resolveSize(0, 0) + 4;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // isValidPerfMetric returns the Class to search. The platform
                                // calls around its arguments give the same three values as the
                                // second pass, which matches the shared cache key -762911441.
                                Class cls = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(x1,
                                        x2,
                                        (char) (64570
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                                byte seed = (byte) 2;
                                byte seed2 = (byte) (seed - 2);
                                Object[] nameOut = new Object[1];
                                // With third 0, decodeChunk produces a one-character name and does
                                // not read encodedBytes.
                                decodeChunk(seed, seed2, (byte) seed2, nameOut);
                                cached = cls.getMethod((String) nameOut[0], int.class);
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-762911441, cached);
                            }
                            result = (Integer) ((Method) cached).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decodeLoop;
                        }
                        decoded[idx] = result;
                        idx++;
                        int next = cursorA + 87;
                        cursorB = next % 128;
                        int guard2 = next % 2;
                    }
                    source = decoded;
                }
                // Second pass repeats the mapping on another fresh copy and then copies it into
                // decoded, the table the rounds consume; the copy length comes from the first
                // pass.
                int length = source.length;
                int[] decoded = new int[length];
                int[] source2 = encodedInts;
                if (source2 != null) {
                    int length1 = source2.length;
                    int[] decoded2 = new int[length1];
                    for (int idx = 0; idx < length1; idx++) {
                        int cur = source2[idx];
                        int result;
                        try {
                            Object[] callArgs = {cur};
                            Object cached = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-762911441);
                            if (cached == null) {
                                int x1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1049;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(x1,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                                        (char) (64569 - View.resolveSize(0, 0)));
                                byte seed = (byte) 2;
                                byte seed2 = (byte) (seed - 2);
                                Object[] nameOut = new Object[1];
                                decodeChunk(seed, seed2, (byte) seed2, nameOut);
                                cached = cls.getMethod((String) nameOut[0], int.class);
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-762911441, cached);
                            }
                            result = (Integer) ((Method) cached).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decodeLoop;
                        }
                        decoded2[idx] = result;
                    }
                    source2 = decoded2;
                }
                System.arraycopy(source2, 0, decoded, 0, length);
                // The block index is state.findIgnoreUnknownProperties. The loop reads key pairs
                // at that index and index + 1 and writes chars starting at twice the index. The
                // loop body never increments it; the only use of state after each block is the
                // reflective call at the end, which receives state twice.
                state.findIgnoreUnknownProperties = 0;
                blockLoop: while (true) {
                    if (state.findIgnoreUnknownProperties < keys.length) {
                        int next = cursorA + 1;
                        cursorB = next % 128;
                        int guard2 = next % 2;
                        // Each int is split into high and low 16-bit halves and then recombined;
                        // for a key 0x00010002 that gives chars 1 and 2 and the word 0x00010002
                        // again.
                        block[0] = (char) (keys[state.findIgnoreUnknownProperties] >> 16);
                        block[1] = (char) keys[state.findIgnoreUnknownProperties];
                        block[2] = (char) (keys[state.findIgnoreUnknownProperties + 1] >> 16);
                        block[3] = (char) keys[state.findIgnoreUnknownProperties + 1];
                        state.BuiltInFictitiousFunctionClassFactory = (block[0] << 16) + block[1];
                        state.isCompatVectorFromResourcesEnabled = (block[2] << 16) + block[3];
                        // _decodeUtf8_4.findIgnoreUnknownProperties is applied to the round table
                        // before the rounds and again after the output chars are formed.
                        _decodeUtf8_4.findIgnoreUnknownProperties(decoded);
                        // Sixteen Feistel rounds. The left word is xored with table entry round
                        // and passed through _decodeUtf8_4.BuiltInFictitiousFunctionClassFactory.
                        // The reflective call combines that result with state to give the new
                        // right word, and the old right word becomes the new left.
                        for (int round = 0; round < 16; round++) {
                            state.BuiltInFictitiousFunctionClassFactory ^= decoded[round];
                            int mixed = _decodeUtf8_4.BuiltInFictitiousFunctionClassFactory(state.BuiltInFictitiousFunctionClassFactory);
                            int result;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = mixed;
                                callArgs[0] = state;
                                Object cached = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-522361418);
                                if (cached == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class cls = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric((currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 286,
                                            View.resolveSizeAndState(0, 0, 0) + 21,
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 17865));
                                    byte seed = (byte) 0;
                                    byte seed2 = (byte) seed;
                                    Object[] nameOut = new Object[1];
                                    decodeChunk(seed, seed2, (byte) seed2, nameOut);
                                    cached = cls.getMethod((String) nameOut[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-522361418, cached);
                                }
                                result = (Integer) ((Method) cached).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break blockLoop;
                            }
                            state.BuiltInFictitiousFunctionClassFactory = state.isCompatVectorFromResourcesEnabled;
                            state.isCompatVectorFromResourcesEnabled = result;
                        }
                        // Undoes the last round's swap, then xors the right word with entry 16 and
                        // the left with entry 17, so the table needs at least 18 entries.
                        int swap = state.BuiltInFictitiousFunctionClassFactory;
                        state.BuiltInFictitiousFunctionClassFactory = state.isCompatVectorFromResourcesEnabled;
                        state.isCompatVectorFromResourcesEnabled = swap;
                        state.isCompatVectorFromResourcesEnabled ^= decoded[16];
                        state.BuiltInFictitiousFunctionClassFactory ^= decoded[17];
                        int mixedA = state.BuiltInFictitiousFunctionClassFactory;
                        int mixedB = state.isCompatVectorFromResourcesEnabled;
                        // The unsigned shift keeps the high half intact; the four chars land at
                        // positions 2i to 2i+3 for block index i.
                        block[0] = (char) (state.BuiltInFictitiousFunctionClassFactory >>> 16);
                        block[1] = (char) state.BuiltInFictitiousFunctionClassFactory;
                        block[2] = (char) (state.isCompatVectorFromResourcesEnabled >>> 16);
                        block[3] = (char) state.isCompatVectorFromResourcesEnabled;
                        _decodeUtf8_4.findIgnoreUnknownProperties(decoded);
                        chars[state.findIgnoreUnknownProperties * 2] = block[0];
                        chars[state.findIgnoreUnknownProperties * 2 + 1] = block[1];
                        chars[state.findIgnoreUnknownProperties * 2 + 2] = block[2];
                        chars[state.findIgnoreUnknownProperties * 2 + 3] = block[3];
                        // A successful call continues the loop; any exception ends it and is
                        // rethrown below.
                        try {
                            Object[] callArgs = {state, state};
                            Object cached = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-917877453);
                            if (cached == null) {
                                Class cls = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(Drawable.resolveOpacity(0,
                                        0) + 1297, 4 - KeyEvent.normalizeMetaState(0),
                                        (char) (android.os.Process.getGidForName("") + 1));
                                // keyLength & 7 is 1 (249 is 0b11111001), so seed2 is 0 and this
                                // name is also one character long.
                                byte seed = (byte) (keyLength & 7);
                                byte seed2 = (byte) (seed - 1);
                                Object[] nameOut = new Object[1];
                                decodeChunk(seed, seed2, (byte) seed2, nameOut);
                                cached = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-917877453, cached);
                            }
                            ((Method) cached).invoke(null, callArgs);
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    // Only the first outLength chars are kept; for example, one key pair gives
                    // four chars and an outLength of 3 drops the last.
                    out[0] = new String(chars, 0, outLength);
                    return;
                }
            }
            // Reflection wraps a thrown exception in InvocationTargetException, so its cause is
            // rethrown when present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave this method even though it declares none.
            throw rethrow(undeclared);
        }
    }

    public final boolean isEnabled() {
        int guard = 2 % 2;
        int next = stateIndex + 3;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * Takes no argument and can only set enabled to true.
     */
    public final void setEnabled() {
        int guard = 2 % 2;
        int next = stateIndex + 83;
        int counter = stateCounter = next % 128;
        int parity = next % 2;
        enabled = true;
        int step = counter + 71;
        stateIndex = step % 128;
        int parity2 = step % 2;
    }

    /**
     * Reached through clearAll (selector 5). Resets nine fields, while label, labelB, titleB,
     * textB, valueA, valueB, count, mode, index and offset keep their values.
     */
    private static Object clearFields(Object[] args) {
        FeedCheckboxModel group = (FeedCheckboxModel) args[0];
        int guard = 2 % 2;
        int current = stateIndex;
        int next = current + 31;
        stateCounter = next % 128;
        int parity = next % 2;
        group.tagA = null;
        group.textC = null;
        group.keyA = null;
        group.textA = null;
        group.titleA = null;
        group.keyB = null;
        group.textD = null;
        group.eventLog = null;
        group.enabled = false;
        int step = current + 85;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Always returns null; clearAll ignores the result.
        return null;
    }

    public final boolean areTitlesEmpty() {
        // The two keys sum to 0, which matches no case, so the call reaches isBlankOf through the
        // default branch; the unboxed Boolean comes from there.
        return (Boolean) dispatch(new Object[]{this}, 1769868442, -1769868442, System.identityHashCode(this));
    }

    public final String getTextA() {
        // Keys sum to 7, selecting textAOf.
        return (String) dispatch(new Object[]{this}, -980208326, 980208333, System.identityHashCode(this));
    }

    public final String getValueB() {
        // Keys sum to 6, selecting valueBOf.
        return (String) dispatch(new Object[]{this}, -1112055805, 1112055811, System.identityHashCode(this));
    }

    public final String getKeyB() {
        // Keys sum to 1, selecting keyBOf.
        return (String) dispatch(new Object[]{this}, 737469189, -737469188, System.identityHashCode(this));
    }

    public final AutoValue_CrashlyticsReport_Session_Event_Log1 resolveEventLog() {
        // Keys sum to 4, selecting eventLogOf.
        return (AutoValue_CrashlyticsReport_Session_Event_Log1) dispatch(new Object[]{this}, -753781693,
                753781697, System.identityHashCode(this));
    }

    public final String getDisplayText() {
        // Keys sum to 2, selecting the inline display-text case that combines prefix, separator
        // and indexText.
        return (String) dispatch(new Object[]{this}, 648524589, -648524587, System.identityHashCode(this));
    }

    public final int getIndex() {
        // Keys sum to 3, selecting indexOf, whose boxed int is unboxed here.
        return ((Integer) dispatch(new Object[]{this}, 411520996, -411520993, System.identityHashCode(this)))
                .intValue();
    }

    public final void clearAll() {
        // Keys sum to 5, selecting clearFields.
        dispatch(new Object[]{this}, -2089287485, 2089287490, System.identityHashCode(this));
    }

    private static void decodeChunk(int first, short second, byte third, Object[] out) {
        // Output length is 1 - 2*third, so third 0 gives one byte; position starts at 4 - 2*second
        // and the running value at 104 - first.
        int length = 1 - third * 2;
        int position = 4 - second * 2;
        int value = 104 - first;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int written;
        // A null table moves position forward by one and lowers the start value by length before
        // the loop.
        if (source == null) {
            written = 0;
            position++;
            value += -length;
        } else {
            written = 0;
        }
        // The first byte is the start value, and each later byte subtracts the next table entry: a
        // start of 10 with entries 3 and -2 gives bytes 10, 7, 9.
        while (true) {
            bytes[written] = (byte) value;
            if (++written == length) {
                // new String(bytes, 0) uses 0 as the high byte, so each byte b becomes char (b &
                // 0xFF).
                out[0] = new String(bytes, 0);
                return;
            }
            int delta = -source[position];
            position++;
            value += delta;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
