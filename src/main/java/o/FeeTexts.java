/*
 * Holds two strings carried under the JSON names fee_guide and fee_note.
 */
package o;

public final class FeeTexts {
    @JsonName(value = "fee_guide")
    public String feeGuide;
    @JsonName(value = "fee_note")
    public String feeNote;
}
