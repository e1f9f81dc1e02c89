/*
 * Adapts Tink's shaded lite protobuf to the generic unknown-field schema, casting each untyped
 * Object to either a GeneratedMessageLite or its UnknownFieldSetLite. Writing and sizing delegate
 * directly to the field set. The add methods build a wire tag from the field number and wire type,
 * then store the value. Before any writes, the mutable-access methods swap a message's shared
 * default set for a fresh one, and toImmutable or makeImmutable freeze a set afterwards.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite;
import com.google.crypto.tink.shaded.protobuf.WireFormat;
import com.google.crypto.tink.shaded.protobuf.Writer;

import java.io.IOException;

public final class UnknownFieldSetLiteSchema extends UnknownFieldSchema {

    @Override
    final void writeTo(Object unknownFields, Writer writer) throws IOException {
        ((UnknownFieldSetLite) unknownFields).writeTo(writer);
    }

    @Override
    final void writeAsMessageSetTo(Object unknownFields, Writer writer) throws IOException {
        ((UnknownFieldSetLite) unknownFields).writeAsMessageSetTo(writer);
    }

    @Override
    final Object getFromMessage(Object message) {
        // Returns the message's own set by reference, so changes to it show up on the message.
        return ((GeneratedMessageLite) message).unknownFields;
    }

    @Override
    final void setToMessage(Object message, Object unknownFields) {
        ((GeneratedMessageLite) message).unknownFields = (UnknownFieldSetLite) unknownFields;
    }

    /**
     * Identical to setToMessage because the builder type here is UnknownFieldSetLite itself, as
     * newBuilder shows.
     */
    @Override
    final void setBuilderToMessage(Object message, Object unknownFields) {
        ((GeneratedMessageLite) message).unknownFields = (UnknownFieldSetLite) unknownFields;
    }

    @Override
    final void makeImmutable(Object message) {
        ((GeneratedMessageLite) message).unknownFields.makeImmutable();
    }

    @Override
    final Object merge(Object message, Object other) {
        UnknownFieldSetLite fields = (UnknownFieldSetLite) message;
        UnknownFieldSetLite otherFields = (UnknownFieldSetLite) other;
        // An empty other leaves fields untouched. An empty fields gets a fresh combined copy, so
        // the default is never written. Otherwise fields is merged in place; for example, 2
        // entries merged with 3 leaves fields holding 5.
        if (UnknownFieldSetLite.getDefaultInstance().equals(otherFields)) {
            return fields;
        }
        if (UnknownFieldSetLite.getDefaultInstance().equals(fields)) {
            return UnknownFieldSetLite.mutableCopyOf(fields, otherFields);
        }
        return fields.mergeFrom(otherFields);
    }

    @Override
    final int getSerializedSize(Object unknownFields) {
        return ((UnknownFieldSetLite) unknownFields).getSerializedSize();
    }

    @Override
    final int getSerializedSizeAsMessageSet(Object unknownFields) {
        return ((UnknownFieldSetLite) unknownFields).getSerializedSizeAsMessageSet();
    }

    @Override
    final Object getMutableUnknownFields(Object unknownFields) {
        // Despite its parameter name, this method receives a message, not a field set.
        GeneratedMessageLite message = (GeneratedMessageLite) unknownFields;
        UnknownFieldSetLite result = message.unknownFields;
        // The shared default instance is immutable, so a fresh set is attached before writing
        if (result == UnknownFieldSetLite.getDefaultInstance()) {
            result = UnknownFieldSetLite.newInstance();
            message.unknownFields = result;
        }
        return result;
    }

    /**
     * Tags are (fieldNumber << 3) | wireType, with wire type 0 for varints; for example, field 3
     * gives tag 24.
     */
    @Override
    final void addVarint(Object unknownFields, int fieldNumber, long value) {
        ((UnknownFieldSetLite) unknownFields).storeField(WireFormat.makeTag(fieldNumber, 0), value);
    }

    @Override
    final void addFixed32(Object unknownFields, int fieldNumber, int value) {
        ((UnknownFieldSetLite) unknownFields).storeField(WireFormat.makeTag(fieldNumber, 5), value);
    }

    @Override
    final void addFixed64(Object unknownFields, int fieldNumber, long value) {
        ((UnknownFieldSetLite) unknownFields).storeField(WireFormat.makeTag(fieldNumber, 1), value);
    }

    @Override
    final void addLengthDelimited(Object unknownFields, int fieldNumber, ByteString value) {
        ((UnknownFieldSetLite) unknownFields).storeField(WireFormat.makeTag(fieldNumber, 2), value);
    }

    @Override
    final void addGroup(Object unknownFields, int fieldNumber, Object subFieldSet) {
        // A group is stored whole as a nested set under start-group wire type 3.
        UnknownFieldSetLite fields = (UnknownFieldSetLite) unknownFields;
        UnknownFieldSetLite group = (UnknownFieldSetLite) subFieldSet;
        fields.storeField(WireFormat.makeTag(fieldNumber, 3), group);
    }

    @Override
    final Object newUnknownFields() {
        return UnknownFieldSetLite.newInstance();
    }

    @Override
    final Object toImmutable(Object fields) {
        // Freezes the given set in place and returns that same object rather than a copy.
        UnknownFieldSetLite fieldSet = (UnknownFieldSetLite) fields;
        fieldSet.makeImmutable();
        return fieldSet;
    }

    final Object newBuilder() {
        return UnknownFieldSetLite.newInstance();
    }

    final Object getBuilderFromMessage(Object obj) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) obj;
        UnknownFieldSetLite unknownFieldSetLite = generatedMessageLite.unknownFields;
        // This is a reference check, so a distinct empty set is returned as is rather than
        // replaced.
        if (unknownFieldSetLite != UnknownFieldSetLite.getDefaultInstance()) {
            return unknownFieldSetLite;
        }
        unknownFieldSetLite = UnknownFieldSetLite.newInstance();
        generatedMessageLite.unknownFields = unknownFieldSetLite;
        return unknownFieldSetLite;
    }
}
