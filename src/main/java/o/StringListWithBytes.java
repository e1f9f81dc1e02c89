package o;

import com.google.protobuf.ByteString;

/**
 * A list of strings whose elements can also be read as ByteStrings.
 */
public interface StringListWithBytes extends java.util.List<String> {
    /** Returns the elements of this list as ByteStrings. */
    java.util.List<ByteString> asByteStringList();
}
