package support;

import com.torlavia.stockplus.R;

/**
 * Layout ids of the data-binding layouts, as the app's R gives them.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class Layout {
        public static final int fragment_compose_view = R.layout.fragment_compose_view;

        private Layout() {
        }
    }
}
