/*
 * Unchecked exception that wraps a cause thrown outside Glide under a fixed explanatory message.
 */
package o;

public final class NonGlideRuntimeException extends RuntimeException {
  private static final long serialVersionUID = -7530898992688511851L;

  public NonGlideRuntimeException(Throwable cause) {
    super("Unexpected exception thrown by non-Glide code", cause);
  }
}
