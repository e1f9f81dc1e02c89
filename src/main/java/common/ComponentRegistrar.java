/*
 * Deprecated callback contract that receives a Context, a Glide instance and its Registry in one
 * call.
 */
package common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface ComponentRegistrar {
    void registerComponents(Context context, Glide glide, Registry registry);
}
