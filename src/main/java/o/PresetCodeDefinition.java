/*
 * A CodeDefinition fixed to the constructor arguments 0, 1004, 1 and null.
 */
package o;

public final class PresetCodeDefinition extends CodeDefinition {
    public PresetCodeDefinition() {
        super(0, 1004, 1, null);
    }
}
