/*
 * Finds, loads and filters certificate/key file pairs kept in fixed folder trees on device
 * storage. createDirectoryTree lays out an NPKI folder with eight vendor sub-folders and a GPKI
 * Certificate tree with class1 and class2. The two load methods call it on the app data directory
 * first, then give each NPKI entry a USER sub-folder and read the signCert.der of each user folder
 * in it. loadAllCertificates also reads GPKI class2 *_sig.cer files. filterByOid narrows a loaded
 * list, and the remaining helpers build storage paths or decide whether external storage can be
 * used.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.selvetra.ks.KSCertificate;
import com.selvetra.ks.KSException;
import com.selvetra.ks.KSUtil;
import com.selvetra.ks.CertPathConstants;

import java.io.File;
import java.util.Vector;

public final class CertificateStore implements CertPathConstants {
    
    public static void createDirectoryTree(final String baseDir) {
        // Each level is created only when absent; mkdirs also creates missing parents, so a later
        // check on a parent just finds it present.
        File NPKIDir = new File(baseDir + "/NPKI");
        if (!NPKIDir.exists()) {
            NPKIDir.mkdirs();
        }
        for (final String vendorName : new String[] { "KISA", "yessign", "DalroNia", "KICA", "CrossCert", "TradeSign", "NCASign", "INIPASS" }) {
            final File vendorDir = new File(baseDir + "/NPKI/" + vendorName);
            if (!vendorDir.exists()) {
                vendorDir.mkdirs();
            }
        }
        final File GPKIDir = new File(baseDir + "/GPKI");
        if (!GPKIDir.exists()) {
            GPKIDir.mkdirs();
        }
        final File GPKICertificate = new File(baseDir + "/GPKI/Certificate");
        if (!GPKICertificate.exists()) {
            GPKICertificate.mkdirs();
        }
        final File GPKICertificate_class1 = new File(baseDir + "/GPKI/Certificate/class1");
        if (!GPKICertificate_class1.exists()) {
            GPKICertificate_class1.mkdirs();
        }
        final File GPKICertificate_class2 = new File(baseDir + "/GPKI/Certificate/class2");
        if (!GPKICertificate_class2.exists()) {
            GPKICertificate_class2.mkdirs();
        }
    }
    
    public static String basePath(final String publicStorageState, final Context activity) {
        // baseSeparator is already "/", so the prefix check never changes it and the result always
        // ends in one slash.
        String baseSeparator = "/";
        if (!baseSeparator.startsWith("/")) {
            baseSeparator = "/" + baseSeparator;
        }
        // "mounted" picks external storage, and any other state falls back to the app's private
        // data directory; e.g. a mounted state gives the external path plus "/".
        final String mActionbarBasePath = ("mounted".equals(publicStorageState) ? (Environment.getExternalStorageDirectory().getPath()) : (activity.getApplicationInfo().dataDir)) + baseSeparator;
        return mActionbarBasePath;
    }
    
    public static Vector<KSCertificate> filterByOid(final Vector<KSCertificate> system_certList, final String oid) throws KSException {
        final Vector<KSCertificate> rtn_Certificate_list = new Vector<KSCertificate>();
        // A null or empty filter returns the caller's own list object, not a new one.
        if (oid == null || oid.equals("")) {
            return system_certList;
        }
        // Filters are "|"-separated; an input made only of separators, such as "|", splits to an
        // empty array and so yields an empty list.
        final String[] arr_oid = oid.split("\\|");
        if (arr_oid == null || arr_oid.length == 0) {
            return rtn_Certificate_list;
        }
        for (int cert_idx = 0; cert_idx < system_certList.size(); ++cert_idx) {
            final KSCertificate certificate = system_certList.get(cert_idx);
            for (int oid_idx = 0; oid_idx < arr_oid.length; ++oid_idx) {
                // Matching ignores case by lowercasing both sides, and the inner loop does not
                // stop at a match: "a|A" adds a certificate with OID "a" twice.
                if (certificate.getOID().toLowerCase().equals(arr_oid[oid_idx].toLowerCase())) {
                    rtn_Certificate_list.add(certificate);
                }
            }
        }
        return rtn_Certificate_list;
    }
    
    /**
     * Expects the layout dir/<vendor>/USER/<user>/signCert.der; a null or missing root, or one
     * that cannot be listed, gives an empty list.
     */
    public static Vector<KSCertificate> readCertificates(final File dir) {
        String vid;
        String vidDir;
        String[] vids2;
        final Vector<KSCertificate> certs = new Vector<KSCertificate>();
        if (dir == null) {
            return certs;
        }
        if (!dir.exists()) {
            return certs;
        }
        final String[] vids3 = dir.list();
        if (vids3 == null) {
            return certs;
        }
        for (final String s : vids3) {
            vid = s;
            vidDir = dir.getAbsolutePath() + File.separator + vid + File.separator + "USER" + File.separator;
            // Entries that are not directories, or have no USER folder, list as null and are
            // skipped.
            vids2 = new File(vidDir).list();
            if (vids2 == null) {
                continue;
            }
            for (final String s2 : vids2) {
                final String user = s2;
                final String userDirPath = vidDir + File.separator + user;
                final String userDir = userDirPath + File.separator + "signCert.der";
                final String userDir_key = userDirPath + File.separator + "signPri.key";
                // Only signCert.der must exist; the signPri.key path is recorded without checking
                // that the file is there.
                if (!new File(userDir).exists()) {
                    continue;
                }
                try {
                    final KSCertificate cert = new KSCertificate(KSUtil.readFile(userDir), userDirPath, userDir, userDir_key);
                    certs.add(cert);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return certs;
    }
    
    public static Vector<KSCertificate> loadAllCertificates(final Context activity) throws KSException {
        final Vector<KSCertificate> rtn_Certificate_list = new Vector<KSCertificate>();
        Vector<KSCertificate> system_certList = new Vector<KSCertificate>();
        // The tree is created first so the NPKI listing below finds the vendor folders even on
        // first run.
        createDirectoryTree(activity.getApplicationInfo().dataDir);
        final String[] asCertCompanyList = new File(activity.getApplicationInfo().dataDir + "/" + "NPKI").list();
        if (asCertCompanyList != null) {
            for (int i = 0; i < asCertCompanyList.length; ++i) {
                try {
                    final String certPath = activity.getApplicationInfo().dataDir + "/" + "NPKI" + "/" + asCertCompanyList[i];
                    // Turns the vendor folder into its USER sub-folder path, creating that folder
                    // when it is missing.
                    final String certPath2 = ensureUserDir(certPath);
                    system_certList = readCertificateDir(certPath2);
                    for (int x = 0; x < system_certList.size(); ++x) {
                        rtn_Certificate_list.addElement(system_certList.elementAt(x));
                    }
                }
                catch (Exception e) {
                    system_certList = new Vector<KSCertificate>();
                }
            }
        }
        try {
            // Only GPKI class2 is read here; class1 is created by createDirectoryTree but never
            // scanned.
            final String certPath = activity.getApplicationInfo().dataDir + "/" + "GPKI" + "/" + "Certificate" + "/" + "class2";
            system_certList = readSignCertificates(certPath);
            for (int x = 0; x < system_certList.size(); ++x) {
                rtn_Certificate_list.addElement(system_certList.elementAt(x));
            }
        }
        catch (Exception e2) {
            system_certList = new Vector<KSCertificate>();
        }
        return rtn_Certificate_list;
    }
    
    /**
     * Same NPKI pass as loadAllCertificates, without the GPKI class2 step.
     */
    public static Vector<KSCertificate> loadNpkiCertificates(final Context activity) throws KSException {
        final Vector<KSCertificate> rtn_Certificate_list = new Vector<KSCertificate>();
        Vector<KSCertificate> system_certList = new Vector<KSCertificate>();
        String certPath = null;
        createDirectoryTree(activity.getApplicationInfo().dataDir);
        final String[] asCertCompanyList = new File(activity.getApplicationInfo().dataDir + "/" + "NPKI").list();
        if (asCertCompanyList != null) {
            for (int i = 0; i < asCertCompanyList.length; ++i) {
                try {
                    certPath = activity.getApplicationInfo().dataDir + "/" + "NPKI" + "/" + asCertCompanyList[i];
                    certPath = ensureUserDir(certPath);
                    system_certList = readCertificateDir(certPath);
                    for (int x = 0; x < system_certList.size(); ++x) {
                        rtn_Certificate_list.addElement(system_certList.elementAt(x));
                    }
                }
                catch (Exception e) {
                    system_certList = new Vector<KSCertificate>();
                }
            }
        }
        return rtn_Certificate_list;
    }
    
    public static String defaultDir() {
        // joinPath prepends "/", so the result is "/" followed by the constant.
        return joinPath(CertPathConstants.SDCARD_PATH);
    }
    
    // Each sub-directory is expected to hold a signCert.der / signPri.key pair.
    private static Vector<KSCertificate> readCertificateDir(final String certDir) throws Exception {
        final File file = new File(certDir);
        final Vector<KSCertificate> v = new Vector<KSCertificate>();
        // A missing path or a plain file yields an empty list, but a directory that cannot be
        // listed throws so that the caller skips this vendor.
        if (!file.exists() || !file.isDirectory()) {
            return v;
        }
        final String[] dir = file.list();
        if (dir == null) {
            throw new Exception();
        }
        for (int len = dir.length, i = 0; i < len; ++i) {
            final String u = dir[i];
            final String userDir = certDir + "/" + u;
            // Any user folder without a readable signCert.der, or whose bytes fail to parse, is
            // skipped silently.
            try {
                final String certPath = userDir + "/" + "signCert.der";
                final String prvkeyPath = userDir + "/" + "signPri.key";
                final byte[] certbytes = KSUtil.readFile(certPath);
                final KSCertificate cert = new KSCertificate(certbytes, userDir, certPath, prvkeyPath);
                v.addElement(cert);
            }
            catch (Exception ex) {}
        }
        return v;
    }
    
    // Picks up *_sig.cer files and pairs each with its *_sig.key file.
    private static Vector<KSCertificate> readSignCertificates(final String certDir) throws Exception {
        final File file = new File(certDir);
        final Vector<KSCertificate> v = new Vector<KSCertificate>();
        if (!file.exists()) {
            return v;
        }
        final String[] dir = file.list();
        if (dir == null) {
            throw new Exception();
        }
        for (int len = dir.length, i = 0; i < len; ++i) {
            final String u = dir[i];
            // indexOf matches anywhere in the name: "a_sig.cer.bak" is accepted and paired with
            // "a_sig.key.bak".
            if (u.indexOf("_sig.cer") != -1) {
                final String certPath = certDir + "/" + u;
                final String prvkeyPath = certPath.replace("_sig.cer", "_sig.key");
                try {
                    final byte[] certbytes = KSUtil.readFile(certPath);
                    // Every certificate here gets the class2 folder itself as its directory,
                    // unlike NPKI entries, which get their own user folder.
                    final KSCertificate cert = new KSCertificate(certbytes, certDir, certPath, prvkeyPath);
                    v.addElement(cert);
                }
                catch (Exception ex) {}
            }
        }
        return v;
    }
    
    public static boolean canUseExternalStorage(final Context act) {
        // Traced by API level: 28 or lower needs the write permission (0 means granted); 29 needs
        // legacy storage; 30 and up needs legacy storage or the manager grant, and then KSUtil has
        // the final word.
        if (Environment.getExternalStorageState().equals("mounted")) {
            if (Build.VERSION.SDK_INT > 28) {
                if (Build.VERSION.SDK_INT > 29) {
                    if (!Environment.isExternalStorageLegacy() && !Environment.isExternalStorageManager()) {
                        return false;
                    }
                    final boolean isSD = KSUtil.canAccessExternalStorage();
                    return isSD;
                }
                else {
                    if (Environment.isExternalStorageLegacy()) {
                        return true;
                    }
                    return false;
                }
            }
            else if (ContextCompat.checkSelfPermission(act, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                return true;
            }
        }
        return false;
    }
    
    // Only the first segment is appended.
    public static String joinPath(final String... args) {
        String path = "";
        final String fol = args[0];
        // path starts empty, so "/" is always prepended; e.g. joinPath("x", "y") gives "/x", and
        // no arguments throws an index exception.
        if (!path.endsWith("/")) {
            path += "/";
        }
        path += fol;
        return path;
    }
    
    // Returns the directory's USER sub-folder, creating it when none exists.
    private static String ensureUserDir(final String certDir) {
        Boolean existUserFolder = Boolean.valueOf(false);
        final StringBuffer sbPath = new StringBuffer();
        sbPath.append(certDir);
        // A trailing separator is ensured so that the folder name can be appended directly.
        if (!certDir.endsWith(File.separator)) {
            sbPath.append(File.separator);
        }
        final File file = new File(sbPath.toString());
        if (file.exists() && file.isDirectory()) {
            final String[] tmpCertDir = file.list();
            if (tmpCertDir != null) {
                for (final String jumin : tmpCertDir) {
                    // An existing folder named in any case is reused as spelled, e.g. ".../user";
                    // only when none is found is "USER" created.
                    if (jumin.equalsIgnoreCase("USER")) {
                        existUserFolder = Boolean.valueOf(true);
                        sbPath.append(jumin);
                        break;
                    }
                }
            }
            if (!existUserFolder) {
                sbPath.append("USER");
                final File userFolder = new File(sbPath.toString());
                userFolder.mkdirs();
            }
        }
        // If certDir is not an existing directory, nothing is created and the result is certDir
        // plus a separator, without USER.
        return sbPath.toString();
    }
}
