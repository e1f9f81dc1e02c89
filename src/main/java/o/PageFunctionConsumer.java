/*
 * Adapts a two-argument callback into a call to CertificatePage.handleExportResult, passing the
 * page and function stored at construction.
 */
package o;

import com.seltavel.cloud.models.ExportedCertificate;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function1;

public final class PageFunctionConsumer implements BiConsumer {
    public final CertificatePage page;
    public final Function1 function;

    public PageFunctionConsumer(CertificatePage page, Function1 function) {
        this.page = page;
        this.function = function;
    }

    @Override
    public final void accept(Object certs, Object states) {
        CertificatePage page = this.page;
        Function1 function = this.function;
        // These casts throw ClassCastException unless the arguments are an ExportedCertificate
        // array and a Boolean, or null; neither value is passed on to handleExportResult.
        ExportedCertificate[] certificates = (ExportedCertificate[]) certs;
        Boolean flag = (Boolean) states;
        CertificatePage.handleExportResult(page, function);
    }
}
