/*
 * Defines a fixed entry by passing 1004 and constant arguments to the base entry constructor.
 */
package app;

public final class Entry1004 extends BaseEntry {
  public Entry1004() {
    super(0, 1004, 1, null);
  }
}
