/*
 * Injection entry point that supplies dependencies to a ProfileEditActivity instance.
 */
package o;

import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity;

public interface ProfileEditActivityInjector {
   void inject(ProfileEditActivity activity);
}
