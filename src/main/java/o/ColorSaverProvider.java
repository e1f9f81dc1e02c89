/*
 * Hands out a ColorSaver through the image library's factory interface, preferring the one
 * supplied at construction.
 */
package o;

import com.bumptech.glide.Glide;

public final class ColorSaverProvider implements Glide.isValidPerfMetric {
  final ColorSaver saver;
  final ComponentRegistry registry;
  public ColorSaverProvider(ComponentRegistry ComponentRegistry, ColorSaver saver) {
    this.registry = ComponentRegistry;
    this.saver = saver;
  }
  @Override public final ColorSaver isCompatVectorFromResourcesEnabled() {
    ColorSaver decodeJobFactory = saver;
    // When the constructor received null, a new ColorSaver is built on every call and never
    // stored.
    decodeJobFactory = decodeJobFactory != null ? decodeJobFactory : new ColorSaver();
    return decodeJobFactory;
  }
}
