/*
 * Abstract contract for protobuf extension fields on a message object. It looks up an extension by
 * number in a registry and reads or mutates the message's extension FieldSet. It also parses
 * extension bytes, message-set items and unknown fields into that set, and writes one extension
 * entry at a time.
 */
package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FieldSet;
import com.google.protobuf.Reader;
import com.google.protobuf.Writer;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionHandler<T extends FieldSet.FieldDescriptorLite<T>> {
    public abstract Object findExtensionByNumber(ExtensionRegistryLite extensionRegistryLite, MessageType messageType, int i);

    public abstract void clearExtensions(Object obj);

    public abstract int getExtensionNumber(Map.Entry<?, ?> entry);

    public abstract FieldSet<T> getExtensions(Object obj);

    public abstract FieldSet<T> getMutableExtensions(Object obj);

    public abstract boolean hasExtensions(MessageType messageType);

    public abstract void parseExtension(ByteString byteString, Object obj, ExtensionRegistryLite extensionRegistryLite, FieldSet<T> fieldSet) throws IOException;

    public abstract void parseMessageSetItem(Reader reader, Object obj, ExtensionRegistryLite extensionRegistryLite, FieldSet<T> fieldSet) throws IOException;

    public abstract <UT, UB> UB parseUnknownField(Object obj, Reader reader, Object obj2, ExtensionRegistryLite extensionRegistryLite, FieldSet<T> fieldSet, UB ub, UnknownFieldSchema<UT, UB> unknownFieldSchema) throws IOException;

    public abstract void serializeExtension(Writer writer, Map.Entry<?, ?> entry) throws IOException;

    /**
     * Package-private, so only classes in package o can subclass it.
     */
    ExtensionHandler() {
    }
}
