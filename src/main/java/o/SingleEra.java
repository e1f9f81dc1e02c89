/*
 * Single-constant era with value 1 whose ERA range is fixed at 1 to 1; other fields use the
 * interface default.
 */
package o;

public enum SingleEra implements CalendarEra {
  AH;
  @Override
  public final ValueBounds range(DateTimeField field) {
    if (field == StandardDateTimeField.ERA) {
      return new ValueBounds(1L, 1L, 1L, 1L);
    }
    return CalendarEra.super.range(field);
  }

  @Override
  public final int getValue() {
    return 1;
  }
}
