/*
 * Declares the scanning engine's static native entry points and loads their native library only
 * after checking a 256-byte signature at the library file's end. LoadLibrary runs the check and
 * the load once per process, then returns the cached outcome on every later call. Calling any
 * native method before LoadLibrary has returned true throws UnsatisfiedLinkError. Scan results
 * come back through callbackScanResult, which forwards each one to the listener last stored by
 * setListener.
 */
package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;

import util.ScanResultListener;
import common.StringDecoder;

public class BEngineJNI {
	
	/**
	 * Each declaration here is bound to the library loaded in LoadLibrary and has no Java body.
	 */
	public static native String UpdateEngine(Object ctxObj, String appPath, String pkgName, int mode, String apiString, int dsnType, String pattenPath);

	public static native void SetDataDirPreFix(String dataDirPreFix);
	public static native String SetFolderList(String folderList);
	public static native String Pmon(int pmonMode, int detectMode);
	public static native String PmonEx(int actionType);
	public static native String fHook(int hookType);
	public static native String GetVersion(String appPath, int mode);
	public static native String ScanObjects(int objType, int detectType);
	public static native String ScanObjectsThread(int objType, int detectType);
	public static native int MeasurePatternSize(int objType);
	public static native String ScanPackage(String siPath, int detectMode);
	public static native String CountObjects(int objType);
	public static native String TaskMgr(int apiType, int flag);
	public static native String RootingCheck(Context ctxObj, int type);
	public static native void RootingCheckEx(int type);
	public static native String GetStatus(int type);
	public static native String GetCurrentDetectedMalwares();
	public static native void SetLogServerDomain(String url);
	public static native String PackageBuild(int type,String buildMsg);
	public static native String GetEngineStatus(int type);
	public static native String TestEcdsaSign();
	
	public static final String PUBLICKEY_FOR_JNI_VERIFY = DroidXState.decodeString("");
	private static final String TAG = StringDecoder.decode("");

	/**
	 * Set to true only when the signature check passed and System.loadLibrary did not throw.
	 */
	private static boolean libraryLoaded;
	
	/**
	 * The first call decides the result for the whole process. A failed attempt is never retried,
	 * and later calls ignore the context they are given.
	 */
	public static boolean LoadLibrary(Context context) {
				
		// JNI 라이브러리 로드 시 무결성 검증이 정상 완료된 경우에만 로딩한다.
		if (!initialized) {
			libraryLoaded = verifyLibrarySignature(context);
			if(libraryLoaded){
				try {
					System.loadLibrary(DroidXState.decodeString(""));
				}catch (UnsatisfiedLinkError e) {
					// A link failure is reported to the caller as false, just like a failed
					// signature check.
					libraryLoaded = false;
				}
			}
			// Set whatever the outcome, so neither verification nor loading is repeated.
			initialized = true;
		}
		return libraryLoaded;
	}

    private static boolean initialized = false;

	/***
	 * JNI 라이브러리 로드 전, 먼저 무결성 검사를 해야한다.
	 * 라이브러리 파일 끝의 256바이트 서명을 공개키로 검증한다.
	 */
	private static boolean verifyLibrarySignature(Context context) {
		// Stays false unless verify completes, and is the value returned after the caught
		// exceptions that do not return early.
		boolean checkResult = false;
		
		String error = null;
		String signatureError = null;
		InputStream fin = null;
		try{
			if(context == null){
				// false
				DXLog.LOGE(StringDecoder.decode(""), DroidXState.decodeString(""));
				return false;
			} else {
				// library file path under the native library directory
				String nativeLibPath = context.getApplicationInfo().nativeLibraryDir;
				// The full path is the native library directory followed by decoded fragments.
				String apkFilePath = nativeLibPath+StringDecoder.decode("")+DroidXState.decodeString("")+StringDecoder.decode("");
				
				// read the contents and the trailing signature
				File file = new File(apkFilePath);
				FileInputStream is = new FileInputStream(file);
				fin = is;
				// For a 10,256-byte file, the first 10,000 bytes are the signed content and the
				// last 256 are the signature. A file shorter than 256 bytes gives a negative size,
				// which is caught below and yields false.
				int contentSize = (int)(file.length() - 256);
				byte[] contents = new byte[contentSize];
				byte[] signature = new byte[256];
				// The two reads run in order on one stream, so the signature buffer receives the
				// bytes that follow the content.
				is.read(contents, 0, contentSize);
				is.read(signature, 0, 256);
				
				// verify
				byte[] publicKeyBytes = Base64.decode(DroidXState.decodeString(""), 0);
				X509EncodedKeySpec pubKeySpecs = new X509EncodedKeySpec(publicKeyBytes);
				KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
				PublicKey publicKey = keyFactory.generatePublic(pubKeySpecs);
				Signature sig = Signature.getInstance(DroidXState.decodeString(""));
				sig.initVerify(publicKey);
				// Only the content bytes feed the verifier, so the signature is never part of what
				// it checks.
				sig.update(contents, 0, contentSize);
				
				// check result
				checkResult = sig.verify(signature);
				// return
				return checkResult;
			}
		}catch (NoSuchAlgorithmException e) {
			signatureError = e.getMessage();
		} catch (InvalidKeySpecException e) {
			signatureError = e.getMessage();
		} catch (InvalidKeyException e) {
			signatureError = e.getMessage();
		} catch (SignatureException e) {
			signatureError = e.getMessage();
		} catch (FileNotFoundException e) {
			// check life cycle. normal or abnormal
			String normalPath = context.getApplicationInfo().sourceDir;
			// When the APK's source path starts with the decoded prefix, a missing library file is
			// accepted as a normal installation.
			if(normalPath!=null&&normalPath.startsWith(StringDecoder.decode(""))){
				return true;		// execute to normal
			}else if((context.getApplicationInfo().flags&0x10000000)==0){
				// native libraries are not extracted from the apk (FLAG_EXTRACT_NATIVE_LIBS unset)
				return true;
			}else{
				// Here the libraries should have been extracted, so the missing file counts as a
				// failed check.
				error = e.getMessage();
				return false;		// check to abnormal
			}
		} catch (IOException e) {
			error = e.getMessage();
		} catch (NegativeArraySizeException e) {
			error = e.getMessage();
		} finally {
			// Runs on every path, including the early returns, so errors are logged and the stream
			// is always closed.
			if(signatureError!=null){
				DXLog.LOGE(StringDecoder.decode(""), DroidXState.decodeString("")+signatureError);
			}
			if(error!=null){
				DXLog.LOGE(DroidXState.decodeString(""), StringDecoder.decode("")+error);
			}
			if(fin!=null){
				try {
					fin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return checkResult;
	}
	
	public final static int SIGN_BYTES_LENGTH = 256;
	
	public static final String UPDATE_MODE_ALL = DroidXState.decodeString("");
	public static final String UPDATE_MODE_PATTERN = StringDecoder.decode("");	
	
	private static ScanResultListener listener = null;

    public static void callbackScanResult(String virusName, byte[] path, long malNum) {
        // Reading the field once into a local keeps a concurrent setListener(null) from clearing
        // it between the null check and the call. With no listener set, results are silently
        // dropped.
        ScanResultListener listener = BEngineJNI.listener;
        if (listener != null) {
            listener.onScanResult(virusName, path, malNum);
        }
    }

    public static void setListener(ScanResultListener listener) {
        // Replaces any earlier listener, and passing null stops delivery. The single static field
        // is shared by all callers.
        BEngineJNI.listener = listener;
    }
}
