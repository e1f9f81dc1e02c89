/*
 * Returns a label for a closed market, zero delay, or positive delay. A null status or a null or
 * negative delay gives "".
 */
package o;

public final class MarketStatusLabel {
  public static final String label(MarketStatus status) {
    if (status != null) {
      if (status.closed) {
        return "종가";
      } else {
        Number number = status.delay;
        if (number != null && number.intValue() >= 0) {
          Number number2 = status.delay;
          return number2 != null && number2.intValue() == 0 ? "실시간" : "지연";
        }
      }
    }
    return "";
  }
}
