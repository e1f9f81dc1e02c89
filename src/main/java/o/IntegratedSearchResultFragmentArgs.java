/*
 * Holds one required string navigation argument, "tab". Instances come only from fromBundle, which
 * copies the value into the arguments map. Equality, hashing and the text form all read that
 * single entry.
 */
package o;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IntegratedSearchResultFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private IntegratedSearchResultFragmentArgs() {
    }

    public static IntegratedSearchResultFragmentArgs fromBundle(Bundle bundle) {
        IntegratedSearchResultFragmentArgs integratedSearchResultFragmentArgs = new IntegratedSearchResultFragmentArgs();
        // The class loader is set before any read so that values in the bundle can be unparcelled
        // with this app's classes.
        bundle.setClassLoader(IntegratedSearchResultFragmentArgs.class.getClassLoader());
        // The key must be present, but its value may be null; a bundle without the key throws
        // IllegalArgumentException.
        if (bundle.containsKey("tab")) {
            integratedSearchResultFragmentArgs.arguments.put("tab", bundle.getString("tab"));
            return integratedSearchResultFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"tab\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IntegratedSearchResultFragmentArgs integratedSearchResultFragmentArgs = (IntegratedSearchResultFragmentArgs) obj;
        // Key presence is compared first, so an absent key and a key mapped to null are never
        // treated as equal.
        if (this.arguments.containsKey("tab") != integratedSearchResultFragmentArgs.arguments.containsKey("tab")) {
            return false;
        }
        // The comparison handles null: two null tabs are equal, and otherwise String.equals
        // decides.
        if ((String) this.arguments.get("tab") == null ? (String) integratedSearchResultFragmentArgs.arguments.get("tab") == null : ((String) this.arguments.get("tab")).equals((String) integratedSearchResultFragmentArgs.arguments.get("tab"))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if ((String) this.arguments.get("tab") != null) {
            // A null tab gives 31, and tab "a", whose hash is 97, gives 128.
            return ((String) this.arguments.get("tab")).hashCode() + 31;
        }
        return 31;
    }

    @Override
    public String toString() {
        // A null tab prints as "tab=null".
        return "IntegratedSearchResultFragmentArgs{tab=" + (String) this.arguments.get("tab") + "}";
    }
}
