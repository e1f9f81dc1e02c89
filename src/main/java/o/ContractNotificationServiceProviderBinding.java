/*
 * Abstract data binding for the list_contract_notification_service_provider layout, exposing two
 * bindable variables whose setters a concrete subclass implements. The static inflate method
 * inflates that layout through ViewDataBinding.inflateInternal with the default binding component
 * and without attaching it to the parent, so the caller must add the root view itself.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContractNotificationServiceProviderBinding extends ViewDataBinding {

  public static ContractNotificationServiceProviderBinding inflate(
      final LayoutInflater inflater, final ViewGroup parent) {
    return (ContractNotificationServiceProviderBinding) ViewDataBinding.inflateInternal(inflater,
        com.torlavia.stockplus.R.layout.list_contract_notification_service_provider, parent, false,
        DataBindingUtil.getDefaultComponent());
  }

  @Bindable protected ServiceProvider serviceProvider;

  @Bindable protected NotificationItem notificationItem;

  protected ContractNotificationServiceProviderBinding(Object _bindingComponent, View _root) {
    // The final 0 is the count of observable local fields; this binding watches none.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setServiceProvider(ServiceProvider serviceProvider);

  public abstract void
      setNotificationItem(NotificationItem notificationItem);
}
