/*
 * Immutable value holding two digit-count limits, one for integer digits and one for decimal
 * digits, with equality, hashing and the text form all derived from both fields and nothing else.
 */
package o;

public final class AlarmDigitCountInfo {
    public final int maxDecimalCount;
    public final int maxIntegerCount;

    public AlarmDigitCountInfo(int maxIntegerCount, int maxDecimalCount) {
        this.maxIntegerCount = maxIntegerCount;
        this.maxDecimalCount = maxDecimalCount;
    }

    @Override
    public final String toString() {
        return "AlarmDigitCountInfo(maxIntegerCount=" + this.maxIntegerCount + ", maxDecimalCount=" + this.maxDecimalCount + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * integer count + decimal count; counts 3 and 2 give 95, so
        // two objects equal by both fields always hash alike.
        return (Integer.hashCode(this.maxIntegerCount) * 31) + Integer.hashCode(this.maxDecimalCount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmDigitCountInfo)) {
            return false;
        }
        AlarmDigitCountInfo other = (AlarmDigitCountInfo) obj;
        return this.maxIntegerCount == other.maxIntegerCount && this.maxDecimalCount == other.maxDecimalCount;
    }
}
