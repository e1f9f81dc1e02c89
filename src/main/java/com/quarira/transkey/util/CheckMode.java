/*
 * Gives check modes a label and a number; IntegrityChecker adds up the numbers of reported labels
 * and tests each mode's number as bits.
 */
package com.quarira.transkey.util;

public enum CheckMode {
    PATTERN(1, "PATTERN");
    final int value;
    final private String label;

    CheckMode(int value, String label) {
        this.value = value;
        this.label = label;
    }


    public final String getLabel() {
        return this.label;

    }

    public final int getValue() {
        return this.value;

    }
}
