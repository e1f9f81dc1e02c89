/*
 * An IOException carrying only a message, with no extra state or cause.
 */
package o;

import java.io.IOException;

final class ReaderException extends IOException {
    public ReaderException(String str) {
        super(str);
    }
}
