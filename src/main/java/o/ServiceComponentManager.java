/*
 * Lazily builds and caches the Hilt service component for one Service. On the first call,
 * generatedComponent checks that the service's Application is a GeneratedComponentManager. It then
 * takes the service component builder from it through EntryPoints, binds the service, and builds.
 * Otherwise it throws IllegalStateException naming the application class.
 */
package o;

import android.app.Application;
import android.app.Service;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ServiceComponentManager implements GeneratedComponentManager<Object> {
   /**
    * Null until the first generatedComponent call, then reused on every later call.
    */
   private Object component;
   private final Service service;

   public ServiceComponentManager(Service service) {
      this.service = service;
   }

   @Override
   public final Object generatedComponent() {
      if (this.component == null) {
         Object[] formatArgs = new Object[1];
         Application application = this.service.getApplication();
         boolean hasComponentManager;
         if (application instanceof GeneratedComponentManager) {
            hasComponentManager = true;
         } else {
            hasComponentManager = false;
         }

         // Filled before the branch so the error can name the class, e.g. a plain Application
         // yields "Found: class android.app.Application".
         formatArgs[0] = application.getClass();
         if (hasComponentManager) {
            // The application component implements Hilt's service builder entry point, so the
            // builder is taken from there.
            this.component = EntryPoints.get(application, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint.class).serviceComponentBuilder().service(this.service).build();
         } else {
            throw new IllegalStateException(String.format("Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", formatArgs));
         }
      }

      return this.component;
   }

   /**
    * Exposes a ServiceComponentBuilder; generatedComponent uses Hilt's own
    * ServiceComponentBuilderEntryPoint instead.
    */
   public interface ServiceEntryPoint {
      ServiceComponentBuilder getServiceComponentBuilder();
   }
}
