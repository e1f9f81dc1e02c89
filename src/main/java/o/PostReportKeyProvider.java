/*
 * get delegates to provideKey, which fetches the key from KeyModule and throws a
 * NullPointerException instead of ever returning null.
 */
package o;

import com.torlavia.stockplus.view.activity.post.PostReportViewModel_HiltModules;

public final class PostReportKeyProvider implements InstanceProvider {
  @Override
  public final Object get() {
    return provideKey();
  }

  public static String provideKey() {
    String result = PostReportViewModel_HiltModules.KeyModule.provideKey();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
