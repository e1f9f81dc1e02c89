/*
 * Two-era enum: of maps 0 and 1 to the constants and throws DateTimeException otherwise, and
 * getValue returns the ordinal.
 */
package o;

import java.time.DateTimeException;

public enum Era implements java.time.chrono.Era {
  BEFORE_BE,
  BE;

  public static Era of(int value) {
    switch (value) {
      case 0:
        return BEFORE_BE;
      case 1:
        return BE;
      default:
        throw new DateTimeException("Invalid era: " + value);
    }
  }

  @Override
  public int getValue() {
    return ordinal();
  }
}
