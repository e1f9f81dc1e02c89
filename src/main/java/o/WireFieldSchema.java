/*
 * Lays out the plumbing for storing raw protobuf fields. A builder accumulates varint, fixed,
 * length-delimited and group values, and subclasses turn builders into field sets, merge and size
 * those sets, and write them back. mergeField is the only concrete method: it decodes one tag and
 * dispatches to the matching add method, recursing into a fresh builder for groups.
 */
package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Reader;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Writer;

import java.io.IOException;

/**
 * Collects fields read from the wire into a builder and turns the builder into a field set.
 *
 * @param <T> field set type
 * @param <B> builder type
 */
public abstract class WireFieldSchema<T, B>
{
    /**
     * Package-private, so only classes in this package can subclass it.
     */
    WireFieldSchema() {
    }

    /**
     * Reads one field from the reader into the builder; returns false on an end-group tag.
     */
    public final boolean mergeField(final B builder, final Reader reader) throws IOException {
        final int tag = reader.getTag();
        final int fieldNumber = WireFormat.getTagFieldNumber(tag);
        switch (WireFormat.getTagWireType(tag)) {
            // Wire type 0 is always read as a 64-bit varint, whatever the field's declared width.
            case 0:
                this.addVarint(builder, fieldNumber, reader.readInt64());
                return true;
            case 1:
                this.addFixed64(builder, fieldNumber, reader.readFixed64());
                return true;
            case 2:
                this.addLengthDelimited(builder, fieldNumber, reader.readBytes());
                return true;
            case 3: {
                final B group = this.newBuilder();
                // For example, field 3 opens its group with tag 27, (3 << 3) | 3, and must close
                // it with tag 28, (3 << 3) | 4.
                final int endTag = WireFormat.makeTag(fieldNumber, 4);
                // read the group's fields until its end tag or the end of input
                while (reader.getFieldNumber() != Integer.MAX_VALUE && this.mergeField(group, reader)) {
                }
                // A group closed by an end-group tag for a different field number fails this
                // check.
                if (endTag != reader.getTag()) {
                    throw InvalidProtocolBufferException.invalidEndTag();
                }
                // The nested builder is built first, so groups are stored as finished field sets.
                this.addGroup(builder, fieldNumber, this.build(group));
                return true;
            }
            case 4:
                // An end-group tag stops the caller's loop instead of adding a field.
                return false;
            case 5:
                this.addFixed32(builder, fieldNumber, reader.readFixed32());
                return true;
            default:
                // Covers wire types 6 and 7.
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    public abstract B builderFromMessage(final Object message);

    public abstract int sizeOf(final T fields);

    public abstract T merge(final T fields, final T other);

    public abstract void addVarint(final B builder, final int fieldNumber, final long value);

    abstract B newBuilder();

    public abstract void makeImmutable(final Object message);

    public abstract void writeTo(final T fields, final Writer writer) throws IOException;

    public abstract void setToMessage(final Object message, final T fields);

    public abstract T fromMessage(final Object message);

    public abstract void setBuilderToMessage(final Object message, final B builder);

    public abstract int sizeOfAsMessageSet(final T fields);

    abstract void addFixed32(final B builder, final int fieldNumber, final int value);

    abstract void addFixed64(final B builder, final int fieldNumber, final long value);

    public abstract void addLengthDelimited(final B builder, final int fieldNumber, final ByteString value);

    abstract void addGroup(final B builder, final int fieldNumber, final T group);

    public abstract void writeAsMessageSetTo(final T fields, final Writer writer) throws IOException;

    abstract T build(final B builder);
}
