package o;

import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity;

/**
 * Injection entry point for DetailDisclosureActivity members: the component fills the fields.
 */
public interface DetailDisclosureActivity_GeneratedInjector {
    void injectDetailDisclosureActivity(DetailDisclosureActivity detailDisclosureActivity);
}
