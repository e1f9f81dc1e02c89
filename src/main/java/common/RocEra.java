/*
 * Era enum with two eras, where getValue returns the declaration order (BEFORE_ROC 0, ROC 1). The
 * of method maps back and throws DateTimeException for any other value, for example "Invalid era:
 * 2".
 */
package common;

import java.time.DateTimeException;

public enum RocEra implements java.time.chrono.Era {
  BEFORE_ROC, ROC;

  public static RocEra of(int value) {
    if (value != 0) {
      if (value == 1)
        return ROC; 
    } else {
      return BEFORE_ROC;
    } 
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Invalid era: ");
    stringBuilder.append(value);
    throw new DateTimeException(stringBuilder.toString());
  }

  @Override
  public final int getValue() {
    return ordinal();
  }
}
