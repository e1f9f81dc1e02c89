/*
 * Declares one method through which an implementer writes its state into a given Bundle.
 */
package o;

import android.os.Bundle;

public interface StateSaveable {
  void saveState(Bundle bundle);
}
