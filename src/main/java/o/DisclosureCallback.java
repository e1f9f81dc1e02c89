/*
 * Serializable callback that hands an Intent to either done or cancel.
 */
package o;

import android.content.Intent;

import java.io.Serializable;

public interface DisclosureCallback extends Serializable {
    void done(Intent intent);

    void cancel(Intent intent);
}
