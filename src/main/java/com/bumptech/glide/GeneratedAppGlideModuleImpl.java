package com.bumptech.glide;

import android.content.Context;

import com.torlavia.stockplus.util.GlideConfiguration;

import java.util.Collections;
import java.util.Set;

/**
 * The app module that Glide.get loads by this name (Glide's annotation processor would generate
 * it; the build does not run it). It hands on to the app's module, GlideConfiguration, which
 * registers the OkHttp GlideUrl loader itself.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final GlideConfiguration appGlideModule = new GlideConfiguration();

  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
