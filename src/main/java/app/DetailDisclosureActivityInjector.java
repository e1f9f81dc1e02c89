/*
 * Declares one method that injects dependencies into a DetailDisclosureActivity instance.
 */
package app;

import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity;

public interface DetailDisclosureActivityInjector {

    void inject(DetailDisclosureActivity activity);
}
