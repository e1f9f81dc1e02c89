/*
 * Builds ItemAtController instances from three providers. create is the only way to obtain a
 * factory, because the constructor is private.
 */
package o;

import androidx.appcompat.app.AppCompatActivity;

public final class ItemAtFactory implements InstanceFactory {

  private final InstanceProvider<ItemValidator> validatorProvider;

  private final InstanceProvider<BottomHelper> bottomProvider;

  private final InstanceProvider<AppCompatActivity> activityProvider;

  private ItemAtFactory(InstanceProvider<AppCompatActivity> activityProvider, InstanceProvider<ItemValidator> validatorProvider, InstanceProvider<BottomHelper> bottomProvider) {
    this.activityProvider = activityProvider;
    this.validatorProvider = validatorProvider;
    this.bottomProvider = bottomProvider;
  }

  @Override
  public Object get() {
    // Each get pulls a fresh value from every provider and returns a new controller. Arguments go
    // in the order activity, validator, bottom helper, matching the controller's constructor.
    return new ItemAtController(activityProvider.get(), validatorProvider.get(), bottomProvider.get());
  }

  public static ItemAtFactory create( InstanceProvider<AppCompatActivity> activityProvider,  InstanceProvider<ItemValidator> validatorProvider,  InstanceProvider<BottomHelper> bottomProvider) {
    return new ItemAtFactory(activityProvider, validatorProvider, bottomProvider);
  }
}
