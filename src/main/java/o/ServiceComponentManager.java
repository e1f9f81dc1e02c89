package o;

import android.app.Application;
import android.app.Service;

public final class ServiceComponentManager implements ComponentManager<Object> {
   private Object component;
   private final Service service;

   public ServiceComponentManager(Service service) {
      this.service = service;
   }

   @Override
   public final Object generatedComponent() {
      // The component is built lazily on first call without locking, then cached.
      if (this.component == null) {
         Object[] formatArgs = new Object[1];
         Application application = this.service.getApplication();
         boolean hasComponentManager;
         if (application instanceof ComponentManager) {
            hasComponentManager = true;
         } else {
            hasComponentManager = false;
         }

         formatArgs[0] = application.getClass();
         // Only an Application that is a ComponentManager can supply the service component
         // builder. Any other application throws, and the message names its class.
         if (hasComponentManager) {
            this.component = EntryPointLookup.get(application, ServiceComponentManager.ServiceEntryPoint.class).getServiceComponentBuilder().bindService(this.service).build();
         } else {
            throw new IllegalStateException(String.format("Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", formatArgs));
         }
      }

      return this.component;
   }

   public interface ServiceEntryPoint {
      ServiceComponentBuilder getServiceComponentBuilder();
   }
}
