/*
 * Single-method abstraction that supplies a Date to its callers.
 */
package o;

import java.util.Date;

public interface DateProvider {
  Date getDate();
}
