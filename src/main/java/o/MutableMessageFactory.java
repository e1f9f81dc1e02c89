/*
 * Creates a new mutable instance of the given Tink-shaded protobuf lite message; any other
 * argument type throws ClassCastException.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class MutableMessageFactory implements MessageInstanceFactory {
    @Override
    public final Object newInstance(Object obj) {
        return ((GeneratedMessageLite) obj).newMutableInstance();
    }
}
