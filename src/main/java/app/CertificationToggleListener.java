/*
 * Passes each toggle's new state to CertificationBottomSheetFragment.handleToggle, along with the
 * fragment captured at construction.
 */
package app;

import com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragment;

public final class CertificationToggleListener
    implements ToggleButtonView.OnToggleListener {
  public final CertificationBottomSheetFragment fragment;

  public CertificationToggleListener(CertificationBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onToggle(ToggleButtonView view, boolean on) {
    CertificationBottomSheetFragment localCertificationBottomSheetFragment = this.fragment;
    // The ToggleButtonView argument is ignored; only the on flag reaches the fragment.
    CertificationBottomSheetFragment.handleToggle(localCertificationBottomSheetFragment, on);
  }
}
