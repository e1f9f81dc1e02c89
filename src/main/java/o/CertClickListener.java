/*
 * Forwards every click on its view to CertificateScreen's static click handler, passing the screen
 * captured at construction.
 */
package o;

import android.view.View;

public final class CertClickListener implements View.OnClickListener {
    public final CertificateScreen cert;

    public CertClickListener(CertificateScreen cert) {
        this.cert = cert;
    }

    @Override
    public final void onClick(View view) {
        CertificateScreen.handleClick(this.cert);
    }
}
