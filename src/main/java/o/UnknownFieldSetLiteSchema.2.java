package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.UnknownFieldSetLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Writer;

import java.io.IOException;

/**
 * Adapts UnknownFieldSetLite to the generic handler; every Object argument is cast, and a wrong
 * type throws ClassCastException.
 */
public final class UnknownFieldSetLiteSchema extends UnknownFieldsHandler {
    @Override final int getSerializedSizeAsMessageSet(Object obj) {
        return ((UnknownFieldSetLite) obj).getSerializedSizeAsMessageSet();
    }

    @Override final int getSerializedSize(Object obj) {
        return ((UnknownFieldSetLite) obj).getSerializedSize();
    }

    @Override
    final void setToMessage(Object obj, Object obj2) {
        ((GeneratedMessageLite) obj).unknownFields = (UnknownFieldSetLite) obj2;
    }

    @Override
    final Object merge(Object obj, Object obj2) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        UnknownFieldSetLite unknownFieldSetLite2 = (UnknownFieldSetLite) obj2;
        // An empty obj2 returns obj unchanged; an obj equal to the shared default instance is
        // never mutated, a new copy of both is made; otherwise obj is merged into in place and
        // returned.
        return UnknownFieldSetLite.getDefaultInstance().equals(unknownFieldSetLite2) ? unknownFieldSetLite : UnknownFieldSetLite.getDefaultInstance().equals(unknownFieldSetLite) ? UnknownFieldSetLite.mutableCopyOf(unknownFieldSetLite, unknownFieldSetLite2) : unknownFieldSetLite.mergeFrom(unknownFieldSetLite2);
    }

    @Override
    final void setBuilderToMessage(Object obj, Object obj2) {
        ((GeneratedMessageLite) obj).unknownFields = (UnknownFieldSetLite) obj2;
    }

    @Override
    final Object toImmutable(Object obj) {
        // Freezes the same instance rather than returning a copy.
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        unknownFieldSetLite.makeImmutable();
        return unknownFieldSetLite;
    }

    @Override final Object newBuilder() {
        return UnknownFieldSetLite.newInstance();
    }

    @Override final Object getFromMessage(Object obj) {
        return ((GeneratedMessageLite) obj).unknownFields;
    }

    @Override final Object getBuilderFromMessage(Object obj) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) obj;
        UnknownFieldSetLite unknownFieldSetLite = generatedMessageLite.unknownFields;
        // The shared default instance must not be written to, so a fresh instance is created and
        // stored on the message before it is handed out for writing.
        if (unknownFieldSetLite != UnknownFieldSetLite.getDefaultInstance()) {
            return unknownFieldSetLite;
        }
        unknownFieldSetLite = UnknownFieldSetLite.newInstance();
        generatedMessageLite.unknownFields = unknownFieldSetLite;
        return unknownFieldSetLite;
    }

    @Override final void writeTo(Object obj, Writer writer) throws IOException {
        ((UnknownFieldSetLite) obj).writeTo(writer);
    }

    @Override final void writeAsMessageSetTo(Object obj, Writer writer) throws IOException {
        ((UnknownFieldSetLite) obj).writeAsMessageSetTo(writer);
    }

    @Override final void makeImmutable(Object obj) {
        ((GeneratedMessageLite) obj).unknownFields.makeImmutable();
    }

    /**
     * The second argument of makeTag is the protobuf wire type: 0 varint, 5 fixed32, 1 fixed64, 2
     * length-delimited, 3 start group. Field 3 as a varint gives tag (3 << 3) | 0 = 24.
     */
    @Override final void addVarint(Object obj, int i, long j) {
        ((UnknownFieldSetLite) obj).storeField(WireFormat.makeTag(i, 0), j);
    }

    @Override final void addFixed32(Object obj, int i, int i2) {
        ((UnknownFieldSetLite) obj).storeField(WireFormat.makeTag(i, 5), i2);
    }

    @Override final void addFixed64(Object obj, int i, long j) {
        ((UnknownFieldSetLite) obj).storeField(WireFormat.makeTag(i, 1), j);
    }

    @Override final void addLengthDelimited(Object obj, int i, ByteString byteString) {
        ((UnknownFieldSetLite) obj).storeField(WireFormat.makeTag(i, 2), byteString);
    }

    @Override final void addGroup(Object obj, int i, Object obj2) {
        ((UnknownFieldSetLite) obj).storeField(WireFormat.makeTag(i, 3), (UnknownFieldSetLite) obj2);
    }
}
