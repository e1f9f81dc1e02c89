/*
 * A list of strings that can also be viewed as a list of protobuf ByteString values.
 */
package common;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.util.List;

public interface ByteStringStringList extends List<String> {
   List<ByteString> asByteStringList();
}
