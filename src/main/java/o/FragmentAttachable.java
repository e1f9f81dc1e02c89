/*
 * Attaches to a Fragment, returning a FragmentAttachable, and exposes a ViewTag.
 */
package o;

import androidx.fragment.app.Fragment;

public interface FragmentAttachable {
  FragmentAttachable attach(Fragment fragment);

  ViewTag getViewTag();
}
