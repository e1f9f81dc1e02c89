/*
 * Empty deprecated Fragment subclass that adds nothing to Fragment's behavior.
 */
package o;

import androidx.fragment.app.Fragment;

@Deprecated
public class LegacyFragment extends Fragment {
}
