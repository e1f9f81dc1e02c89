/*
 * Abstract extension schema over the shaded protobuf runtime. Subclasses parse extension values
 * from a ByteString or a Reader into a FieldSet, write a map entry through a Writer, return a
 * FieldSet for an object and give an int for an entry. One method also carries unknown-field state
 * through an UnknownFieldSchema while parsing.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.FieldSet;
import com.google.crypto.tink.shaded.protobuf.Reader;
import com.google.crypto.tink.shaded.protobuf.Writer;

import java.io.IOException;
import java.util.Map;

public abstract class TypeResolverWildcardCapturer1<T extends FieldSet.FieldDescriptorLite<T>> {
    public abstract void BuiltInFictitiousFunctionClassFactory(ByteString byteString, Object obj, ExtensionRegistryLite extensionRegistryLite, FieldSet<T> fieldSet) throws IOException;

    public abstract int ProtoBufTypeBuilder(Map.Entry<?, ?> entry);

    public abstract FieldSet<T> ProtoBufTypeBuilder(Object obj);

    public abstract <UT, UB> UB ProtoBufTypeBuilder(Object obj, Reader reader, Object obj2, ExtensionRegistryLite extensionRegistryLite, FieldSet<T> fieldSet, UB ub, UnknownFieldSchema<UT, UB> unknownFieldSchema) throws IOException;

    public abstract FieldSet<T> findIgnoreUnknownProperties(Object obj);

    public abstract void findIgnoreUnknownProperties(Reader reader, Object obj, ExtensionRegistryLite extensionRegistryLite, FieldSet<T> fieldSet) throws IOException;

    public abstract void findIgnoreUnknownProperties(Writer writer, Map.Entry<?, ?> entry) throws IOException;

    public abstract boolean findIgnoreUnknownProperties(getEdit getedit);

    public abstract void isCompatVectorFromResourcesEnabled(Object obj);

    public abstract Object isValidPerfMetric(ExtensionRegistryLite extensionRegistryLite, getEdit getedit, int i);

    /**
     * Package-private, so only classes in package o can subclass it.
     */
    TypeResolverWildcardCapturer1() {
    }
}
