package o;

import android.view.View;

public final class CertClickListenerOnCertClick implements android.view.View.OnClickListener {
    public final CertHost cert;

    public CertClickListenerOnCertClick(CertHost cert) { this.cert = cert; }

    @Override
    public void onClick(View view) {
        // Defers to the host's static click handler.
        CertHost.onCertClick(cert);
    }
}
