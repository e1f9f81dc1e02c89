package support;

import com.selvetra.ks.KSCertificate;
import com.selvetra.ks.KSCertificateManager;
import com.selvetra.ks.KSUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Finds the certificates stored under a folder: every folder below it that holds a signCert.der
 * is one certificate (its key, signPri.key, beside it). Unreadable or invalid ones are skipped.
 */
public final class CertificateFinder {
    private static final String CERT_FILE = "signCert.der";

    private CertificateFinder() {
    }

    public static Vector<KSCertificate> findCertificates(File root) {
        Vector<KSCertificate> found = new Vector<KSCertificate>();
        if (root == null || !root.isDirectory()) return found;
        List<String> paths = KSCertificateManager.searchFolder(root, new ArrayList<String>());
        for (String path : paths) {
            File file = new File(path);
            if (!file.isFile() || !CERT_FILE.equals(file.getName())) continue;
            try {
                found.add(new KSCertificate(KSUtil.readFile(path), file.getParent()));
            } catch (Exception e) {
                // not a readable certificate: left out
            }
        }
        return found;
    }
}
