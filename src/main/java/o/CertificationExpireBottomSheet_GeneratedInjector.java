package o;

import com.torlavia.stockplus.ui.certification.CertificationExpireBottomSheet;

/**
 * Injection entry point for CertificationExpireBottomSheet members: the component fills the fields.
 */
public interface CertificationExpireBottomSheet_GeneratedInjector {
    void injectCertificationExpireBottomSheet(CertificationExpireBottomSheet certificationExpireBottomSheet);
}
