/*
 * Abstract base implementing ComponentRegistrar whose registerComponents does nothing, leaving any
 * Glide registry changes to subclasses.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import common.ComponentRegistrar;

public abstract class BaseComponentRegistrar implements ComponentRegistrar {
  @Override public void registerComponents(Context context,
      Glide glide, Registry registry) {
  }
}
