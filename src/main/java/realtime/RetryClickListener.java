/*
 * Passes the CertificationItemBinding given at construction to CertificationHelper.onRetryClicked
 * on every click.
 */
package realtime;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
  public final CertificationItemBinding binding;

  public RetryClickListener(CertificationItemBinding certificationItemBinding) {
    this.binding = certificationItemBinding;
  }

  @Override
  public final void onClick(View view) {
    CertificationHelper.onRetryClicked(this.binding);
  }
}
