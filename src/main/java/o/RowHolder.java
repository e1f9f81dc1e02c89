/*
 * Per-row holder that pairs a fixed RowInfo with mutable text fields; each field stays null until
 * code in the package assigns it.
 */
package o;

final class RowHolder {
    final RowInfo info;
    protected String  value;
    protected String  memo;
    protected String  title;
    protected String  subtitle;
    protected String  detail;
    protected String  extra;
    protected String  label;
    protected String  name;
    protected String  code;

    RowHolder(RowInfo info) {
        this.info = info;
    }
}
