/*
 * Holds a string value with a component and a section that are each built with this record,
 * exposes the section's text, and offers a static XOR decoder for strings.
 */
package o;

public class BaseRecord {
    protected String value;
    protected RecordComponent component = new RecordComponent(this);
    protected RecordSection section = new RecordSection(this);
    protected RecordEntry[] entries = null;

    public final String getSectionText() {
        return this.section.text;
    }

    // XORs characters from the end alternately with 0x34 and 0x09.
    public static String xorDecode(String str) {
        char[] cArr = new char[str.length()];
        // Works from the last index down in pairs. For a length of 3, indices 2 and 0 use 52 and
        // index 1 uses 9, and the loop stops once the lower index falls below zero.
        int length = str.length() - 1;
        while (length >= 0) {
            int i = length - 1;
            cArr[length] = (char) (str.charAt(length) ^ 52);
            if (i < 0) {
                break;
            }
            cArr[i] = (char) (str.charAt(i) ^ '\t');
            length = i - 1;
        }
        return new String(cArr);
    }
}
