/*
 * Holder whose single held value is cleared by reset and which never reports itself active.
 */
package o;

public final class ReferenceHolder extends HolderBase {
  HeldValue calendarTypeList;

  @Override
  public final void reset() {
    this.calendarTypeList = null;
  }

  @Override
  public final boolean isActive() {
    return false;
  }
}
