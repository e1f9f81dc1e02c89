/*
 * Builds a new ContextDependency on every get call, using the Context that the stored provider
 * returns at that moment.
 */
package app;

import android.content.Context;
import o.InstanceFactory;

public final class ContextDependencyFactory implements InstanceFactory {

  private final InstanceProvider<Context> contextProvider;

  private ContextDependencyFactory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextDependencyFactory create(InstanceProvider<Context> contextProvider) {
    return new ContextDependencyFactory(contextProvider);
  }

  @Override
  public final Object get() {
    // The provider is asked for a Context only here, so each created instance gets whatever the
    // provider returns at call time.
    return new ContextDependency(contextProvider.get());
  }
}
