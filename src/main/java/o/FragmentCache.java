/*
 * Finds or adds a retained fragment tagged CacheFragment and uses its map as a key-value store
 * that survives activity recreation.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Retained, tag-based fragment that keeps values across configuration changes.
 */
public class FragmentCache extends Fragment {
  public final Map<String, Object> values = new HashMap<>();

  public static FragmentCache getOrCreate(FragmentActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    // Lookup by tag lets a recreated activity get back the same retained instance and its map.
    Fragment fragment = fragmentManager.findFragmentByTag("CacheFragment");
    if (fragment instanceof FragmentCache) {
      return (FragmentCache) fragment;
    }
    FragmentCache fragmentCache = new FragmentCache();
    fragmentCache.setRetainInstance(true);
    fragmentManager.beginTransaction().add(fragmentCache, "CacheFragment").commit();
    return fragmentCache;
  }

  public final <T extends Object> T get(String key) {
    try {
      // The cast is unchecked, so a wrong type fails at the caller's assignment, not here; a
      // missing key returns null.
      return (T) values.get(key);
    } catch (Exception exception) {
      return null;
    }
  }
}
