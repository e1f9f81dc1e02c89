/*
 * An unchecked exception that carries only a message and is visible only inside its package.
 */
package common;

final class InternalRuntimeException extends RuntimeException {
    InternalRuntimeException(String message) {
        super(message);
    }
}
