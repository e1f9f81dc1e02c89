/*
 * Builds a CenterViewModel on each get call by asking four injected providers (resources, the card
 * list, a worker implementation and a creation config) for their current instances. The
 * constructor is private, so create is the way to obtain a factory. Each get returns a new model;
 * whether its arguments are shared between models depends on what the providers return.
 */
package o;

import android.content.res.Resources;

public final class ScrollDeltaFactory implements KeyguardUtilsApi16Impl {
  private final InstanceProvider<Resources> resourcesProvider;

  private final InstanceProvider<java.util.List<CardItem>> cardsProvider;

  private final InstanceProvider<IListenableWorkerImpl> implProvider;

  private final InstanceProvider<CreationConfig> creationProvider;

  private ScrollDeltaFactory(InstanceProvider<Resources> resourcesProvider, InstanceProvider<java.util.List<CardItem>> cardsProvider, InstanceProvider<IListenableWorkerImpl> implProvider, InstanceProvider<CreationConfig> creationProvider) {
    this.resourcesProvider = resourcesProvider;
    this.cardsProvider = cardsProvider;
    this.implProvider = implProvider;
    this.creationProvider = creationProvider;
  }

  public static ScrollDeltaFactory create(InstanceProvider<Resources> resourcesProvider, InstanceProvider<java.util.List<CardItem>> cardsProvider, InstanceProvider<IListenableWorkerImpl> implProvider, InstanceProvider<CreationConfig> creationProvider) {  
      return new ScrollDeltaFactory(resourcesProvider, cardsProvider, implProvider, creationProvider);
  }

  @Override
  public final Object get() {  
    return new CenterViewModel(resourcesProvider.get(), cardsProvider.get(), implProvider.get(), creationProvider.get());
  }
}
