package o;

/**
 * Holder for an int value.
 */
public final class IntHolder3 {
  /**
   * Plain mutable int field with no checks of its own.
   */
  public int value;
}
