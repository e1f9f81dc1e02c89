/*
 * Contract for injecting dependencies into an IntegratedSearchNewsFragment's members.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsFragment;

public interface NewsFragmentMembersInjector {
    void injectMembers(IntegratedSearchNewsFragment integratedSearchNewsFragment);
}
