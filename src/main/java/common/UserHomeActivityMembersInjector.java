/*
 * Static setters used to fill a UserHomeActivity's user data manager, user repository and flow
 * event bus fields. Each setter assigns the given instance to one field and does nothing more.
 */
package common;

import com.torlavia.stockplus.manager.UserDataManager;
import com.torlavia.stockplus.ui.user.UserHomeActivity;
import o.Injector;
import o.EventBus2;

public final class UserHomeActivityMembersInjector implements Injector<UserHomeActivity> {
   public static void injectUserDataManager(UserHomeActivity activity, UserDataManager userDataManager) {
      activity.userDataManager = userDataManager;
   }

   public static void injectUserRepository(UserHomeActivity activity, UserRepository userRepository) {
      activity.userRepository = userRepository;
   }

   public static void injectFlowEventBus(UserHomeActivity activity, EventBus2 flowEventBus) {
      activity.flowEventBus = flowEventBus;
   }
}
