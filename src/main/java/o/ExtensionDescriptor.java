/*
 * Abstract description of a protobuf extension field: its default value, wire type, default
 * message instance, field number and whether it repeats; isLite defaults to true.
 */
package o;

import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;

public abstract class ExtensionDescriptor<ContainingType extends MessageLite, Type> {
    public abstract Type getDefaultValue();

    public abstract WireFormat.FieldType getLiteType();

    public abstract MessageLite getMessageDefaultInstance();

    public abstract int getNumber();

    public abstract boolean isRepeated();

    public boolean isLite() {
        return true;
    }
}
