/*
 * Era enum whose numeric value is its ordinal: BCE is 0 and CE is 1.
 */
package o;

import java.time.DateTimeException;
import java.time.chrono.Era;

public enum IsoEra implements Era {
   BCE,
   CE;

   /**
    * Reverses getValue: 0 gives BCE and 1 gives CE, while any other value, such as 2 or -1, throws
    * DateTimeException.
    */
   public static IsoEra of(int value) {
      if (value != 0) {
         if (value == 1) {
            return CE;
         } else {
            StringBuilder message = (new StringBuilder()).append("Invalid era: ").append(value);
            throw new DateTimeException(message.toString());
         }
      } else {
         return BCE;
      }
   }

   @Override
   public final int getValue() {
      return this.ordinal();
   }
}
