/*
 * Keeps one request manager per Lifecycle, creating it on first request and dropping it when that
 * lifecycle is destroyed. Each manager gets a tree node that, when asked, walks the fragments
 * under its FragmentManager and collects the managers already stored for their lifecycles. The
 * shared map is a plain HashMap, and both paths that read it call Util.assertMainThread first.
 */
package o;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RequestManagerRetriever {
    /**
     * Keyed by the lifecycle object itself; entries are removed by the listener added in
     * getOrCreate.
     */
    final Map<Lifecycle, RequestManager> requestManagers = new HashMap();
    private final RequestManagerSource.RequestManagerFactory requestManagerFactory;

    final class FragmentRequestManagerTreeNode implements RequestManagerTreeNode {
        private final FragmentManager fragmentManager;

        FragmentRequestManagerTreeNode(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @Override
        public final Set<RequestManager> getDescendants() {
            Set<RequestManager> hashSet = new HashSet();
            collectDescendants(this.fragmentManager, hashSet);
            return hashSet;
        }

        // Walks the fragment tree depth-first and gathers the managers already bound to each fragment's lifecycle.
        private void collectDescendants(FragmentManager fragmentManager, Set<RequestManager> set) {
            List fragments = fragmentManager.getFragments();
            int size = fragments.size();
            for (int i = 0; i < size; i++) {
                Fragment fragment = (Fragment) fragments.get(i);
                // Recurses into child fragments before checking this fragment, so nested fragments
                // at any depth are included; fragments with no stored manager are skipped.
                collectDescendants(fragment.getChildFragmentManager(), set);
                Lifecycle lifecycle = fragment.getLifecycle();
                Util.assertMainThread();
                RequestManager requestManager = RequestManagerRetriever.this.requestManagers.get(lifecycle);
                if (requestManager != null) {
                    set.add(requestManager);
                }
            }
        }
    }

    RequestManagerRetriever(RequestManagerSource.RequestManagerFactory requestManagerFactory) {
        this.requestManagerFactory = requestManagerFactory;
    }

    /**
     * Returns the stored manager for this lifecycle, or builds one with a tree node over the given
     * FragmentManager; a second call with the same lifecycle returns the first manager and ignores
     * the other arguments.
     */
    final RequestManager getOrCreate(Context context, Glide glide, final Lifecycle lifecycle, FragmentManager fragmentManager, boolean isStarted) {
        Util.assertMainThread();
        Util.assertMainThread();
        RequestManager orCreate = this.requestManagers.get(lifecycle);
        if (orCreate == null) {
            LifecycleWrapper lifecycleWrapper = new LifecycleWrapper(lifecycle);
            orCreate = this.requestManagerFactory.build(glide, lifecycleWrapper, new FragmentRequestManagerTreeNode(fragmentManager), context);
            this.requestManagers.put(lifecycle, orCreate);
            // Removing the entry on destroy lets a later call with the same lifecycle build a
            // fresh manager; onStart and onStop do nothing here.
            lifecycleWrapper.addListener(new LifecycleListener() {
                @Override
                public final void onStart() {
                }

                @Override
                public final void onStop() {
                }

                @Override
                public final void onDestroy() {
                    RequestManagerRetriever.this.requestManagers.remove(lifecycle);
                }
            });
            // Only a newly built manager is started here; one already in the map is returned as
            // is, whatever isStarted says.
            if (isStarted) {
                orCreate.onStart();
            }
        }
        return orCreate;
    }
}
