package com.selvetra.ks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;
import java.util.List;

import o.ReflectionCache;
import o.CipherState;
import secure.SecureByteBuffer;
import com.selvetra.ks.KSBase64;
import support.StorageUtil;

/**
 * 인증서 관리 클래스이다.
 *
 */
public class KSCertificateManager implements CertPathConstants {
	private static final byte[] decodeKeyBytes = {};

	private static int[] array = {};

	//------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------
	/**
	 * 외부 인증서 사용여부에 대한 정보를 담고 있는 변수
	 */
	public static boolean AllowLegacyCertificate;
	
	/**
	 * 초기화시 로드된 라이브러리 path
	 */	
	public static String InnerNativeLibraryPath;
	
	private static final class CertFileFilter implements FilenameFilter {
		@Override
		public final boolean accept(File file, String s) {		
			if (s.endsWith("")) {
				return true;
			} else if (s.endsWith("")) {
				return true;
			} else if (s.endsWith(".key")){
				return true;
			}
			return false;
		}
	}

	/*
	 * 암호화된 문자열을 복호화한다. 키 변환과 라운드 연산은 리플렉션으로 호출한다.
	 */
	private static void decodeString(int length, int[] data, Object[] out) {
		CipherState state = new CipherState();
		char[] block = new char[4];
		char[] chars = new char[data.length * 2];
		int[] key = array;
		
		if (key != null) {
			int[] transformed = new int[key.length];
			for (int i = 0; i < key.length; i++) {
				try {
					Object[] args = {key[i]};
					Object method = ReflectionCache.methods.get(-762911441);
					if (method == null) {
						Class<?> owner = (Class<?>) ReflectionCache.loadClass(1049, 4, (char) 64569);
						Object[] name = new Object[1];
						decodeName((byte) 0, (byte) 0, 0, name);
						method = owner.getMethod((String) name[0], int.class);
						ReflectionCache.methods.put(-762911441, method);
					}
					transformed[i] = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw sneakyThrow(cause != null ? cause : e);
				}
			}
			key = transformed;
		}
		
		int[] roundKeys = new int[key.length];
		System.arraycopy(key, 0, roundKeys, 0, key.length);
		
		state.position = 0;
		while (state.position < data.length) {
			block[0] = (char) (data[state.position] >> 16);
			block[1] = (char) data[state.position];
			block[2] = (char) (data[state.position + 1] >> 16);
			block[3] = (char) data[state.position + 1];
			state.left = (block[0] << 16) + block[1];
			state.right = (block[2] << 16) + block[3];
			CipherState.reverseKeys(roundKeys);
			
			for (int round = 0; round < 16; round++) {
				state.left ^= roundKeys[round];
				int mixedLeft = CipherState.roundFunction(state.left);
				int next;
				try {
					Object[] args = new Object[4];
					args[3] = state;
					args[2] = state;
					args[1] = mixedLeft;
					args[0] = state;
					Object method = ReflectionCache.methods.get(-522361418);
					if (method == null) {
						Class<?> owner = (Class<?>) ReflectionCache.loadClass(287, 21, (char) 17865);
						Object[] name = new Object[1];
						decodeName((byte) 0, (byte) 0, 2, name);
						method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
						ReflectionCache.methods.put(-522361418, method);
					}
					next = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw sneakyThrow(cause != null ? cause : e);
				}
				state.left = state.right;
				state.right = next;
			}
			
			int swap = state.left;
			state.left = state.right;
			state.right = swap;
			state.right ^= roundKeys[16];
			state.left ^= roundKeys[17];
			
			block[0] = (char) (state.left >>> 16);
			block[1] = (char) state.left;
			block[2] = (char) (state.right >>> 16);
			block[3] = (char) state.right;
			CipherState.reverseKeys(roundKeys);
			
			chars[state.position * 2] = block[0];
			chars[state.position * 2 + 1] = block[1];
			chars[state.position * 2 + 2] = block[2];
			chars[state.position * 2 + 3] = block[3];
			
			try {
				Object[] args = {state, state};
				Object method = ReflectionCache.methods.get(-917877453);
				if (method == null) {
					Class<?> owner = (Class<?>) ReflectionCache.loadClass(1297, 4, (char) 0);
					Object[] name = new Object[1];
					decodeName((byte) 0, (byte) 0, 1, name);
					method = owner.getMethod((String) name[0], Object.class, Object.class);
					ReflectionCache.methods.put(-917877453, method);
				}
				((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
		}
		
		out[0] = new String(chars, 0, length);
	}
	
	/*
	 * 리플렉션으로 호출할 메소드 이름을 만든다.
	 */
	@SuppressWarnings("deprecation")
	private static void decodeName(byte offset, byte count, int seed, Object[] out) {
		byte[] source = decodeKeyBytes;
		int index = 3 - offset * 4;
		int value = seed + 102;
		int last = count * 2;
		byte[] result = new byte[last + 1];
		int pos = 0;
		
		if (source == null) {
			value += -last;
		}
		
		while (true) {
			index++;
			result[pos] = (byte) value;
			if (pos == last) {
				out[0] = new String(result, 0);
				return;
			}
			byte next = source[index];
			pos++;
			value += -next;
		}
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	/**
	 * 인증서 파일을 삭제한다.
	 *
	 * @param certPath 삭제할 파일 또는 폴더 경로
	 * @return 삭제 성공 여부
	 */
	public static boolean DeleteCerts(String certPath) {
		
		File filePath = new File(certPath);		

		if (filePath.exists() == false)
			return false;
		
		if (filePath.isDirectory() == false)
		{
			return filePath.delete();
		}
		
		boolean remove = true;
		String[] list = filePath.list(new CertFileFilter());

		for(String s : list)
		{
			remove &= DeleteCerts(s);
		}
		
		return remove;		
	}	
	/**
	 * 입력된 인증서와 비밀키를 앱 데이터 디렉토리에 저장한다.
	 * 서명용 인증서만 저장된다.
	 *
	 * @param signCert DER 인코딩된 인증서
	 * @param priKey 인코딩된 서명용 비밀키
	 * @param context
	 * @return 저장 성공이면 true, 실패면 false
	 */	
	public static boolean saveCertAndKey(byte[] signCert, byte[] priKey, Context context)
	{
		String filePath = context.getApplicationInfo().dataDir;
		boolean ret = saveCertAndKey(filePath, signCert, priKey, context);
		
		if(AllowLegacyCertificate){
			String extFilePath = StorageUtil.resolveStoragePath(SDCARD_PATH);
			saveCertAndKey(extFilePath, signCert, priKey, context);				
		}
		
		return ret;
	}
	
	/**
	 * 입력된 서명용 인증서와 비밀키, 암호용 인증서와 비밀키를 앱 데이터 디렉토리에 저장한다. 
	 *
	 * @param signCert DER 인코딩된 사용자 인증서
	 * @param signPriKey 인코딩된 사용자 비밀키
	 * @param kmCert 암호용 인증서
	 * @param kmPriKey 암호용 비밀키
	 * @param context
	 * @return 저장 성공이면 true, 실패면 false
	 */	
	public static boolean saveCertAndKey(byte[] signCert, byte[] signPriKey, byte[] kmCert, byte[] kmPriKey, Context context)
	{
		String signCertFilePath = context.getApplicationInfo().dataDir;
		
		boolean ret = false;
		ret = saveCertAndKey(signCertFilePath, signCert, signPriKey, context);
		
		if(ret){
			ret = savekmCertAndKey(context.getApplicationInfo().dataDir, kmCert, kmPriKey, context);
		}

		if(AllowLegacyCertificate){
			saveCertAndKey(StorageUtil.resolveStoragePath(SDCARD_PATH), signCert, signPriKey, context);
			savekmCertAndKey(StorageUtil.resolveStoragePath(SDCARD_PATH), kmCert, kmPriKey, context);
		}

		return ret;
	}

	/**
	 * 인증서와 비밀키를 VCard 폴더에 저장한다.
	 *
	 * @param signCert 인증서
	 * @param priKey 비밀키
	 * @param context 
	 * @return 저장 성공이면 true, 실패면 false
	 * @throws IOException
	 */	
	public static boolean saveCertAndKey_ISP(String signCert, String priKey, Context context) throws IOException
	{
		String filePath =""; 
		if (StorageUtil.isExternalStorage(context)) {
			filePath = StorageUtil.resolveStoragePath(SDCARD_PATH);
		} else {
			filePath = context.getApplicationInfo().dataDir;
		}
		
		filePath += "/VCard";
		
		return saveCertAndKey_ISP(signCert, priKey, filePath, context);
	}	
	
	/**
	 * 인증서와 비밀키를 지정된 경로에 저장한다.
	 * 파일 이름은 인증서 subject DN의 해시값으로 만든다.
	 *
	 * @param signCert 인증서
	 * @param priKey 비밀키
	 * @param dest 저장할 경로
	 * @param context 
	 * @return 저장 성공이면 true, 실패면 false
	 * @throws IOException
	 */
	public static boolean saveCertAndKey_ISP(String signCert, String priKey, String dest, Context context) throws IOException
	{
		try
		{
			String hash = digestToHex(new KSX509Util(KSBase64.decode(signCert)).getSubjectDn()).substring(24);
			String fileName = hash.substring(6, 8) + hash.substring(4, 6) + hash.substring(2, 4) + hash.substring(0, 2);
			
			File destDir = new File(dest);
			if (!destDir.exists()) {
				destDir.mkdirs();
			}
			
			if (destDir.isDirectory()) {
				KSUtil.saveFileAppend(dest + "/" + fileName + ".cert", signCert.getBytes(), false);
				KSUtil.saveFileAppend(dest + "/" + fileName + ".priv", priKey.getBytes(), false);
				return true;
			}
		}
		catch (Exception e)
		{
			return false;
		}
		
		return false;
	}
	
	/**
	 * 입력된 인증서와 비밀키를 지정된 경로에 저장한다.
	 * 
	 * @param dest 저장할 경로
	 * @param signCert DER 인코딩된 인증서
	 * @param priKey 인코딩된 비밀키
	 * @param context 
	 * @return 저장 성공이면 true, 실패면 false
	 */		
	public static boolean saveCertAndKey(String dest, byte[] signCert, byte[] priKey, Context context)
	{	
		if (dest == null)
		{
			return false;
		}
		
		try
		{
			if (dest.endsWith("/") == false) {
				dest += "/";
			}
			
			KSX509Util kx = new KSX509Util(signCert);
			
			if (kx.isGPKI())
			{
				/** GPKI */
				
				String company = new String(kx.subject.getCommonName());
				
				String pubDest;
				
				pubDest = dest + "/GPKI/Certificate/class2/";
				
				File FilePubDest = new File(pubDest);
				FilePubDest.mkdirs();
	
				/**  인증서 저장 */
				checkInsideDir(pubDest, pubDest + company + "");
				KSUtil.saveFileAppend(pubDest + company + "", signCert, false);
				KSUtil.saveFileAppend(pubDest + company + "", priKey,  false);		
			}
			else
			{
				/** 일반 전자서명 */
				String subjectDN = new String(kx.subject.getOrganization());
				String serialDN  = kx.getSubjectDn();
		
				StorageUtil.ensureDirectory(dest);
				
				/** 별칭 디렉토리 이름 획득 */
				String temp = dest + "" + subjectDN;	
				
				String user_dest = getUserCertDir(temp, serialDN);
				checkInsideDir(dest, user_dest);
				File fileDest = new File(user_dest);
				
				fileDest.mkdirs();
	
				/** 서명용 인증서 저장 */
				KSUtil.saveFileAppend(user_dest + "/signCert.der", signCert, false);
				KSUtil.saveFileAppend(user_dest + "/signPri.key",  priKey, false);			
			}
		}
		catch (Exception e)		
		{
			e.printStackTrace();
			
			return false;
		}
		
		return true;
	}
	
	/**
	 * 입력된 암호용 인증서와 비밀키를 지정된 경로에 저장한다.
	 * 
	 * @param dest 저장할 경로
	 * @param kmCert 암호용 인증서
	 * @param kmPriKey 암호용 비밀키
	 * @param context 
	 * @return 저장 성공이면 true, 실패면 false
	 */
	public static boolean savekmCertAndKey(String dest, byte[] kmCert, byte[] kmPriKey, Context context)
	{
		if (dest == null)
		{
			return false;
		}
		
		try
		{
			if (dest.endsWith("/") == false) {
				dest += "/";
			}
			
			KSX509Util kx = new KSX509Util(kmCert);
			String subjectDN = new String(kx.subject.getOrganization());
			String serialDN  = kx.getSubjectDn();
			
			StorageUtil.ensureDirectory(dest);
			
			String user_dest = getUserCertDir(dest + "" + subjectDN, serialDN);
			checkInsideDir(dest, user_dest);
			new File(user_dest).mkdirs();
			
			KSUtil.saveFileAppend(user_dest + "", kmCert, false);
			KSUtil.saveFileAppend(user_dest + "", kmPriKey, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			
			return false;
		}
		
		return true;
	}
	
	/*
	 * 사용자 경로를 붙임
	 */
	private static String ensureUserSubDir(String curPath, String userSubDir) {
		StringBuffer ensureUserSubDirPath = new StringBuffer();
		Boolean hasUserSubDir = false;
		
		ensureUserSubDirPath.append(curPath);
		
		if (false == curPath.endsWith(File.separator)) {
			ensureUserSubDirPath.append(File.separator);
		}
		
		File fileCurPath = new File(ensureUserSubDirPath.toString());
		
		if (fileCurPath.exists()) {
			if (!fileCurPath.isDirectory()) {
				//curPath not directory.
				ensureUserSubDirPath.append(File.separator);
				ensureUserSubDirPath.append(userSubDir);
				
				return ensureUserSubDirPath.toString();
			}
			else {
				//curPath is directory
				String[] subFileDirList = fileCurPath.list();
				
				if (null != subFileDirList) {
					int subFileDirLength = subFileDirList.length;
					
					for (int i = 0; i < subFileDirLength; i++) {
						if (subFileDirList[i].equalsIgnoreCase("USER")) {
							hasUserSubDir = true;							
							ensureUserSubDirPath.append(subFileDirList[i]);
							break;
						}				
					}	
				}				
			}
			
			if (false == hasUserSubDir) {
				ensureUserSubDirPath.append("USER");
				File f= new File(ensureUserSubDirPath.toString());
				f.mkdirs();
			}
		}		
		
		ensureUserSubDirPath.append(File.separator);
		ensureUserSubDirPath.append(userSubDir);
		
		return ensureUserSubDirPath.toString();
	}	
	
	private static String getUserCertDir(String certDir, String userSubDir) {
		String userCertDirPath = ensureUserSubDir(certDir, userSubDir);		
		return userCertDirPath;
	}	
	
	/*
	 * 경로가 기준 디렉토리 아래에 있는지 확인한다.
	 */
	private static void checkInsideDir(String baseDir, String path) throws IOException {
		String base = new File(baseDir).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		if (!target.equals(base) && !target.startsWith(prefix)) {
			throw new IOException(path);
		}
	}
	
	/*
	 * 입력된 인증서와 비밀키를 sdcard에 저장한다.
	 */
	public static boolean saveCertAndKeytoSDCard(byte[] signCert, byte[] signPriKey, byte[] kmCert, byte[] kmPriKey, Context context)
	{
		boolean ret = false;
		String filePath = StorageUtil.resolveAppStoragePath(Environment.MEDIA_MOUNTED, context);

		ret = saveCertAndKey(filePath, signCert, signPriKey, context);
		
		if(ret){
			ret = savekmCertAndKey(StorageUtil.resolveAppStoragePath(Environment.MEDIA_MOUNTED, context), kmCert, kmPriKey, context);
		}
		
		return ret;
	}	
	
	/*
	 * 입력된 인증서와 비밀키를 sdcard에 저장한다.
	 */
	public static boolean saveCertAndKeytoSDCard(byte[] cert, byte[] priKey, Context context)
	{
		String filePath = StorageUtil.resolveAppStoragePath(Environment.MEDIA_MOUNTED, context);	
		
		return saveCertAndKey(filePath, cert, priKey, context);
	}
	
	/*
	 * 입력된 인증서와 비밀키를 어플리케이션 디렉토리에 저장한다.
	 */	
	public static boolean saveCertAndKeytoApp(byte[] signCert, byte[] signPriKey, byte[] kmCert, byte[] kmPriKey, Context context)
	{
		boolean ret = false;
		Object[] decoded = new Object[1];
		decodeString(3, new int[]{-1864393544, -235179373}, decoded);
		String filePath =StorageUtil.resolveAppStoragePath(((String) decoded[0]).intern(), context);
		
		ret = saveCertAndKey(filePath, signCert, signPriKey, context);
		
		if(ret){
			Object[] kmDecoded = new Object[1];
			decodeString(3, new int[]{-1864393544, -235179373}, kmDecoded);
			ret = savekmCertAndKey(StorageUtil.resolveAppStoragePath(((String) kmDecoded[0]).intern(), context), kmCert, kmPriKey, context);
		}

		return ret;
	}
	
	/*
	 * 입력된 인증서와 비밀키를 어플리케이션 디렉토리에 저장한다.
	 */	
	public static boolean saveCertAndKeytoApp(byte[] cert, byte[] priKey, Context context)
	{
		Object[] decoded = new Object[1];
		decodeString(3, new int[]{-1864393544, -235179373}, decoded);
		String filePath = StorageUtil.resolveAppStoragePath(((String) decoded[0]).intern(), context);

		return saveCertAndKey(filePath, cert, priKey, context);
	}
	
	/**
	 * 디렉토리 이름을 받아서 어플리케이션 디렉토리 아래 해당 디렉토리에 인증서와 비밀키를 저장한다.
	 * @param directory 인증서와 비밀키가 저장될 디렉토리 이름
	 * @param cert DER 인코딩된 인증서
	 * @param priKey 인코딩된 비밀키
	 * @param context
	 * @return 저장 성공이면 true, 실패면 false
	 */
	public static boolean saveCertAndKeytoApp(String directory, byte[] cert, byte[] priKey, Context context) {
		
		Object[] decoded = new Object[1];
		decodeString(3, new int[]{-1864393544, -235179373}, decoded);
		String filePath =StorageUtil.resolveAppStoragePath(((String) decoded[0]).intern(), context);
		if (!filePath.endsWith("/")) {
			filePath += "/";
		}
		
		return saveCertAndKey(filePath + directory + "/", cert, priKey, context);
	}
	/**
	 * 입력된 서명용 인증서와 비밀키, 암호용 인증서와 비밀키를 저장한다.
	 * @param signCert 서명용 인증서
	 * @param signPriKey 서명용 개인키
	 * @param kmCert 암호용 인증서
	 * @param kmPriKey 암호용 개인키
	 * @param context {@link Context}
	 * @return 저장 성공이면 true, 인증서를 읽지 못하면 false
	 * @throws IOException 인증서 저장 실패시 {@link IOException} 반환
	 */
	public static boolean saveCertAndKey_Sign_Km(byte[] signCert, byte[] signPriKey, byte[] kmCert, byte[] kmPriKey, Context context) throws IOException
	{
		KSX509Util kx = null;
		try {
			kx = new KSX509Util(signCert);
		} catch (KSException e) {
			e.printStackTrace();
			return false;
		}
		
		String subjectDN = new String(kx.subject.getOrganization());
		String serialDN  = kx.getSubjectDn();		
		
		boolean userCertExtData = StorageUtil.isExternalStorage(context);
		
		if(!userCertExtData)
		{
			try {
				StorageUtil.ensureDirectory(context.getApplicationInfo().dataDir);
				
				String certDir = getCertStorageDir(subjectDN, serialDN, context);
				checkInsideDir(context.getApplicationInfo().dataDir, certDir);
				
				// 서명용 인증서 저장.
				KSUtil.saveFileAppend(certDir + "/signCert.der", signCert, false);
				KSUtil.saveFileAppend(certDir + "/signPri.key",  signPriKey, false);
				
				// km 인증서 저장.
				KSUtil.saveFileAppend(certDir + "", kmCert, false);
				KSUtil.saveFileAppend(certDir + "", kmPriKey, false);		
			} catch (Exception e) {
				e.printStackTrace();
				throw new IOException();
			}
		}
		else
		{
			try {				
				
				StorageUtil.ensureDirectory(SDCARD_PATH);
				
				String certDir = getCertStorageDirDefault(subjectDN, serialDN, context); 
				checkInsideDir(SDCARD_PATH, certDir);
				
				// 서명용 인증서 저장.
				KSUtil.saveFileAppend(certDir + "/signCert.der", signCert, false);
				KSUtil.saveFileAppend(certDir + "/signPri.key",  signPriKey, false);	
				
				//km 인증서 저장.
				KSUtil.saveFileAppend(certDir + "", kmCert, false);
				KSUtil.saveFileAppend(certDir + "", kmPriKey, false);			
			} catch (Exception e) {
				e.printStackTrace();
				throw new IOException();
			}
		}
		
		return true;
	}
	
	/**
	 * 입력된 암호용 인증서와 비밀키를 저장한다.
	 * @param kmCert 암호용 인증서
	 * @param kmPriKey 암호용 개인키
	 * @param context {@link Context}
	 * @return
	 * @throws IOException 인증서 저장 실패시 {@link IOException} 반환
	 */
	public static boolean saveCertAndKey_Km(byte[] kmCert, byte[] kmPriKey, Context context) throws IOException
	{
		KSX509Util kx = null;
		try {
			kx = new KSX509Util(kmCert);
		} catch (KSException e) {
			e.printStackTrace();
		}
		
		String subjectDN = new String(kx.subject.getOrganization());
		String serialDN  = kx.getSubjectDn();		
		
		boolean userCertExtData = StorageUtil.isExternalStorage(context);
		
		if(!userCertExtData)
		{
			try {
				StorageUtil.ensureDirectory(context.getApplicationInfo().dataDir);
				
				String certDir = getCertStorageDir(subjectDN, serialDN, context);
				checkInsideDir(context.getApplicationInfo().dataDir, certDir);
				
				// km 인증서 저장.
				KSUtil.saveFileAppend(certDir + "", kmCert, false);
				KSUtil.saveFileAppend(certDir + "", kmPriKey, false);		
			} catch (Exception e) {
				e.printStackTrace();
				throw new IOException();
			}
		}
		else
		{
			try {				
				
				StorageUtil.ensureDirectory(SDCARD_PATH);
				
				String certDir = getCertStorageDirDefault(subjectDN, serialDN, context); 
				checkInsideDir(SDCARD_PATH, certDir);
				
				//km 인증서 저장.
				KSUtil.saveFileAppend(certDir + "", kmCert, false);
				KSUtil.saveFileAppend(certDir + "", kmPriKey, false);			
			} catch (Exception e) {
				e.printStackTrace();
				throw new IOException();
			}
		}
		
		return true;
	}	

	public static String makeSDCardPathFromAppPath(String appPath) {
		StringBuffer sdCardPath = new StringBuffer();
		
		int indexOfUSER = appPath.indexOf(File.separator + "" + File.separator);
		if (indexOfUSER < 0) {
			indexOfUSER = appPath.indexOf(File.separator + "" + File.separator);
			
			if (indexOfUSER < 0) {
				return null;
			}
		}
		
		String subDirPath = appPath.substring(indexOfUSER + 1);
		sdCardPath.append(CertPathConstants.SDCARD_PATH).append(
				File.separator).append(subDirPath);
		
		return sdCardPath.toString();		
	}	

	public static int libInitializeWithoutCopyCert(String libAbsolutePath) {
		String libFullPath = libAbsolutePath + "/libKeySharp_Android_Core.so";
		
		// 지정한 경로에 특정 라이브러리 존재 여부 확인.
		File file = new File(libFullPath);
		if (!file.exists()) {			
			return -3703;
		}
		
		// 절대 경로 저장.
		InnerNativeLibraryPath = libFullPath;
		
		KSNative.getInstance();
		int ret = KSNative.errorCode; 
		
		if (ret == 0) {
			ret = -3700;
		}
		
		return ret;
	}
	
	public static int libInitializeWithoutCopyCert(Context applicationContext) {

		int ret;

		// lib 절대 경로 초기화.
		String extractedNativeLibraryDirectory = applicationContext
				.getApplicationInfo().dataDir
				+ "/lib" + "/libKeySharp_Android_Core.so";

		// 절대 경로 저장.
		InnerNativeLibraryPath = extractedNativeLibraryDirectory;

		// 지정한 경로에 특정 라이브러리 존재 여부 확인.
		File file = new File(extractedNativeLibraryDirectory);
		if (!file.exists()) {
			InnerNativeLibraryPath = null;
		}

		KSNative.getInstance();
		ret = KSNative.errorCode;

		if (ret == 0) {
			ret = -3700;
		}

		return ret;
	}	
	
	/**
	 * 지정한 경로의 라이브러리 파일로 초기화한다.
	 * @param libAbsolutePath 라이브러리 파일이 있는 폴더
	 * @param applicationContext 어플리케이션 컨텍스트
	 * @return 에러 코드
	 */	
	public static int libInitialize(String libAbsolutePath, Context applicationContext) {
		initAllowLegacyCertificate(applicationContext);

		String libFullPath = libAbsolutePath + "/libKeySharp_Android_Core.so";
		// 지정한 경로에 특정 라이브러리 존재 여부 확인.
		File file = new File(libFullPath);
		if (!file.exists()) {
			return -3703;
		}

		// 절대 경로 저장.
		InnerNativeLibraryPath = libFullPath;
		
		KSNative.getInstance();
		int ret = KSNative.errorCode;

		if (ret == 0) {
			ret = -3702;
		}
		
		return ret;
	}	
		
	public static int libInitialize(Context applicationContext) {

		int ret;

		initAllowLegacyCertificate(applicationContext);

		// lib 절대 경로 초기화.
		String extractedNativeLibraryDirectory = applicationContext
				.getApplicationInfo().dataDir
				+ "/lib" + "/libKeySharp_Android_Core.so";

		// 절대 경로 저장.
		InnerNativeLibraryPath = extractedNativeLibraryDirectory;

		// 지정한 경로에 특정 라이브러리 존재 여부 확인.
		File file = new File(extractedNativeLibraryDirectory);
		if (!file.exists()) {
			InnerNativeLibraryPath = null;
		}

		KSNative.getInstance();
		ret = KSNative.errorCode;

		if (ret == 0) {
			ret = -3700;
		}

		return ret;
	}

	public static void initAllowLegacyCertificate(Context applicationContext) {
		boolean userCertExtData = StorageUtil.isExternalStorage(applicationContext);

		if(userCertExtData)
		{
			try {
				ApplicationInfo appInfo = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
				Bundle bundle = appInfo.metaData;

				AllowLegacyCertificate = true;			
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if(AllowLegacyCertificate){
				KSUtil.copyCertificate(new File(SDCARD_PATH + File.separator + ""), 
						new File(applicationContext.getApplicationInfo().dataDir + File.separator + ""),applicationContext);	
			}
		}
	}
	
	public static int verifyChainCert(byte[] cert, byte[] caCert) {
		return KSNative.getInstance().KSVerifyChain(cert, cert.length, caCert, caCert.length);
	}
	
	@Deprecated
	public static int userVerify_T(KSCertificate cert, byte[] userData, byte[] transkeyUuid, byte[] encryptedData) {
		byte[] password;
		
		try {
			password = KSUtil.getPasswdFromTranskeyEncData(transkeyUuid, encryptedData);
		}
		catch(KSException e) {
			return -3501;
		}
		
		int result;
		try {
			result = userVerify(cert, userData, password);
		}
		finally {
			KSUtil.removeBytes(password);
		}
		
		return result;
	}
	
	@Deprecated
	public static int userVerify(String certDir, String userData, String passwd) {
		KSPkcs8Util ksPkcs8Util = new KSPkcs8Util();
		
		int ret = ksPkcs8Util.selfUserVerify(KSUtil.makeSignCertFilePath(certDir), KSUtil.makeKeyFilePath(certDir), userData, passwd);
		
		return ret;
	}
	
	@Deprecated
	public static int userVerify(KSCertificate cert, byte[] userData, byte[] passwd) {
		KSPkcs8Util ksPkcs8Util = new KSPkcs8Util();
		
		int ret = ksPkcs8Util.selfUserByteVerify(cert.getCertPath(), cert.getKeyPath(), userData, passwd);
		
		return ret;
	}
	
	public static int userVerify(KSCertificate cert, byte[] userData, SecureByteBuffer pwdBuff) {
		int result;
		try
		{
			result = userVerify(cert, userData, pwdBuff.getData());
		}
		catch (KSException e)
		{
			return e.errorCode;
		}
		finally
		{
			pwdBuff.clear();
		}
		
		return result;
	}
	
	@Deprecated
	public static int userVerify(KSCertificate cert, String userData, String passwd) {
		return userByteVerify(cert, userData.getBytes(), passwd.getBytes());
	}
	
	@Deprecated
	public static int userByteVerify_T(KSCertificate cert, byte[] userData, byte[] transkeyUuid, byte[] encryptedData) {
		byte[] password;
		
		try {
			password = KSUtil.getPasswdFromTranskeyEncData(transkeyUuid, encryptedData);
		}
		catch(KSException e) {
			return -3501;
		}
		
		int result;
		try {
			result = userByteVerify(cert, userData, password);
		}
		finally {
			KSUtil.removeBytes(password);
		}
		
		return result;
	}
	
	@Deprecated
	public static int userByteVerify(KSCertificate cert, byte[] userData, byte[] passwd) {
		return userVerify(cert, userData, passwd);
	}

	/**
	 * 보안키패드 암호화 데이터로 비밀번호를 얻어 인증서 비밀키의 랜덤값을 얻는다.
	 *
	 * @param cert 인증서 
	 * @param transkeyUuid 보안키패드 UUID
	 * @param encryptedData 암호화된 비밀번호
	 * @return 입력된 인증서에 셋팅되어있는 비밀키 랜덤값
	 */	
	@Deprecated
	public static byte[] getRandom_T(
		KSCertificate cert, byte[] transkeyUuid, 
		byte[] encryptedData) {
		byte[] password;
		byte[] randomData = null;

		try {
			password = KSUtil.getPasswdFromTranskeyEncData(transkeyUuid, encryptedData);
		}
		catch(KSException e) {
			return null;
		}

		try {
			randomData = getRandom(cert, password);
		}
		finally {
			KSUtil.removeBytes(password);
		}

		return randomData;
	}
	
	/**
	 * 입력된 인증서 비밀키의 랜덤값을 얻는다.
	 *
	 * @param cert 인증서 
	 * @param passwd 암호
	 * @return 입력된 인증서에 셋팅되어있는 비밀키 랜덤값
	 */	
	@Deprecated
	public static byte[] getRandom(
		KSCertificate cert, 
		byte[] passwd) {
		KSPkcs8Util ksPkcs8Util = new KSPkcs8Util();
		byte[] randomData = ksPkcs8Util.getRandom(
				cert.getKeyPath(), 
				passwd);

		return randomData;
	}
	
	/**
	 * 입력된 인증서 비밀키의 랜덤값을 얻는다.
	 * {@link #getRandom(KSCertificate, byte[])}를 사용한다.
	 *
	 * @param cert 인증서 
	 * @param passwd 암호
	 * @return 입력된 인증서에 셋팅되어있는 비밀키 랜덤값
	 */	
	@Deprecated
	public static byte[] getRandom(
		KSCertificate cert, 
		String passwd) {
		return getRandom(cert, passwd.getBytes());
	}
	
	/**
	 * 입력된 인증서 비밀키의 랜덤값을 얻는다.
	 *
	 * @param cert 인증서 
	 * @param pwdBuff 암호
	 * @return 입력된 인증서에 셋팅되어있는 비밀키 랜덤값
	 */	
	public static byte[] getRandom(
		KSCertificate cert, 
		SecureByteBuffer pwdBuff) {
		byte[] randomData = null;
		try
		{
			randomData = getRandom(cert, pwdBuff.getData());
		}
		catch (KSException e)
		{
		}
		finally
		{
			pwdBuff.clear();
		}

		return randomData;
	}
	/**
	 * 디렉토리 경로를 받아서 해당 디렉토리 비밀키의 랜덤값을 얻는다.
	 *
	 * @param certDir 인증서 디렉토리
	 * @param passwd 암호
	 * @return 비밀키 랜덤값
	 */	
	@Deprecated
	public static byte[] getRandom(String certDir, String passwd) {		
		KSPkcs8Util ksPkcs8Util = new KSPkcs8Util();
		
		byte[] kSPkcs8Random = ksPkcs8Util.getRandom(KSUtil.makeKeyFilePath(certDir), passwd);

		return kSPkcs8Random;		
	}
	
	public static byte[] getPri(String certDir) {
		byte[] priKey = null;
		String keyFilePath = null;
		
		keyFilePath = KSUtil.makeKeyFilePath(certDir);
		
		try {
			priKey = KSUtil.readFile(keyFilePath);
		} catch (IOException e) {
			return null;
		}
		
		return priKey;
	}
	
	public static byte[] getPri(KSCertificate cert) {
		byte[] priKey = null;
		String keyFilePath = null;
		
		keyFilePath = cert.getKeyPath();
		
		try {
			priKey = KSUtil.readFile(keyFilePath);
		} catch (IOException e) {
			return null;
		}
		return priKey;
	}
	
	public static byte[] getKmPri(String certDir) {
		byte[] priKey = null;
				
		try {
			priKey = KSUtil.readFile(certDir + "");
		} catch (IOException e) {
			return null;
		}
		
		return priKey;
	}
	
	public static byte[] getKmPri(KSCertificate cert) {
		byte[] priKey = null;
		String dirPath = null;
		
		dirPath = cert.getDirPath();
		
		try {
			priKey = KSUtil.readFile(dirPath + "");
		} catch (IOException e) {
			return null;
		}
		return priKey;
	}
	
	public static byte[] getKmCert(String certDir) {
		byte[] cert = null;
				
		try {
			cert = KSUtil.readFile(certDir + "");
		} catch (IOException e) {
			return null;
		}
		
		if(cert==null){
			return null;
		}else{
			return cert;
		}
		
	}
	
	public static byte[] getKmCert(KSCertificate cert) {
		byte[] certByte = null;
		String dirPath = null;
		
		dirPath = cert.getDirPath();
		
		try {
			certByte = KSUtil.readFile(dirPath + "");
		} catch (IOException e) {
			return null;
		}catch (Exception e) {
			throw e;
		}

		if(certByte == null){
			return null;
		}else{
		return certByte;
		}
	}
	
	public static byte[] getCert(String certDir) {
		byte[] cert = null;
		String certFilePath = null;
		
		certFilePath = KSUtil.makeSignCertFilePath(certDir);
		
		try {
			cert = KSUtil.readFile(certFilePath);
		} catch (IOException e) {
			return null;
		}
		
		return cert;		
	}
	
	public static byte[] getCert(KSCertificate cert) {
		byte[] certByte = null;
		String certFilePath = null;
		
		certFilePath = cert.getCertPath();
	
		try {
			certByte = KSUtil.readFile(certFilePath);
		} catch (IOException e) {
			return null;
		}
		
		return certByte;
	}	
	
	public static String getCaCertPath(String serialNum, Context context) {
		
		String path = "";
		
        if(!StorageUtil.isExternalStorage(context)){
        	if(serialNum.equals("yessign")){
				path = context.getApplicationInfo().dataDir + "";
			} else if (serialNum.equals("DalroNia")){
				path = context.getApplicationInfo().dataDir + "";
			} else if (serialNum.equals("KICA")){
				path = context.getApplicationInfo().dataDir + "";
			} else if (serialNum.equals("CrossCert")){
				path = context.getApplicationInfo().dataDir + "";
			} else if (serialNum.equals("TradeSign")){
				path = context.getApplicationInfo().dataDir + "";
			} else if (serialNum.equals("")){
				path = context.getApplicationInfo().dataDir + "";
			} else if (serialNum.equals("INIPASS")){
				path = context.getApplicationInfo().dataDir + "";
			} else {
				path = context.getApplicationInfo().dataDir + "";
			}
        }else{
			if(serialNum.equals("yessign")){
				path = SDCARD_PATH + "";
			} else if (serialNum.equals("DalroNia")){
				path = SDCARD_PATH + "";
			} else if (serialNum.equals("KICA")){
				path = SDCARD_PATH + "";
			} else if (serialNum.equals("CrossCert")){
				path = SDCARD_PATH + "";				
			} else if (serialNum.equals("TradeSign")){
				path = SDCARD_PATH + "";
			} else if (serialNum.equals("")){
				path = SDCARD_PATH + "";
			} else if (serialNum.equals("INIPASS")){
				path = SDCARD_PATH + "";
			} else {
				path = SDCARD_PATH + "";
			}
        }
		
		return path + serialNum;
	}
	
	private static String getCertStorageDirDefault(String serialNum, String OU, Context context) {
		String certStoragePath = "";
		
		if(serialNum.equals("yessign")){
			certStoragePath = SDCARD_PATH + "/NPKI/yessign";
			
		} else if (serialNum.equals("DalroNia")){
			certStoragePath = SDCARD_PATH + "/NPKI/DalroNia";
			
		} else if (serialNum.equals("KICA")){
			certStoragePath = SDCARD_PATH + "";
			
		} else if (serialNum.equals("CrossCert")){
			certStoragePath = SDCARD_PATH + "/NPKI/CrossCert";			
			
		} else if (serialNum.equals("TradeSign")){
			certStoragePath = SDCARD_PATH + "/NPKI/TradeSign";
			
		} else if (serialNum.equals("INIPASS")){
			certStoragePath = SDCARD_PATH + "/NPKI/INIPASS";
			
		} else if (serialNum.equals("")){
			certStoragePath = SDCARD_PATH + "";
			
		} else if (serialNum.equals("Government of Korea") ||
			"Republic of Korea".equals(serialNum) ||
			"Public of Korea".equals(serialNum) ||
			"Private of Korea".equals(serialNum))
		{
			// GPKI 1차 인증서체계
			certStoragePath = SDCARD_PATH + "/GPKI/Certificate/class2";

			new File(certStoragePath).mkdirs();
			
			return certStoragePath;
			
		} else {
			certStoragePath = SDCARD_PATH + "" + serialNum;
		}
		
		certStoragePath = ensureUserSubDir(certStoragePath, OU);		
		
		new File(certStoragePath).mkdirs();
		
		return certStoragePath;
	}

	private static String getCertStorageDir(String serialNum, String OU, Context context) {
		
		String certStoragePath = "";
		
		if(serialNum.equals("yessign")){
			certStoragePath = context.getApplicationInfo().dataDir +  "/NPKI/yessign";
			
		} else if (serialNum.equals("DalroNia")){
			certStoragePath = context.getApplicationInfo().dataDir + "/NPKI/DalroNia";
			
		} else if (serialNum.equals("KICA")){
			certStoragePath = context.getApplicationInfo().dataDir + "";
			
		} else if (serialNum.equals("CrossCert")){
			certStoragePath = context.getApplicationInfo().dataDir + "/NPKI/CrossCert";
			
		} else if (serialNum.equals("TradeSign")){
			certStoragePath = context.getApplicationInfo().dataDir + "/NPKI/TradeSign";
			
		} else if (serialNum.equals("INIPASS")){
			certStoragePath = context.getApplicationInfo().dataDir + "/NPKI/INIPASS";
			
		} else if (serialNum.equals("")){
			certStoragePath = context.getApplicationInfo().dataDir +  "";
			
		} else if (serialNum.equals("Government of Korea") ||
			"Republic of Korea".equals(serialNum) ||
			"Public of Korea".equals(serialNum) ||
			"Private of Korea".equals(serialNum))
		{
			// GPKI 1차 인증서체계
			certStoragePath = context.getApplicationInfo().dataDir +  "/GPKI/Certificate/class2";

			new File(certStoragePath).mkdirs();

			return certStoragePath;
			
		} else {
			certStoragePath = context.getApplicationInfo().dataDir +  "" + serialNum;
		}
		
		certStoragePath = ensureUserSubDir(certStoragePath, OU);		
		
		new File(certStoragePath).mkdirs();
		
		return certStoragePath;
	}

	// 문자열의 해시값을 16진수 문자열로 만든다
	private static String digestToHex(String filepath) {
        String normalRet = null;

		try {
			MessageDigest md = MessageDigest.getInstance("");
			md.update(filepath.getBytes());
			byte[] digest = md.digest();
			StringBuffer hexStr = new StringBuffer();
			
			for (int i = 0; i < digest.length; i++) {
				hexStr.append(Integer.toString(0xFF & digest[i] | 0x100,16)
						.substring(1));
			}
			
			normalRet = hexStr.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		return normalRet;		
	}
	
	// 하위 폴더까지 포함한 파일 경로 List
	public static List<String> searchFolder(File targetPath, List<String> result) {
		
		File[] list;
		list = targetPath.listFiles();
	       
		if(list != null)
		{
			for(File g : list)
			{
				if(g.isDirectory() && g.canRead())
				{
					result = searchFolder(g, result);
				}
				result.add(g.getAbsolutePath());	
	        }
		}
	    
		return result;
	}

	// 경로에 있는 list 들 삭제 하는 거
	public static boolean deleteFiles(List<String> targets) 
	{

		File file;

		try 
		{
			
			for(String s : targets)
			{
				file = new File(s);
				
				if(file.isFile()) 
				{
					file.delete();
				}
			}	
		} 
		catch(Exception e) 
		{
			return false;
		}
		
		return true;
	}

	public static boolean deleteFolder(final File target) 
	{
		LinkedList<String> folders = new LinkedList<String>();
		
		searchFolder(target, folders);
		
		boolean result = deleteFiles(folders);		
		
		return result;
	}
	
	/**
	 * 앱 데이터 폴더에 저장되어 있는 사용자 인증서를 삭제한다.
	 * @param cert 삭제할 인증서
	 * @return 에러 코드, 삭제 성공시 0 리턴  
	 */
	public static int deleteCertWithoutLegacyCert(KSCertificate cert) {
		int ret = 0;
		String path = cert.getPath();
		
		if (path.contains("")) {
			String certPath = KSUtil.makeSignCertFilePath(cert.getCertPath());
			String keyPath = KSUtil.makeKeyFilePath(cert.getKeyPath());
			

			File certDel = new File(certPath);
			if (!certDel.delete()) {
				return -3007;
			}
			
			File keyDel = new File(keyPath);
			if (!keyDel.delete()) {
				return -3008;
			}

			return 0; 
		} else {
			
			File certDelCM = new File(cert.getCertPath());
			File priDelCM = new File(cert.getKeyPath());
			File folDelCM = new File(cert.getDirPath());
			
			// 인증서 또는 키파일, 폴더 삭제.
			if (certDelCM.isDirectory() || priDelCM.isDirectory()) {
				ret = deleteCert(path);
			} else {
				if (!deleteFolder(folDelCM) || !folDelCM.delete()) {
					ret = -3008;
				}
			}
		}
		
		return ret;
	}
	
	/**
	 * 로컬 인증서 삭제.
	 * AllowLegacyCertificate가 true일 경우 sdcard 경로의 인증서도 같이 삭제
	 * @param certDirPath 삭제할 인증서 경로
	 * @return 삭제결과, 성공시 0
	 */
	public static int deleteCert(String certDirPath) {
		
		int ret = -3007;
		
		if(certDirPath != null)
		{
			if(certDirPath.equals(""))
				return ret;
			
			String dstDirPath = null;
			
			if(certDirPath.contains("/signCert.der")) {
				dstDirPath = certDirPath.replace("/signCert.der", "");
				
			} else if(certDirPath.contains("/signPri.key")) {
				dstDirPath = certDirPath.replace("/signPri.key", "");
				
			} else {
				dstDirPath = certDirPath;
				
			}
			
			String certPath = KSUtil.makeSignCertFilePath(certDirPath);
			String keyPath = KSUtil.makeKeyFilePath(certDirPath);
			
			File certDel = new File(certPath);
			
			if (certDel.delete()) {
				ret = 0;
			}
			
			File keyDel = new File(keyPath);
			
			if (!keyDel.delete()) { ret = -3008; }
			
			File dstDirPathDel = new File(dstDirPath + "");
			if (dstDirPathDel.exists()) { dstDirPathDel.delete(); } 
			
			File dstDirPathDel2 = new File(dstDirPath + "");
			if (dstDirPathDel2.exists()) { dstDirPathDel2.delete(); } 
			
			if (!certDirPath.contains(""))
			{
				File dstTDirPathDel = new File(dstDirPath);
				if (dstTDirPathDel.exists()) { dstTDirPathDel.delete(); } 
			}			
			
			if(AllowLegacyCertificate){
				String sdcardCertDirPath = makeSDCardPathFromAppPath(dstDirPath);
				try {
					File fileforSDCard = new File(sdcardCertDirPath + File.separator + "signCert.der");
					if(fileforSDCard.exists())
					{
						fileforSDCard.delete();
					}
					File keyfileforSDCard = new File(sdcardCertDirPath + File.separator + "signPri.key");
					if(keyfileforSDCard.exists()){
						keyfileforSDCard.delete();
					}
					
					File kmfileforSDCard2 = new File(sdcardCertDirPath + File.separator + "");
					if(kmfileforSDCard2.exists()){
						kmfileforSDCard2.delete();
					}
					
					File kmfileforSDCard3 = new File(sdcardCertDirPath + File.separator + "");
					if(kmfileforSDCard3.exists()){
						kmfileforSDCard3.delete();
					}
					
					File sdcardPathFile = new File(sdcardCertDirPath);
					if(sdcardPathFile.exists()){
						sdcardPathFile.delete();
					}
					
				} catch (Exception e) {
				}
			}				
		}
	
		return ret;		
	}
	
	/**
	 * 로컬 인증서 삭제.
	 * AllowLegacyCertificate가 true일 경우 sdcard 경로의 인증서 폴더도 같이 삭제
	 * @param cert 삭제할 인증서
	 * @return 삭제결과, 성공시 0
	 */
	public static int deleteCert(KSCertificate cert) {
		int ret = 0;
		String path = cert.getPath();
		
		if (path.contains("")) {
			String certPath = KSUtil.makeSignCertFilePath(cert.getCertPath());
			String keyPath = KSUtil.makeKeyFilePath(cert.getKeyPath());
			

			File certDel = new File(certPath);
			if (!certDel.delete()) {
				return -3007;
			}
			
			File keyDel = new File(keyPath);
			if (!keyDel.delete()) {
				return -3008;
			}
			
			return 0;
		}
		
		File certDel = new File(cert.getCertPath());
		File priDel = new File(cert.getKeyPath());
		File folDel = new File(cert.getDirPath());
		
		// 인증서 또는 키파일, 폴더 삭제.
		if (certDel.isDirectory() || priDel.isDirectory()) {
			ret = deleteCert(path);
		} else {
			if (!deleteFolder(folDel) || !folDel.delete()) {
				ret = -3008;
			}
			
			if(AllowLegacyCertificate){
				String sdcardCertDirPath = makeSDCardPathFromAppPath(cert.getDirPath());
				File sdcardForFolderDelFile = new File(sdcardCertDirPath);
				
				deleteFolder(sdcardForFolderDelFile);
				sdcardForFolderDelFile.delete();
			}				
		}
	
		return ret;
	}
		
	/**
	 * CRL 검증 서버를 통해 인증서 유효 여부를 확인한다.
	 * @param cert 인증서 
	 * @param ip IP
	 * @param port 포트
	 * @return 검증 결과 메시지
	 */
	public static String crlVerify(KSCertificate cert, String ip, int port) {
		return crlVerify(cert.getCertPath(), ip, port);
	}
	
	private static int keyExchange(KSNet net, KSClient client) throws Exception {
		
		int res;
		
		net.writeToken(client.keyInit(), (byte)0x01);
		
		byte[] recvData = net.readToken();
		
		res = client.keyFinal(recvData);
		
		return res;
	}
	
	/**
	 * CRL 검증 서버를 통해 인증서 유효 여부를 확인한다.
	 *
	 * @param signCertPath 인증서 경로
	 * @param ip IP
	 * @param port 포트
	 * @return 검증 결과 메시지
	 */
	public static String crlVerify(String signCertPath, String ip, int port) {
		KSClient client = new KSClient();
		
		String certPath = KSUtil.makeSignCertFilePath(signCertPath);
		
		byte[] certSource = null;
		try {
			certSource = KSUtil.readFile(certPath);
		} catch (IOException e) {
			return "인증서를 로드할 수 없습니다.";
		}
		
		KSNet net = null;
		
		try {
			net = new KSNet(ip, port);
		} catch (KSNetException e) {
			return "CRL 검증 서버와 연결할 수 없습니다.";
		}
		
		try {			
			int initRet = keyExchange(net, client);

			if (initRet < 0) {
				if (initRet != -100) {
					return "CRL 검증 서버와 키교환을 실패하였습니다." + "[" + initRet + "]";
				}
				
				// -100이면 키교환을 한 번 더 시도한다.
				initRet = keyExchange(net, client);
				if (initRet < 0) {
					return "CRL 검증 서버와 키교환을 실패하였습니다." + "[" + initRet + "]";
				}
			}
		} catch(Exception e) {
			return "CRL 검증 서버와 키교환을 실패하였습니다.";
		}
		
		try {
			byte[] data = new byte[2 + certSource.length];

			data[0] = (byte)((certSource.length >>> 8) & 0xFF);
			data[1] = (byte)((certSource.length) & 0xFF);

			System.arraycopy(certSource, 0, data, 2, certSource.length);

			byte[] tmp = client.encrypt(data);
			net.writeToken(tmp, (byte)0xF0);
		} catch(Exception e) {
			return "CRL 검증 서버로 메시지를 전송할 수 없습니다.";
		}
		
		byte[] recvData = null;
		
		try {
			recvData = net.readToken();
		} catch(Exception e) {
			e.printStackTrace();
			return "CRL 검증 서버로부터 메시지를 수신할 수 없습니다.";
		}
		
		if (recvData == null) {
			return "해당 인증서는 유효하지 않은 인증서입니다.";
		} else {
			return "해당 인증서는 유효한 인증서입니다.";
		}
	}	
	
	/**
	 * 보안키패드 암호화 데이터로 비밀번호를 얻어 인증서 비밀번호 매치를 확인한다.
	 *
	 * @param cert 인증서
	 * @param transkeyUuid 보안키패드 UUID
	 * @param encryptedData 암호화된 비밀번호
	 */
	@Deprecated
	public static boolean checkPwd_T(KSCertificate cert, 
		byte[] transkeyUuid, byte[] encryptedData) {
		boolean result = false;
		byte[] password;
		
		try {
			password = KSUtil.getPasswdFromTranskeyEncData(transkeyUuid, encryptedData);
		}
		catch(KSException e) {
			return result;
		}

		try {
			result = checkPwd(cert, password);
		}
		finally {
			KSUtil.removeBytes(password);
		}

		return result;
	}
	
	/**
	 * 디렉토리 경로를 받아서 해당 디렉토리 인증서의 비밀번호 매치를 확인한다.
	 *
	 * @param certDir 인증서 디렉토리
	 * @param passwd 비밀번호
	 */
	@Deprecated
	public static boolean checkPwd(String certDir, String passwd) {
		KSPkcs8Util ksPkcs8Util = new KSPkcs8Util();
		
		boolean ret = ksPkcs8Util.checkPwd(KSUtil.makeKeyFilePath(certDir), passwd);

		return ret;
	}

	/**
	 * 입력된 인증서의 비밀번호 매치를 확인한다.
	 *
	 * @param cert 인증서
	 * @param passwd 비밀번호
	 */
	@Deprecated
	public static boolean checkPwd(
		KSCertificate cert, byte[] passwd) {
		KSPkcs8Util ksPkcs8Util = new KSPkcs8Util();
		
		boolean ret = ksPkcs8Util.checkBytePwd(cert.getKeyPath(), passwd);

		return ret;		
	}
	
	/**
	 * 입력된 인증서의 비밀번호 매치를 확인한다.
	 * {@link #checkPwd(KSCertificate, byte[])}를 사용한다.
	 *
	 * @param cert 인증서
	 * @param passwd 비밀번호
	 */
	@Deprecated
	public static boolean checkPwd(KSCertificate cert, String passwd) {		
		return checkPwd(cert, passwd.getBytes());
	}
	
	/**
	 * 입력된 인증서의 비밀번호 매치를 확인한다.
	 *
	 * @param cert 인증서
	 * @param pwdBuff 비밀번호
	 */
	public static boolean checkPwd(KSCertificate cert, SecureByteBuffer pwdBuff)
	{
		boolean result = false;
		try
		{
			result = checkPwd(cert, pwdBuff.getData());
		}
		catch (KSException e)
		{
		}
		finally
		{
			pwdBuff.clear();
		}

		return result;
	}
	
	/**
	 * 보안키패드용 메소드
	 */
	@Deprecated
	public static boolean checkBytePwd_T(KSCertificate cert, byte[] transkeyUuid, byte[] encryptedData)
	{
		return checkPwd_T(cert, transkeyUuid, encryptedData);
	}

	/**
	 * 입력된 인증서의 비밀번호 매치를 확인한다.
	 * {@link #checkPwd(KSCertificate, byte[])}를 사용한다.
	 *
	 * @param cert 인증서
	 * @param passwd 비밀번호
	 */
	@Deprecated
	public static boolean checkBytePwd(KSCertificate cert, byte[] passwd)
	{
		return checkPwd(cert, passwd);
	}	
	
	/**
	 * 보안키패드 암호화 데이터로 비밀번호를 얻어 인증서 비밀번호를 변경한다.
	 *
	 * @param cert 인증서
	 * @return 에러 코드
	 */
	@Deprecated
	public static int changePwd_T(
		KSCertificate cert, byte[] transkeyUuid1, byte[] encryptedData1, 
		byte[] transkeyUuid2, byte[] encryptedData2) {
		int result;
		byte[] currentPassword;
		byte[] newPassword;
		
		try {
			currentPassword = KSUtil.getPasswdFromTranskeyEncData(transkeyUuid1, encryptedData1);
			newPassword = KSUtil.getPasswdFromTranskeyEncData(transkeyUuid2, encryptedData2);
		}
		catch(KSException e) {
			return -3501;
		}

		try {
			result = changePwd(cert, currentPassword, newPassword);
		}
		finally {
			KSUtil.removeBytes(currentPassword);
			KSUtil.removeBytes(newPassword);
		}

		return result;
	}	
	
	/**
	 * 외부 인증서의 비밀번호는 변경하지 않고 입력된 인증서의 비밀번호를 변경한다.
	 *
	 * @param cert 인증서
	 * @param oldPasswd 비밀번호
	 * @param newPasswd 새로운 비밀번호
	 * @return 에러 코드
	 */
	@Deprecated
	public static int changePwdWithoutLegacyCert(
		KSCertificate cert, 
		byte[] oldPasswd, byte[] newPasswd) 
	{
		KSPkcs8Util ksPkcs8Util = new KSPkcs8Util();
		
		int ret = ksPkcs8Util.changeBytePwdWithoutLegacyCert(cert.getKeyPath(), oldPasswd, newPasswd);
		
		return ret;	
	}
	
	/**
	 * 외부 인증서의 비밀번호는 변경하지 않고 입력된 인증서의 비밀번호를 변경한다.
	 *
	 * @param cert 인증서
	 * @param oldPwdBff 비밀번호
	 * @param newPwdBff 새로운 비밀번호
	 * @return 에러 코드
	 */
	public static int changePwdWithoutLegacyCert(
		KSCertificate cert,
		SecureByteBuffer oldPwdBff,
		SecureByteBuffer newPwdBff)
	{
		int result;		
		try
		{
			result = changePwdWithoutLegacyCert(cert, oldPwdBff.getData(), newPwdBff.getData());				
		}
		catch (KSException e)
		{
			result = e.errorCode;		
		}
		finally
		{
			oldPwdBff.clear();
			newPwdBff.clear();
		}

		return result;
	}	
	
	/**
	 * 디렉토리 경로를 받아서 해당 디렉토리 인증서의 비밀번호를 변경한다.
	 *
	 * @param certDir 인증서 디렉토리
	 * @param oldPasswd 비밀번호
	 * @param newPasswd 새로운 비밀번호
	 * @return 에러 코드
	 */
	@Deprecated
	public static int changePwd(String certDir, String oldPasswd, String newPasswd) {
		KSPkcs8Util ksPkcs8Util = new KSPkcs8Util();
		
		int ret = ksPkcs8Util.changePwd(KSUtil.makeKeyFilePath(certDir), oldPasswd, newPasswd);
		
		return ret;
	}	
	
	@Deprecated
	public static int changePwd(KSCertificate cert, byte[] oldPasswd, byte[] newPasswd) {
		KSPkcs8Util ksPkcs8Util = new KSPkcs8Util();
		
		int ret = ksPkcs8Util.changeBytePwd(cert.getKeyPath(), oldPasswd, newPasswd);
		
		return ret;
	}
	
	@Deprecated
	public static int changePwd(KSCertificate cert, String oldPasswd, String newPasswd) {
		return changeBytePwd(cert, oldPasswd.getBytes(), newPasswd.getBytes());
	}
	
	/**
	 * 입력된 인증서의 비밀번호를 변경한다.
	 *
	 * @param cert 인증서
	 * @param oldPwdBff 비밀번호
	 * @param newPwdBff 새로운 비밀번호
	 * @return 에러 코드
	 */
	public static int changePwd(
		KSCertificate cert,
		SecureByteBuffer oldPwdBff, 
		SecureByteBuffer newPwdBff)
	{
		int result;
		
		try
		{
			result = changePwd(cert, oldPwdBff.getData(), newPwdBff.getData());
		}
		catch (KSException e)
		{
			result = e.errorCode;
		}
		finally
		{
			oldPwdBff.clear();
			newPwdBff.clear();
		}
		
		return result;
	}
	
	/**
	 * 보안키패드용 메소드
	 */
	@Deprecated
	public static int changeBytePwd_T(
		KSCertificate cert, 
		byte[] transkeyUuid1, byte[] encryptedData1, 
		byte[] transkeyUuid2, byte[] encryptedData2) {
		return changePwd_T(cert, transkeyUuid1, encryptedData1, transkeyUuid2, encryptedData2);
	}	
	
	/**
	 * 입력된 인증서의 비밀번호를 변경한다.
	 * {@link #changePwd(KSCertificate, byte[], byte[])}를 사용한다.
	 *
	 * @param cert 인증서
	 * @param oldPasswd 비밀번호 [byte[]]
	 * @param newPasswd 새로운 비밀번호 [byte[]]
	 * @return 에러 코드
	 */
	@Deprecated
	public static int changeBytePwd(
		KSCertificate cert, 
		byte[] oldPasswd, byte[] newPasswd) 
	{
		return changePwd(cert, oldPasswd, newPasswd);
	}

	/**
	 * 보안키패드를 이용하여 사용자 비밀번호를 변경한다.<br>
	 * 새 비밀번호의 유효성을 검사한 후에 비밀번호를 변경한다.
	 * 
	 * @param certificate 인증서
	 * @return 에러 코드
	 */
	@Deprecated
	public static int changeBytePwdWithComplexity_T(
			KSCertificate certificate, 
			byte[] current_transkeyUuid, byte[] current_encryptedData, 
			byte[] new_transkeyUuid, byte[] new_encryptedData) {
		int ret;
		
		byte[] currentPassword;
		byte[] newPassword;

		try {
			currentPassword = KSUtil.getPasswdFromTranskeyEncData(current_transkeyUuid, current_encryptedData);
			newPassword = KSUtil.getPasswdFromTranskeyEncData(new_transkeyUuid, new_encryptedData);
		} catch(KSException e) {
			return -3501;
		}

		try {
			//check password complexity.
			KSUtil.isValidPassword(newPassword);
			
			//try to change password.
			ret = changeBytePwd(certificate, currentPassword, newPassword);
		} catch(KSException e) {
			ret = e.errorCode;
		} finally {
			KSUtil.removeBytes(currentPassword);
			KSUtil.removeBytes(newPassword);
		}
		
		return ret;
	}
}
