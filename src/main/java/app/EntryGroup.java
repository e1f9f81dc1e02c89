/*
 * Holds two ValueEntry objects and two FieldEntry objects in final fields that the constructor
 * sets once, without checks, so any of them may be null.
 */
package app;

public final class EntryGroup {

    public final ValueEntry first;
    public final ValueEntry second;
    public final FieldEntry firstField;
    public final FieldEntry secondField;

    public EntryGroup(
        ValueEntry first,
        ValueEntry second,
        FieldEntry firstField,
        FieldEntry secondField
    ) {
        this.first = first;
        this.second = second;
        this.firstField = firstField;
        this.secondField = secondField;
    }

}
