/*
 * Describes the navigation action from the integrated search start destination to its result
 * destination, carrying one string argument under the key tab. The argument is kept in a map and
 * copied into a Bundle on demand. Equality, hashing and toString all read that same entry together
 * with the action id, so two instances with the same tab are interchangeable.
 */
package app;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.torlavia.stockplus.R;

import java.util.HashMap;

public final class IntegratedSearchDirections {
    public static final class ActionIntegratedSearchStartToIntegratedSearchResult implements NavDirections {
        private final HashMap arguments;

        @Override
        public final int getActionId() {
            return R.id.action_integrated_search_start_to_integrated_search_result;
        }

        /**
         * The tab value is stored even when it is null.
         */
        private ActionIntegratedSearchStartToIntegratedSearchResult(String str) {
            this.arguments = new HashMap();
            this.arguments.put("tab", str);
        }

        /**
         * The byte parameter is ignored; it only gives this public constructor a signature
         * distinct from the private one.
         */
        public ActionIntegratedSearchStartToIntegratedSearchResult(String str, byte b) {
            this(str);
        }

        @Override // androidx.navigation.NavDirections
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The constructor always puts the key, so the bundle always carries tab, possibly as
            // null.
            if (this.arguments.containsKey("tab")) {
                bundle.putString("tab", (String) this.arguments.get("tab"));
            }
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionIntegratedSearchStartToIntegratedSearchResult metric = (ActionIntegratedSearchStartToIntegratedSearchResult) obj;
            if (this.arguments.containsKey("tab") != metric.arguments.containsKey("tab")) {
                return false;
            }
            // Null tab values match only each other; non-null values are compared with equals.
            if ((String) this.arguments.get("tab") == null
                    ? (String) metric.arguments.get("tab") != null
                    : !((String) this.arguments.get("tab")).equals((String) metric.arguments.get("tab"))) {
                return false;
            }
            return getActionId() == metric.getActionId();
        }

        @Override
        public final int hashCode() {
            // For example, tab "a" gives ("a".hashCode() + 31) * 31 + actionId, while a null tab
            // gives 31 * 31 + actionId.
            return ((((String) this.arguments.get("tab") != null ? ((String) this.arguments.get("tab")).hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            return "ActionIntegratedSearchStartToIntegratedSearchResult(actionId=" + getActionId() + "){tab=" + (String) this.arguments.get("tab") + "}";
        }
    }
}
