/*
 * Contract for creating a Mapper from a Context and a listener.
 */
package o;

import android.content.Context;

public interface MapperFactory {
    Mapper createMapper(Context context, Mapper.Listener listener);
}
