/*
 * Adapts an ObserverProvider to ObjectSupplier by delegating each get call to it.
 */
package o;

final class ObserverSupplier implements ObjectSupplier {
    final ObserverProvider observer;

    ObserverSupplier(ObserverProvider option) {
      this.observer = option;
    }

    @Override
    public final Object get() {
      return observer.get();
    }
  }
