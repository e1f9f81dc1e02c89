/*
 * Base for storing protobuf fields that a schema does not know, as values of type T built through
 * builders of type B. readField decodes one tagged field and passes its value to the add method
 * for its wire type. A group is read recursively into a fresh builder, then built and added as a
 * message field. Subclasses supply storage, sizing, merging and writing.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Reader;
import com.google.crypto.tink.shaded.protobuf.WireFormat;
import com.google.crypto.tink.shaded.protobuf.Writer;

import java.io.IOException;

public abstract class UnknownFieldSchema<T, B> {
    public abstract T convertToT(Object obj);

    public abstract B convertToB(Object obj);

    public abstract int computeSize(T message);

    public abstract int computeSizeOfMessage(T message);

    public abstract T mergeT(T message, T other);

    public abstract void makeImmutable(Object obj);

    public abstract void setBuilder(Object obj, B builder);

    public abstract void setMessage(Object obj, T message);

    public abstract void writeMessageTo(T message, Writer writer) throws IOException;

    public abstract void writeTo(T message, Writer writer) throws IOException;

    UnknownFieldSchema() {
    }

    public final boolean readField(B b, Reader reader) throws IOException {
        // The low three bits of the tag are the wire type and the rest are the field number, so
        // tag 26 gives field 3 with wire type 2.
        int tag = reader.getTag();
        int fieldNumber = WireFormat.getTagFieldNumber(tag);
        int wireType = WireFormat.getTagWireType(tag);
        if (wireType == 0) {
            addInt64Field(b, fieldNumber, reader.readInt64());
            return true;
        } else if (wireType == 1) {
            addFixed64Field(b, fieldNumber, reader.readFixed64());
            return true;
        } else if (wireType == 2) {
            addBytesField(b, fieldNumber, reader.readBytes());
            return true;
        } else if (wireType == 3) {
            B newBuilder = newBuilder();
            // End tag for this group, so field 5 gives 5 << 3 | 4 = 44.
            int makeTag = WireFormat.makeTag(fieldNumber, 4);
            // read nested fields until the matching end-group tag
            while (reader.getFieldNumber() != Integer.MAX_VALUE && readField(newBuilder, reader)) {
            }
            // The loop stops at end of input or when a nested call meets an end-group tag. Only an
            // end tag matching this group's field number is accepted; anything else throws.
            if (makeTag == reader.getTag()) {
                addMessageField(b, fieldNumber, buildT(newBuilder));
                return true;
            }
            throw InvalidProtocolBufferException.invalidEndTag();
        } else if (wireType == 4) {
            // End-group tag: nothing is added, and returning false stops the enclosing group loop.
            return false;
        } else {
            if (wireType == 5) {
                addFixed32Field(b, fieldNumber, reader.readFixed32());
                return true;
            }
            // Wire types 6 and 7 are not valid.
            throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    abstract T buildT(B b);

    abstract B newBuilder();

    abstract void addFixed32Field(B b, int fieldNumber, int value);

    abstract void addFixed64Field(B b, int fieldNumber, long value);

    public abstract void addInt64Field(B b, int fieldNumber, long value);

    public abstract void addBytesField(B b, int fieldNumber, ByteString byteString);

    abstract void addMessageField(B b, int fieldNumber, T message);
}
