package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ProtocolStringList;

import java.util.List;

/**
 * An interface that provides access to the items of a list as ByteString objects
 * or as byte arrays.
 */
public interface LazyByteStringList extends ProtocolStringList {

    /**
     * Returns an immutable view of this list.
     */
    LazyByteStringList getUnmodifiableView();

    /**
     * Returns the element at the specified position in this list as a ByteString.
     */
    ByteString getByteString(int index);

    /**
     * Returns the element at the specified position in this list as a byte[].
     */
    byte[] getByteArray(int index);

    /**
     * Adds the specified ByteString element to the end of this list.
     */
    void add(ByteString element);

    /**
     * Returns the element at the specified position in this list as an Object which is either
     * a String or ByteString.
     */
    Object getRaw(int index);

    /**
     * Returns a List of byte[] representations of the elements of this list.
     */
    List<byte[]> asByteArrayList();

    /**
     * Returns this list as an unmodifiable List whose items are either String or {@link
     * ByteString}s.
     */
    List<?> getUnderlyingElements();
}
