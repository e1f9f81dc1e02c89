/*
 * Holds a CallingUid fixed at construction, plus string and string-array fields left unset here
 * and open to the rest of package o.
 */
package o;

final class PrivateData {
    final CallingUid uidHolder;

    protected String text1;
    protected String[] strings1;
    protected String text2;
    protected String text3;
    protected String text4;

    protected String[] strings2;
    protected String text5;

    PrivateData(CallingUid uid) {
        this.uidHolder = uid;
    }
}
