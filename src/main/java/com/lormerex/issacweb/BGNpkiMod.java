/*
 * Lists, saves, deletes, copies and moves NPKI certificate and key pairs on Android storage. The
 * storage root is either the external storage root or, on API 29 and later, the app's data
 * directory. Listing scans root/NPKI through BGFileList and reads each certificate into one shared
 * Certificate object to fill CertData records. Saving writes SignCert.der and SignPri.key under a
 * folder built from certificate fields. Copy and move rebuild each path from its NPKI segment
 * under the data directory, and a move deletes the source only after both files were copied.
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

public class BGNpkiMod {
	/**
	 * Used only by getScopedRootDir to reach the app's data directory.
	 */
	private Context context;
	/**
	 * Replaced on each getCertList call, so paths from earlier scans don't pile up.
	 */
	BGFileList fileList;
	
	private final int IW_SUCCESS = 0;

	private final int IW_ERR_UNKOWN = -1;

	// Certificate Errors
	private final int IW_ERR_INVALID_CERTIFICATE = 3000;
	private final int IW_ERR_INVALID_INPUT = 3002;

	private final int IW_ERR_SDCARD_UNMOUNTED = 3035;
	
	private String TAG = "IWAndroid";
	
	/**
	 * Reused for every certificate read in getCertList; each readCertFile replaces what
	 * certGetInfo returns.
	 */
	Certificate cert = new Certificate();
	PrivateKey prvKey = new PrivateKey();
	Util penta_util = new Util();
	/**
	 * Status of the most recent certificate read or file write, shared by all methods.
	 */
	int result = IW_SUCCESS;
	
	public BGNpkiMod(Context context)
	{
		this.context = context;
	}
 
	// Android 10이상 스코프드 스토리지 접근
	public List<CertData> getCertList_scoped()
	{
		// SDK_INT > 28 means API 29 or later; older devices get null instead of a list.
		if (Build.VERSION.SDK_INT > 28)
			return getCertList(true);
		else
			return null;
	}
	
	// 루트 디렉토리 접근
	public List<CertData> getCertList()
	{
		return getCertList(false);
	}
	
	private List<CertData> getCertList(Boolean scoped_storage)
	{
		fileList = new BGFileList();
		List<CertData> certList = new ArrayList<CertData>();
		Vector<String> cParams = new Vector<String>();
		
		// 스코프드 스토리지 / 루트 디렉토리 구분
		String exSdPath = null;
		
		if (scoped_storage)
			exSdPath = getScopedRootDir();
		else
			exSdPath = getExternalRootDir();

		//SD카드 마운트 여부 확인하기_______________________________________
		if(exSdPath.equals("unmounted") || exSdPath.equals(null))
			return null;

		String szNPKIPath = exSdPath + "/NPKI";
		
		//SD카드에 NPKI 폴더 존재 여부 확인하기_______________________________________
		if( !(new File(szNPKIPath).isDirectory()) )
			return null;
	 		
		//SD카드에 *.cer 혹은 *.der 파일명 확인 하기
		fileList.setFile(szNPKIPath);
		// Holds every matching path from the recursive scan, including certificates in nested
		// folders.
		cParams = fileList.getList();
		
		// The Certificate handle is created once and kept for later calls.
		if(cert.getCert() == null)
		{
			cert.certCreate();
		}
		
		for(int i = 0; i < cParams.size(); i++)
		{
			CertData certInfo = new CertData();
 
			String szCertPath = cParams.get(i);
			// Found in the certificate's directory; it is null when no key file is there.
			String szKeyPath =  fileList.getPrivateKeyPath(szCertPath);
			
			result = cert.readCertFile(szCertPath);
			
			// Each certGetInfo index from 1 to 10 goes into the CertData setter of the variable it
			// is assigned to. The values come from whatever certificate readCertFile last loaded.
			String cert_policy = cert.certGetInfo(9);
			String cert_policyOID = cert.certGetInfo(10);
			String cert_constraints = cert.certGetInfo(8);
			String cert_algorithm = cert.certGetInfo(7);
			String cert_usage = cert.certGetInfo(6);
			String cert_serial = cert.certGetInfo(5);
			String cert_expire = cert.certGetInfo(4);
			String cert_issue = cert.certGetInfo(3);
			String cert_issuername = cert.certGetInfo(2);
			String cert_subjectname = cert.certGetInfo(1);
	
			//certinfo에 set
			certInfo.setPolicy(cert_policy);
			certInfo.setPolicy_OID(cert_policyOID);
			certInfo.setConstraints(cert_constraints);
			certInfo.setAlgorithm(cert_algorithm);
			certInfo.setUsage(cert_usage);
			certInfo.setCertPath(szCertPath);
			certInfo.setKeyPath(szKeyPath);
			certInfo.setCert_serial(cert_serial);
			certInfo.setExpire_date(cert_expire);
			certInfo.setIssue_date(cert_issue);
			certInfo.setIssuer_name(cert_issuername);
			certInfo.setSubject_name(cert_subjectname);
	
			//list에 certinfo 추가
			certList.add(certInfo);
		}
		return certList;
	}

	public int saveCert_scoped(Certificate cert, PrivateKey prvKey, String szPasswd)
	{
		if (Build.VERSION.SDK_INT > 28)
			return saveCert(cert, prvKey, szPasswd, true);
		else
			return IW_ERR_INVALID_INPUT;
	}
	
	public int saveCert(Certificate cert, PrivateKey prvKey, String szPasswd)
	{
		return saveCert(cert, prvKey, szPasswd, false);
	}
	
	/**
	 * Example: if index 2 yields text containing "yessign" in any case and index 1 yields "abc",
	 * the files go to root/NPKI/yessign/USER/abc. The CA checks run in order and the first match
	 * wins. With no match, the index-2 text itself becomes the folder name.
	 */
	private int saveCert(Certificate cert, PrivateKey prvKey, String szPasswd, Boolean scoped_storage)
	{
		 //입력 parameter NULL 점검
		 if (cert.getCert() == null)
			 return IW_ERR_INVALID_INPUT;
		 if (prvKey.getPrvKey() == null)
			 return IW_ERR_INVALID_INPUT;
		 
		 //인증서 발급자 이름(issuername)
		 String szSubject = cert.certGetInfo(2);
		 String exSdPath = null;
		 
		 if (scoped_storage)
			 exSdPath = getScopedRootDir();
		 else
			 exSdPath = getExternalRootDir();
		 
		 if (exSdPath.equals("unmounted"))
			 return IW_ERR_SDCARD_UNMOUNTED;
		 if (exSdPath.equals(null))
			 return IW_ERR_INVALID_INPUT;
		 
		 String szNPKIPath = exSdPath+"/NPKI";
		 
		 if (szSubject.toUpperCase().indexOf("YESSIGN") >= 0) 
			 szNPKIPath = szNPKIPath +"/yessign";
		 else if (szSubject.toUpperCase().indexOf("TRADESIGN") >= 0)
			 szNPKIPath = szNPKIPath +"/TradeSign";
		 else if (szSubject.toUpperCase().indexOf("DALRONIA") >= 0)
			 szNPKIPath = szNPKIPath +"/DalroNia";
		 else if (szSubject.toUpperCase().indexOf("CROSSCERT") >= 0)
			 szNPKIPath = szNPKIPath +"/CrossCert";
		 else if (szSubject.toUpperCase().indexOf("KICA") >= 0)
			 szNPKIPath = szNPKIPath +"/KICA";
		 else // user certificate 대응 
			 szNPKIPath = szNPKIPath +"/"+szSubject;
		 
		 szNPKIPath = szNPKIPath + "/USER"; // user 
		 
		 String szSerial = cert.certGetInfo(1);
		 szNPKIPath = szNPKIPath +"/"+szSerial;
		 
		 // Both path parts come from certificate text, which may hold '/' or '..'. Canonicalizing
		 // the path and requiring it to sit under root/NPKI rejects anything that escapes.
		 if (!isInsideDir(exSdPath + "/NPKI", szNPKIPath))
			 return IW_ERR_INVALID_INPUT;
		 
		 File file = new File(szNPKIPath);
		 if (!file.isDirectory()){
			 // A failed mkdirs is not reported here.
			 file.mkdirs();
		 }

		 String szCertPath = szNPKIPath + "/SignCert.der";
		 result = cert.writeCertFile(szCertPath);
		 
		 // On a certificate write error the key is never written, and that nonzero status is
		 // returned unchanged.
		 if (result != 0)
			 return result;
		 
		 // A null or empty password is replaced by a fixed default before the key is written.
		 if(szPasswd == null || szPasswd.length() == 0)
			 szPasswd = "pin";
		 
		 String szKeyPath = szNPKIPath + "/SignPri.key";
		 result = prvKey.writePrvkeyFile(szKeyPath, szPasswd);
		 
		 if (result != 0)
			 return result;
		 
		 return IW_SUCCESS;
	}
	
	private int saveCert_onBuf_scoped(Certificate cert, PrivateKey prvKey)
	{
		if (Build.VERSION.SDK_INT > 28)
			return saveCert_onBuf(cert, prvKey, true);
		else
			return IW_ERR_INVALID_INPUT;
	}
	
	private int saveCert_onBuf(Certificate cert, PrivateKey prvKey)
	{
		return saveCert_onBuf(cert, prvKey, false);
	}
	
	/**
	 * Unlike saveCert, the key file receives the bytes Base64-decoded from the key's readable
	 * form, with no password applied.
	 */
	private int saveCert_onBuf(Certificate cert, PrivateKey prvKey, Boolean scoped_storage)
	{
		 //입력 parameter NULL 점검
		 if (cert.getCert() == null)
			 return IW_ERR_INVALID_INPUT;
		 
		 if (prvKey.getPrvKey() == null)
			 return IW_ERR_INVALID_INPUT;
		 
		 //인증서 발급자 이름(issuername)
		 String szSubject = cert.certGetInfo(2);
		 String exSdPath = null;
		 
		 if (scoped_storage)
			 exSdPath = getScopedRootDir();
		 else
			 exSdPath = getExternalRootDir();
		 
		 if (exSdPath.equals("unmounted")) // SD카드 마운트가 안되어 있음
			 return IW_ERR_SDCARD_UNMOUNTED;
		 if (exSdPath.equals(null))
			 return IW_ERR_INVALID_INPUT;
		 
		 String szNPKIPath = exSdPath+"/NPKI";
		 
		 if (szSubject.toUpperCase().indexOf("YESSIGN") >= 0)
			 szNPKIPath = szNPKIPath +"/yessign";
		 else if (szSubject.toUpperCase().indexOf("TRADESIGN") >= 0)
			 szNPKIPath = szNPKIPath +"/TradeSign";
		 else if (szSubject.toUpperCase().indexOf("DALRONIA") >= 0)
			 szNPKIPath = szNPKIPath +"/DalroNia";
		 else if (szSubject.toUpperCase().indexOf("CROSSCERT") >= 0)
			 szNPKIPath = szNPKIPath +"/CrossCert";
		 else if (szSubject.toUpperCase().indexOf("KICA") >= 0)
			 szNPKIPath = szNPKIPath +"/KICA";
		 else // user certificate 대응 
			 szNPKIPath = szNPKIPath +szSubject;
		 
		 
		 szNPKIPath = szNPKIPath + "/USER"; // user default 
		 
		 String szSerial = cert.certGetInfo(1);
		 szNPKIPath = szNPKIPath +"/"+szSerial;
		 
		 if (!isInsideDir(exSdPath, szNPKIPath))
			 return IW_ERR_INVALID_INPUT;
		 
		 File dir = new File(szNPKIPath);
		 if (!dir.isDirectory()){
			 	dir.mkdirs();
		 }
		 String szCertPath = szNPKIPath + "/SignCert.der";
		 result = cert.writeCertFile(szCertPath);
		 
		 if (result != 0)
			 return result;
		 
			
		 
		 String szKeyPath = szNPKIPath + "/SignPri.key";
		 File keyFile = new File(szKeyPath);
		 
		 try {
			 OutputStream os_keyfile = new FileOutputStream(keyFile);
			 os_keyfile.write(Util.base64Decode(prvKey.getReadablePrvKey()));
			 os_keyfile.close();
		 } catch (IOException e) {
			 e.printStackTrace();
		 }
		
		 
		 return IW_SUCCESS;
	}
	
	public int delCert(CertData cData)
	{
		if (cData == null)
			return IW_ERR_INVALID_CERTIFICATE;
			
		// Falls back to the certificate path when the key path is null. Either path must contain
		// '/', or substring throws.
		String szKeyPath = cData.getKeyPath();
		if (szKeyPath == null)
			szKeyPath = cData.getCertPath();
		if (szKeyPath == null)
			return IW_ERR_INVALID_CERTIFICATE;
		// Deletes the whole directory holding the key (or the certificate when there is no key),
		// and with it the certificate stored there.
		String szCertDir = szKeyPath.substring(0, szKeyPath.lastIndexOf("/"));
		File fCertDir = new File(szCertDir);
		// IW_SUCCESS is returned whether or not the directory existed.
		if (fCertDir.exists())
			penta_util.deleteDir(szCertDir);
		
		return IW_SUCCESS;
	}
	
	/**
	 * The private overload's boolean is true to delete the originals (move) and false to keep them
	 * (copy).
	 */
	public int copyCert_scoped(CertData cData)
	{
		// 스코프드 스토리지 인증서 복사
		if (Build.VERSION.SDK_INT > 28)
			return moveCert_scoped(cData, false);
		else
			return IW_ERR_INVALID_INPUT;
	}

	public int moveCert_scoped(CertData cData)
	{
		// 스코프드 스토리지 인증서 이동
		if (Build.VERSION.SDK_INT > 28)
			return moveCert_scoped(cData, true);
		else
			return IW_ERR_INVALID_INPUT;
	}
	
	public int copyCert_scoped(List<CertData> cList)
	{
		// 스코프드 스토리지 인증서 복사(List)
		if (Build.VERSION.SDK_INT > 28)
			return moveCert_scoped(cList, false);
		else
			return IW_ERR_INVALID_INPUT;
	}

	public int moveCert_scoped(List<CertData> cList)
	{
		// 스코프드 스토리지 인증서 이동(List)
		if (Build.VERSION.SDK_INT > 28)
			return moveCert_scoped(cList, true);
		else
			return IW_ERR_INVALID_INPUT;
	}
	
	/**
	 * A pair whose paths already lie inside the scoped root is rejected, so it is not copied onto
	 * itself.
	 */
	private int moveCert_scoped(CertData cData, Boolean remainOrigin)
	{
		// Note 루트 디렉토리를 그대로 보존해서 이동/복사
		if (Build.VERSION.SDK_INT < 29)
			return IW_ERR_INVALID_INPUT;
		
		if (cData == null)
			return IW_ERR_INVALID_CERTIFICATE;
		
		String cPath = cData.getCertPath(); // Full Path
		String kPath = cData.getKeyPath(); // Full Path
		String newPath = getScopedRootDir();

		if (cPath.contains(newPath) || (kPath != null && kPath.contains(newPath)))
			return IW_ERR_INVALID_INPUT;
			
		// The certificate is copied before the key. If the key copy fails, the certificate copy
		// stays and the originals are untouched.
		int certResult = moveFile(cPath, newPath); // SignCert.der
		if (certResult != IW_SUCCESS)
				return certResult;
		int keyResult = moveFile(kPath, newPath); // SignPri.key
		if (keyResult != IW_SUCCESS)
			return keyResult;
		
		//remainOrigin = true => 이동 | remainOrigin = false => 복사
		if (remainOrigin)
		{
			// Deletion runs only after both copies succeeded, and delCert removes the whole source
			// directory.
			int delResult = delCert(cData);
			if (delResult != IW_SUCCESS)
				return delResult;
		}
		
		return IW_SUCCESS;
	}
	
	private int moveCert_scoped(List<CertData> cList, Boolean remainOrigin) 
	{
		// Note 루트 디렉토리를 그대로 보존해서 이동/복사
		if (Build.VERSION.SDK_INT < 29)
			return IW_ERR_INVALID_INPUT;

		if (cList == null)
			return IW_ERR_INVALID_CERTIFICATE;

		// Every item is tried; the last failing item's result is returned, else IW_SUCCESS.
		int listResult = IW_SUCCESS;
		for (CertData cData : cList)
		{
			int itemResult = moveCert_scoped(cData, remainOrigin);
			if (itemResult != IW_SUCCESS)
				listResult = itemResult;
		}

		return listResult;
	}
	
	/**
	 * Example: for /storage/emulated/0/NPKI/yessign/USER/abc/SignCert.der, the segments before
	 * NPKI are dropped, fPath becomes /NPKI/yessign/USER/abc and fName becomes SignCert.der. The
	 * copy then lands at newPath/NPKI/yessign/USER/abc/SignCert.der. Any segment containing .der
	 * or .key becomes fName, with the last such segment winning. A path with no NPKI segment puts
	 * the file directly in newPath.
	 */
	private int moveFile(String oPath, String newPath)
	{
		if (oPath == null)
			return IW_ERR_INVALID_INPUT;
		
		File targetFile = new File(oPath);
		// The buffer is sized to the whole file, whose length is cast to int.
		byte[] input_data = new byte[(int) targetFile.length()];
		try {
			String[] arr = oPath.split("/");
			String fPath = "";
			String fName = "";
			Boolean flag = false;
			
			for (String a : arr)
			{
				if (a.equals("NPKI"))
				{
					fPath += "/" + a;
					flag = true;
				}
				else if (a.contains(".der") || a.contains(".key"))
				{
					fName = a;
				}
				else
				{
					if (flag)
						fPath += "/" + a;
				}
			}
			String newFilePath = newPath + fPath;
			File newFilePaths = new File(newFilePath);
			
			// A missing directory chain is created. A plain file already at that path returns -1,
			// the value of IW_ERR_UNKOWN.
			if(!newFilePaths.exists()) {
				newFilePaths.mkdirs();
			} else if (newFilePaths.isFile()) {
				// 생성하려는 디렉토리, 혹은 경로가 파일로 되어있다.
				String filePath = newFilePaths.getAbsolutePath();
				return -1;
			}

			InputStream in = new FileInputStream(targetFile);
			in.read(input_data);
			in.close();
			
			File copyFile = new File(newFilePath + "/"+ fName);

			// false means an existing destination file is overwritten, not appended to.
			OutputStream out = new FileOutputStream(copyFile, false);
			out.write(input_data);
			out.close();

		} catch(FileNotFoundException e) {
			// Each caught failure, such as an unreadable source or an unwritable destination, maps
			// to IW_ERR_INVALID_INPUT.
			e.getMessage();
			return IW_ERR_INVALID_INPUT;
		} catch (SecurityException sE) {
			sE.getMessage();
			return IW_ERR_INVALID_INPUT;
		} catch (IOException iE) {
			iE.getMessage();
			return IW_ERR_INVALID_INPUT;
		} catch (NullPointerException npE) {
			npE.getMessage();
			return IW_ERR_INVALID_INPUT;
		}
		return IW_SUCCESS;
	}
	
	private String getScopedRootDir()
	{
		// Canonical path of the app's data directory on API 29 and later. Lower levels or a failed
		// lookup give null.
		try {
			if (Build.VERSION.SDK_INT > 28)
				return context.getDataDir().getCanonicalPath();
		} catch (IOException iE) {
			iE.getMessage();
			return null;
		} catch (SecurityException se) {
			se.getMessage();
			return null;
		}
		return null;
	}
	
	private boolean isInsideDir(String basePath, String path)
	{
		try {
			String base = new File(basePath).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			// Appending the separator makes /x/NPKI2/a fail against base /x/NPKI. The base itself
			// does not count as inside.
			return target.startsWith(base + File.separator);
		} catch (IOException iE) {
			return false;
		}
	}
	
	private String getExternalRootDir()
	{
		// The string "unmounted", not null, signals that external storage isn't mounted; callers
		// compare against it.
		boolean blnSDMounted = false;
		String externalRootPath = "unmounted";

		blnSDMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (blnSDMounted)
			externalRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

		return externalRootPath;
	}
}
