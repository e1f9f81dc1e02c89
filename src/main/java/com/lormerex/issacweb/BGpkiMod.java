/*
 * Manages certificate and private-key files kept under a GPKI folder, either in external storage
 * or, on API 29 and later, in the app's data directory. getCertList walks that folder through
 * BGFileList, loads each certificate into the shared cert object and copies its details into
 * CertData records. saveCert and saveCert_onBuf derive a class directory and file names from the
 * certificate's subject, issuer and usage, then write the certificate and key there. delCert
 * removes the files a CertData points to, and the scoped copy and move methods duplicate those
 * files into the data directory, optionally deleting the originals afterwards.
 */
package com.lormerex.issacweb;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.lormerex.issacweb.cert.Certificate;
import com.lormerex.issacweb.key.PrivateKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class BGpkiMod
{
    // private data members
    BGFileList bgf;

    // Error codes
    private final int IW_SUCCESS = 0;
    /**
     * The public methods return these codes. Write results from Certificate and PrivateKey that
     * differ from IW_SUCCESS are passed through to the caller unchanged.
     */
    private final int IW_ERR_UNKOWN = -1;
    private final int IW_ERR_INVALID_CERTIFICATE = 3000;
    private final int IW_ERR_INVALID_INPUT = 3002;
    /**
     * Returned by the save methods when getExternalRootDir reports its "unmounted" sentinel
     * instead of a path.
     */
    private final int IW_ERR_SDCARD_UNMOUNTED = 3035;

    private String TAG = "IWAndroid";

    /**
     * Shared parser for getCertList. It is created lazily with certCreate and then reloaded with
     * each file in turn, so its info always reflects the last file read. The save methods take
     * their own Certificate parameter, which shadows this field.
     */
    Certificate cert = new Certificate();
    PrivateKey prvKey = new PrivateKey();
    /**
     * Used by delCert to remove a key directory once it holds no more files.
     */
    Util penta_util = new Util();

    // context used to resolve the app's data directory
    private Context context;

    // holds the result of the last certificate or key operation.
    int result = 0;

    /*
     * Constructor.
     */
    public BGpkiMod(Context _context){
        // Scoped operations need this to be non-null, because getScopedRootDir asks it for the
        // data directory.
        context = _context;
    }

    /*
     * getCertList(Boolean scoped): internal method shared by getCertList_scoped() and getCertList().
     *                              Reads every certificate found under <root>/GPKI and collects its details.
     *
     * @param                       : (Boolean scoped) : true to use the app's data directory (API 29+),
     *                                                    false to use the external storage directory.
     *
     * @return                      : List<CertData> : the collected certificates, or null if the directory is unavailable.
     */
    public List<CertData> getCertList_scoped(){
        // SDK_INT above 28 means API 29 or later. On older devices the caller gets null, the same
        // value returned for a missing or unavailable directory.
        if(Build.VERSION.SDK_INT > 28){return getCertList(true);}
        else{return null;}
    }
    /**
     * The unscoped variant has no API check and always reads from external storage.
     */
    public List<CertData> getCertList(){return getCertList(false);}
    private List<CertData> getCertList(Boolean scoped){
        bgf = new BGFileList();
        List<CertData> collection = new ArrayList();
        Vector<String> pathVec = new Vector<String>();

        String rootDir = null;
        if(scoped){
            rootDir = getScopedRootDir();
        }else{
            rootDir = getExternalRootDir();
        }
        // getExternalRootDir returns the sentinel "unmounted" rather than a path when storage is
        // not mounted. In that case the listing ends with null rather than an empty list.
        if(rootDir.equals("unmounted") || rootDir.equals(null)){
            return null;
        }

        // Both roots use the same layout, so listing and saving agree on <root>/GPKI.
        String path = rootDir + "/GPKI";
        File f = new File(path);
        // A missing GPKI folder also yields null, while an existing but empty folder yields an
        // empty list.
        if(f.isDirectory() != true){return null;}
        else{
            bgf.setgpkiFile(path);
            // Each entry is a certificate path, and BGFileList maps it to the matching private-key
            // path below.
            pathVec = bgf.getList();
            // The parser is created once and reused for every file in the loop.
            if(cert.getCert() == null){cert.certCreate();}
            for(int i = 0; i < pathVec.size(); i++){
                CertData cd = new CertData();

                String certPath = pathVec.get(i);
                String keyPath = bgf.getPrivateKeyPath(certPath);

                // The read status is stored in the shared result field. The fields below are taken
                // from whatever the parser holds after this call.
                result = cert.readCertFile(certPath);

                // Each certGetInfo index feeds the CertData setter named after its variable. For
                // example, index 4 goes to setExpire_date and index 1 to setSubject_name.
                String policy = cert.certGetInfo(9);
                String policy_oid = cert.certGetInfo(10);
                String basic_cons = cert.certGetInfo(8);
                String algorithm_name = cert.certGetInfo(7);
                String usage = cert.certGetInfo(6);
                String cert_serial = cert.certGetInfo(5);
                String expire_date = cert.certGetInfo(4);
                String issue_date = cert.certGetInfo(3);
                String issuer_name = cert.certGetInfo(2);
                String subject_name = cert.certGetInfo(1);

                cd.setPolicy(policy);
                cd.setPolicy_OID(policy_oid);
                cd.setConstraints(basic_cons);
                cd.setAlgorithm(algorithm_name);
                cd.setUsage(usage);
                cd.setCertPath(certPath);
                cd.setKeyPath(keyPath);

                cd.setCert_serial(cert_serial);
                cd.setExpire_date(expire_date);
                cd.setIssue_date(issue_date);
                cd.setIssuer_name(issuer_name);
                cd.setSubject_name(subject_name);

                collection.add(cd);
            }
        }

        return collection;
    }

    public int saveCert_scoped(Certificate cert, PrivateKey prk){
        // Scoped saving needs API 29 or later. Older devices get IW_ERR_INVALID_INPUT without any
        // file being touched.
        if(Build.VERSION.SDK_INT > 28){return saveCert(cert, prk, true);}
        else{return IW_ERR_INVALID_INPUT;}
    }
    public int saveCert(Certificate cert, PrivateKey prk){
        return saveCert(cert, prk, false);
    }
    /**
     * The steps run in a fixed order: validate both inputs, resolve the root, choose and create
     * the class directory, write the certificate, then write the key twice. Any step that fails
     * returns at once, skipping the later writes.
     */
    private int saveCert(Certificate cert, PrivateKey prk, Boolean scoped)
    {
        // Both the certificate and key objects must already hold data; otherwise nothing is
        // written.
        if(cert.getCert() == null)	{return IW_ERR_INVALID_INPUT;}
        else // certificate_instance is not null
        {
            if(prk.getPrvKey() == null)	{return IW_ERR_INVALID_INPUT;}
            else // private_key is not null
            {
                String subject_name = cert.certGetInfo(1);
                // For a subject such as cn=user1,ou=PEOPLE these give PEOPLE and user1. A
                // component missing from the name gives an empty string.
                String subject_name_org = String_split(subject_name, "ou=", ",");
                String subject_name_cn  = String_split(subject_name, "cn=", ",");

                String issue_name = cert.certGetInfo(2);
                String issue_name_org = String_split(issue_name, "ou=", ",");

                String usage = cert.certGetInfo(6);

                String RootPath = null;
                if(scoped){
                     RootPath = getScopedRootDir();
                }else{
                     RootPath = getExternalRootDir();
                }

                // The sentinel is checked before any path is built, since "unmounted" is not a
                // directory.
                if(RootPath.equals("unmounted")){return IW_ERR_SDCARD_UNMOUNTED;}
                if(RootPath.equals(null)){return IW_ERR_INVALID_INPUT;}

                RootPath = RootPath + "/GPKI/certificate";

                String subject_name_org_uppercase = subject_name_org.toUpperCase();
                String issue_name_org_uppercase = issue_name_org.toUpperCase();

                // Only certificates whose issuer ou is GPKI, compared case-insensitively, are
                // accepted. Anything else returns IW_ERR_INVALID_CERTIFICATE before any directory
                // is created.
                if(issue_name_org_uppercase.equals("GPKI") == true) // Saving Cert Directory INDEX : Issuer Name ou(Organization Unit)
                {
                    if(subject_name_org_uppercase.equals("PEOPLE") == true)	{ RootPath = RootPath + "/class2"; } // ou=PEOPLE -> class2
                    else if(subject_name_org_uppercase.equals("GROUP OF SERVER") == true) { RootPath = RootPath + "/class1"; } // ou=GROUP OF SERVER -> class1
                    else { return IW_ERR_INVALID_CERTIFICATE; }

                    // mkdirs creates the whole chain, including GPKI and certificate, on first
                    // use. Its result is not checked, so a failure shows up later as a write
                    // status.
                    File gpki_path = new File(RootPath);
                    if(gpki_path.isDirectory() != true)
                        gpki_path.mkdirs();
                }
                else { return IW_ERR_INVALID_CERTIFICATE;	}

                // Usage is uppercased so that mixed-case values such as DigitalSignature match the
                // constants below.
                usage = usage.toUpperCase();

                if(issue_name_org_uppercase.equals("GPKI") == true)	// Saving Cert File Name INDEX : Subject Name ou(Organization Unit)
                {
                    if(subject_name_org_uppercase.equals("PEOPLE") == true)	// Cert File Name : Subject Name cn(Comman Name)
                    {
                        // Example: cn=user1 with usage DIGITALSIGNATURE writes
                        // .../class2/user1_sig.cer, while KEYENCIPHERMENT would write
                        // user1_env.cer.
                        if(usage.equals("DIGITALSIGNATURE") == true)	{result = cert.writeCertFile(RootPath + "/" + subject_name_cn + "_sig.cer"); } // DigitalSignature -> Sign
                        else if(usage.equals("KEYENCIPHERMENT") == true){result = cert.writeCertFile(RootPath + "/" + subject_name_cn + "_env.cer"); }// KeyEnciphermen -> Env
                        else { return IW_ERR_INVALID_CERTIFICATE; }
                        if(result != IW_SUCCESS) { return result; }
                    }
                    else if(subject_name_org_uppercase.equals("GROUP OF SERVER") == true)	// Cert File Name : Subject Name cn(Comman Name)
                    {
                        // Server certificates get an SVR prefix. For example, cn=web1 with usage
                        // DIGITALSIGNATURE | NONREPUDIATION writes .../class1/SVRweb1_sig.cer. The
                        // combined usage string must match exactly, spaces included.
                        if(usage.equals("DIGITALSIGNATURE") == true
                                || usage.equals("DIGITALSIGNATURE | NONREPUDIATION") == true)	{result = cert.writeCertFile(RootPath + "/SVR" + subject_name_cn + "_sig.cer");	}
                        else if(usage.equals("KEYENCIPHERMENT") == true)	{result = cert.writeCertFile(RootPath + "/SVR" + subject_name_cn + "_env.cer");	}
                        else { return IW_ERR_INVALID_CERTIFICATE;	}
                        if(result != IW_SUCCESS) { return result; }
                    }
                    else { return IW_ERR_INVALID_CERTIFICATE;	} // Cert File Fail

                    // Save Private Key File
                    result = prk.writePrvkeyFile(RootPath + "/SignPri.key", "pin");
                    // The write above stores the key under the fixed name SignPri.key in the class
                    // directory, so each save replaces the previous one. A failing status returns
                    // here, before the per-certificate key is written.
                    if(result != IW_SUCCESS) {return result;}

                    // Save Signature Cert's Private Key File Name INDEX : Subject Name ou(Organization Unit)
                    File pri_dir = null;
                    // Key file names mirror the certificate names chosen above, with .key in place
                    // of .cer; for example, user1_sig.key sits next to user1_sig.cer.
                    if(subject_name_org_uppercase.equals("PEOPLE") == true)	// Private Key File Name : Subject Name cn(Comman Name)
                    {
                        if(usage.equals("DIGITALSIGNATURE") == true)	{ pri_dir = new File(RootPath + "/" + subject_name_cn + "_sig.key");} // DigitalSignature -> Sign
                        else if(usage.equals("KEYENCIPHERMENT") == true){ pri_dir = new File(RootPath + "/" + subject_name_cn + "_env.key");} // KeyEnciphermen -> Env
                    }
                    else if(subject_name_org_uppercase.equals("GROUP OF SERVER") == true)	// Private Key File Name : Subject Name cn(Comman Name)
                    {
                        if(usage.equals("DIGITALSIGNATURE") == true
                                || usage.equals("DIGITALSIGNATURE | NONREPUDIATION") == true){ pri_dir = new File(RootPath + "/SVR" + subject_name_cn + "_sig.key");	}
                        else if(usage.equals("KEYENCIPHERMENT") == true){ pri_dir = new File(RootPath + "/SVR" + subject_name_cn + "_env.key");	}
                    }
                    try {
                        // If resolving the canonical path throws, the trace is printed and the
                        // method still goes on to return IW_SUCCESS.
                        result = prk.writePrvkeyFile(pri_dir.getCanonicalPath(), "pin");
                        if(result != IW_SUCCESS) {return result;}
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            }
        }
        // Reached only after every write returned IW_SUCCESS or the canonical-path lookup threw.
        return IW_SUCCESS;
    }

    public int saveCert_onBuf_scoped(Certificate cert, PrivateKey prk){
        if(Build.VERSION.SDK_INT > 28){return saveCert_onBuf(cert, prk, true);}
        else{return IW_ERR_INVALID_INPUT;}
    }
    public int saveCert_onBuf(Certificate cert, PrivateKey prk){
        return saveCert_onBuf(cert, prk, false);
    }
    /**
     * Uses the same validation, directory and certificate naming as saveCert. The key is written
     * only once, to the per-certificate path, as raw bytes rather than through writePrvkeyFile.
     */
    private int saveCert_onBuf(Certificate cert, PrivateKey prk, Boolean scoped)
    {
        if(cert.getCert() == null)	{return IW_ERR_INVALID_INPUT;}
        else // certificate_instance is not null
        {
            if(prk.getPrvKey() == null)	{return IW_ERR_INVALID_INPUT;}
            else // private_key is not null
            {
                String subject_name = cert.certGetInfo(1);
                String subject_name_org = String_split(subject_name, "ou=", ",");
                String subject_name_cn  = String_split(subject_name, "cn=", ",");

                String issue_name = cert.certGetInfo(2);
                String issue_name_org = String_split(issue_name, "ou=", ",");

                String usage = cert.certGetInfo(6);

                String RootPath = null;
                if(scoped){
                    RootPath = getScopedRootDir();
                }else{
                    RootPath = getExternalRootDir();
                }

                if(RootPath.equals("unmounted")){return IW_ERR_SDCARD_UNMOUNTED;}
                if(RootPath.equals(null)){return IW_ERR_INVALID_INPUT;}

                RootPath = RootPath + "/GPKI/certificate";

                String subject_name_org_uppercase = subject_name_org.toUpperCase();
                String issue_name_org_uppercase = issue_name_org.toUpperCase();

                if(issue_name_org_uppercase.equals("GPKI") == true) // Saving Cert Directory INDEX : Issuer Name ou(Organization Unit)
                {
                    if(subject_name_org_uppercase.equals("PEOPLE") == true)	{ RootPath = RootPath + "/class2"; } // ou=PEOPLE -> class2
                    else if(subject_name_org_uppercase.equals("GROUP OF SERVER") == true) { RootPath = RootPath + "/class1"; } // ou=GROUP OF SERVER -> class1
                    else { return IW_ERR_INVALID_CERTIFICATE; }

                    File gpki_path = new File(RootPath);
                    if(gpki_path.isDirectory() != true)
                        gpki_path.mkdirs();
                }
                else { return IW_ERR_INVALID_CERTIFICATE;	}

                usage = usage.toUpperCase();

                if(issue_name_org_uppercase.equals("GPKI") == true)	// Saving Cert File Name INDEX : Subject Name ou(Organization Unit)
                {
                    if(subject_name_org_uppercase.equals("PEOPLE") == true)	// Cert File Name : Subject Name cn(Comman Name)
                    {
                        if(usage.equals("DIGITALSIGNATURE") == true)	{result = cert.writeCertFile(RootPath + "/" + subject_name_cn + "_sig.cer"); } // DigitalSignature -> Sign
                        else if(usage.equals("KEYENCIPHERMENT") == true){result = cert.writeCertFile(RootPath + "/" + subject_name_cn + "_env.cer"); }// KeyEnciphermen -> Env
                        else { return IW_ERR_INVALID_CERTIFICATE; }
                        if(result != IW_SUCCESS) { return result; }
                    }
                    else if(subject_name_org_uppercase.equals("GROUP OF SERVER") == true)	// Cert File Name : Subject Name cn(Comman Name)
                    {
                        if(usage.equals("DIGITALSIGNATURE") == true
                                || usage.equals("DIGITALSIGNATURE | NONREPUDIATION") == true)	{result = cert.writeCertFile(RootPath + "/SVR" + subject_name_cn + "_sig.cer");	}
                        else if(usage.equals("KEYENCIPHERMENT") == true)	{result = cert.writeCertFile(RootPath + "/SVR" + subject_name_cn + "_env.cer");	}
                        else { return IW_ERR_INVALID_CERTIFICATE;	}
                        if(result != IW_SUCCESS) { return result; }
                    }
                    else { return IW_ERR_INVALID_CERTIFICATE;	} // Cert File Fail

                    // Save Private Key File

                    File pri_dir = null;
                    if(subject_name_org_uppercase.equals("PEOPLE") == true)	// Private Key File Name : Subject Name cn(Comman Name)
                    {
                        if(usage.equals("DIGITALSIGNATURE") == true)	{ pri_dir = new File(RootPath + "/" + subject_name_cn + "_sig.key");} // DigitalSignature -> Sign
                        else if(usage.equals("KEYENCIPHERMENT") == true){ pri_dir = new File(RootPath + "/" + subject_name_cn + "_env.key");} // KeyEnciphermen -> Env
                    }
                    else if(subject_name_org_uppercase.equals("GROUP OF SERVER") == true)	// Private Key File Name : Subject Name cn(Comman Name)
                    {
                        if(usage.equals("DIGITALSIGNATURE") == true
                                || usage.equals("DIGITALSIGNATURE | NONREPUDIATION") == true){ pri_dir = new File(RootPath + "/SVR" + subject_name_cn + "_sig.key");	}
                        else if(usage.equals("KEYENCIPHERMENT") == true){ pri_dir = new File(RootPath + "/SVR" + subject_name_cn + "_env.key");	}
                    }
                    try {
                        OutputStream out = new FileOutputStream(pri_dir);
                        // The readable key text is Base64-decoded and the bytes are stored as they
                        // are. An IOException from opening or writing is printed, and the method
                        // still returns IW_SUCCESS.
                        out.write(Util.base64Decode(prk.getReadablePrvKey()));
                        out.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            }
        }
        return IW_SUCCESS;
    }

    public int delCert(CertData cd)
    {
        // A null record is rejected. Otherwise the files are removed and IW_SUCCESS is returned
        // whether or not each delete succeeds.
        if(cd == null)					return IW_ERR_INVALID_CERTIFICATE;

        // The key path, not the certificate path, decides which directory is checked for emptiness
        // afterwards.
        String UserDir = cd.getKeyPath();

        if(cd.getCertPath() != null)
            new File(cd.getCertPath()).delete();
        new File(UserDir).delete();

        // Strips the file name, so .../class2/user1_sig.key becomes .../class2.
        UserDir = UserDir.substring(0, UserDir.lastIndexOf("/"));

        File dir = new File(UserDir);
        String[] remaining = dir.list();
        // The directory is deleted only when it exists and list() returns an empty array. list()
        // gives null for a missing or unreadable directory, which skips the delete.
        if(dir.exists() == true && remaining != null && remaining.length == 0)
            penta_util.deleteDir(UserDir);

        return IW_SUCCESS;
    }

    public int copyCert_scoped(CertData cd){
        // Copy and move share one routine; the Boolean decides whether the originals are deleted
        // after copying.
        if(Build.VERSION.SDK_INT > 28){return moveCert_scoped(cd, false);}
        else{return IW_ERR_INVALID_INPUT;}
    }
    public int moveCert_scoped(CertData cd){
        if(Build.VERSION.SDK_INT > 28){return moveCert_scoped(cd, true);}
        else{return IW_ERR_INVALID_INPUT;}
    }
    public int copyCert_scoped(List<CertData> list){
        if(Build.VERSION.SDK_INT > 28){return moveCert_scoped(list, false);}
        else{return IW_ERR_INVALID_INPUT;}
    }
    public int moveCert_scoped(List<CertData> list){
        if(Build.VERSION.SDK_INT > 28){return moveCert_scoped(list, true);}
        else{return IW_ERR_INVALID_INPUT;}
    }
    /**
     * Copies the certificate and key files into the app's data directory.
     * When delete is set, the source certificate directory is removed afterwards.
     */
    private int moveCert_scoped(CertData cd, Boolean delete){
        // Repeats the API check because this routine is also reached through the list variant.
        if(Build.VERSION.SDK_INT < 29){return IW_ERR_INVALID_INPUT;}
        if(cd == null){return IW_ERR_INVALID_CERTIFICATE;}
        int move_result = -1;
        String cert_path = cd.getCertPath();
        String key_path = cd.getKeyPath();
        String scoped = getScopedRootDir();

        // A source path that contains the data directory path is refused with
        // IW_ERR_INVALID_INPUT.
        if(cert_path.contains(scoped) || key_path.contains(scoped)){// already inside the app's data directory.
            return IW_ERR_INVALID_INPUT;
        }else{// still outside the app's data directory.
            // The certificate is copied first, then the key. A failure on either returns at once,
            // so a half-copied pair can remain in the data directory while the originals are kept.
            move_result = moveFile(cert_path, scoped);
            if(move_result != 0){return move_result;}// cert copied. continue to the key.
            move_result = moveFile(key_path, scoped);
            if(move_result != 0){return move_result;}// key copied. 'move' is used to describe both copy & delete.

            if(delete){
                // The source files are removed through delCert only after both copies succeed.
                move_result = delCert(cd);// remove the old source files.
                if(move_result != 0){return move_result;}
            }

            // At this point move_result is zero, coming from the last copy or from delCert.
            return move_result;
        }
    }
    /**
     * Every record is attempted even after a failure. The returned code is that of the last record
     * that failed, or IW_SUCCESS if none did.
     */
    private int moveCert_scoped(List<CertData> list, Boolean delete){
        if(Build.VERSION.SDK_INT < 29){return IW_ERR_INVALID_INPUT;}
        if(list == null){return IW_ERR_INVALID_CERTIFICATE;}

        int list_result = IW_SUCCESS;
        for(CertData cd : list){
            int item_result = moveCert_scoped(cd, delete);
            if(item_result != IW_SUCCESS){list_result = item_result;}
        }

        return list_result;
    }
    /**
     * Copies one file into dst, rebuilding its path from the NPKI or GPKI segment onward, and
     * reports failures as error codes instead of throwing.
     */
    private int moveFile(String src_path, String dst){
        if(src_path == null){return IW_ERR_INVALID_INPUT;}
        File src = new File(src_path);
        // The buffer is sized from the file length before anything is read; a missing file gives
        // length zero.
        byte[] mdata = new byte[(int)src.length()];
        try {
            String path_npki[] = src_path.split("/");
            String dir_path = "";
            String file_nm = "";
            int entry_flag = 0;

            // keep the path from the "NPKI" or "GPKI" segment on; the .der/.cer/.key segment is the file name
            for(String s : path_npki){
                // Trace for /sd/GPKI/certificate/class2/user1_sig.cer: segments before GPKI are
                // skipped and GPKI sets the flag. Then certificate and class2 are appended, and
                // the .cer segment becomes the file name, giving /GPKI/certificate/class2. If the
                // path has no NPKI or GPKI segment, dir_path stays empty and the file lands
                // directly in dst.
                if(s.equals("NPKI") || s.equals("GPKI")){
                    dir_path = dir_path + "/" + s;
                    entry_flag = 1;
                }else if(s.contains(".der") || s.contains(".cer") || s.contains(".key")){
                    file_nm = s;
                }else{
                    if(entry_flag != 0){
                        dir_path = dir_path + "/" + s;
                    }else{continue;}
                }
            }

            // With dst /data/root, the example directory becomes
            // /data/root/GPKI/certificate/class2.
            dir_path = dst + dir_path;
            File f = new File(dir_path);
            // A plain file already sitting at the target directory path blocks the copy and
            // returns -1.
            if(!f.exists()){f.mkdirs();}
            else if(f.isFile()){f.getAbsolutePath();return -1;}


            InputStream in = new FileInputStream(src);
            // The source is read with a single call into the sized buffer, then written over any
            // existing destination file.
            in.read(mdata);
            in.close();

            File dst_file = new File( dir_path + "/" + file_nm);
            // The false flag means the destination is truncated, not appended to.
            OutputStream out = new FileOutputStream(dst_file, false);
            out.write(mdata);
            out.close();

        }catch (FileNotFoundException e){
            e.getMessage();
            // Each caught failure, including a NullPointerException, maps to IW_ERR_INVALID_INPUT.
            return IW_ERR_INVALID_INPUT;
        }catch (SecurityException e){
            e.getMessage();
            return IW_ERR_INVALID_INPUT;
        }catch (IOException e){
            e.getMessage();
            return IW_ERR_INVALID_INPUT;
        }catch (NullPointerException e){
            e.getMessage();
            return IW_ERR_INVALID_INPUT;
        }

        return IW_SUCCESS;
    }

    // try to get the scoped root directory.
    private String getScopedRootDir(){
        String RootDir = null;
        try {
            if (android.os.Build.VERSION.SDK_INT > 28) {
                // This branch runs only on API 29 or later. The canonical path is also the prefix
                // that moveCert_scoped looks for in source paths.
                RootDir = this.context.getDataDir().getCanonicalPath();
                return RootDir;
            }else{
                RootDir = null;
            }
        }catch (IOException e){
            e.getMessage();
        }catch (SecurityException e){
            e.getMessage();
        }

        // Holds null on older devices or when resolving the path throws.
        return RootDir;
    }
    // try to get the external storage path
    private String getExternalRootDir() {
        String state = Environment.getExternalStorageState();

        // Any state other than mounted, including read-only, yields the "unmounted" sentinel.
        if (state.equals(Environment.MEDIA_MOUNTED) == true) {
            String RootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            return RootDir;
        }
        String RootDir="unmounted";
        return RootDir;
    }

    /**
     * Returns the text after token in the first delimiter-separated part that starts with token.
     * For cn=user1,ou=PEOPLE with token ou=, the parts are cn=user1 and ou=PEOPLE, so the result
     * is PEOPLE. The match must be at position zero and is case-sensitive, so a part with a
     * leading space does not match. The delimiter is used as a regular expression by split, and no
     * match returns an empty string.
     */
    public String String_split(String str, String token, String delimeter)
    {
        String[] str_first = str.split(delimeter);

        for(int i = 0; i < str_first.length; i++)
            if(str_first[i].indexOf(token) == 0)
                return str_first[i].substring(token.length());

        return "";
    }
}
