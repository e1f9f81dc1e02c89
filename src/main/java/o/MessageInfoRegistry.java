package o;

/**
 * Provides {@link MessageInfo} for message classes.
 *
 */
public interface MessageInfoRegistry {
  /**
   * Whether the given {@link Class} is supported by the registry.
   */
  boolean isSupported(Class<?> clazz);

  /**
   * Fetches a {@link MessageInfo} instance for the given {@link Class} type.
   */
  MessageInfo messageInfoFor(Class<?> clazz);
}
