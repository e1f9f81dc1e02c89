package o;

import android.content.Context;
import android.content.res.Resources;

import zendesk.classic.messaging.MessagingModule;

public final class ResourcesFactory implements ValueProvider {
  private final Supplier<Context> supplier;

  private ResourcesFactory(Supplier<Context> supplier) {
    this.supplier = supplier;
  }

  public static ResourcesFactory create(Supplier<Context> contextSupplier) {
    return new ResourcesFactory(contextSupplier);
  }

  @Override
  public final Object get() {
    Resources resources = MessagingModule.resources(this.supplier.get());
    if (resources == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    } else {
      return resources;
    }
  }
}
