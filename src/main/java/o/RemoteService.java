/*
 * Marker interface over Android's IInterface that adds no methods.
 */
package o;

import android.os.IInterface;

public interface RemoteService extends IInterface
{
}
