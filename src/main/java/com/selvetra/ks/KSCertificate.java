/*
 * Wraps one DER certificate byte array together with the directory it belongs to. The constructors
 * parse the bytes with KSX509Util and store their SHA-1 hash, and most getters delegate to that
 * parser. Other methods read the key file at keyPath and the kmCert.der and kmPri.key files under
 * dirPath, resolve default paths, and classify the expiry date. Several getters write their result
 * into the issuerName, subjectName, policy and userNotice fields before returning it, so those
 * fields hold only the value of the last such call.
 */
package com.selvetra.ks;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import com.seltavel.cloud.core.Hex;
import com.seltavel.cloud.core.Sha1;

public class KSCertificate {
	/** 인증서 파일 저장된 경로 */
	private String dirPath;

	/** 인증서 파일 경로 */
	private String certPath;
	/** 개인키 파일 경로 */
	private String keyPath;

	/** 인증서 바이트 */
	private byte[] certBytes;
	/** 인증서 파서 클래스 */
	KSX509Util x509 = null;

	/**
	 * SHA-1 digest of the raw certificate bytes, set in both constructors.
	 */
	private byte[] certHash;
	private byte[] userNotice;
	private String policy;
	private String issuerName;
	private String subjectName;
//========================
//= MARK : 생성자
//========================
	public KSCertificate(byte[] certification, String dirPath) throws KSException {
		this.certBytes = certification;
		x509 = new KSX509Util(certification);
		this.dirPath = dirPath;
		// keyPath and certPath are still null at this point in this constructor, so both defaults
		// under dirPath are always taken.
		if(keyPath == null)
			this.keyPath = dirPath + "/signPri.key";
		if(certPath == null)
			this.certPath = dirPath + "/signCert.der";
		Sha1 sha = new Sha1();
		certHash = sha.digest(certification);
	}
	/**
	 * Stores the paths as given, even null; getCertPath and getKeyPath later fall back to defaults
	 * for null values or values containing "null".
	 */
	public KSCertificate(byte[] certification, String dirPath, String certPath, String keyPath) throws KSException {
		this.certBytes = certification;
		x509 = new KSX509Util(certification);
		this.dirPath = dirPath;
		this.certPath = certPath;
		this.keyPath = keyPath;
		Sha1 sha = new Sha1();
		certHash = sha.digest(certification);
	}
//========================
//= MARK : 인증서 정보가져오기
//========================
	public String getCertHashHex() 
	{
		String byteToHalfHex = Hex.encode(certHash, 0, 1);
		// Spaces in the encoder output become colons, giving a colon-separated hex string.
		String ret = byteToHalfHex.replace(' ', ':');
		return ret;
	}
	public String getVersion() {
		return x509.getVersion();
	}
	public String getSerialNumberHex() {
		return x509.getSerialNumberHex();
	}
	public String getSerialNumberInt() {
		return x509.getSerialNumberInt();
	}
	public String getNotBefore() {
		return x509.getNotBefore();
	}
	public String getNotAfter() {
		return x509.getNotAfter();
	}
	public String getIssuerCn() {
		issuerName = x509.getIssuerDn();

		// Keeps the first comma-separated component of the issuer DN and the text after its first
		// '='. For example, 'cn=Root,o=X' gives 'Root'. A first component without '=' throws
		// ArrayIndexOutOfBoundsException.
		return issuerName.split("\\,")[0].split("\\=")[1];
	}
	public String getIssuerDn() {
		return x509.getIssuerDn();
	}
	public String getIssuerName() {
		try {
			issuerName = x509.getIssuerOrg();
		} catch (UnsupportedEncodingException e) {
			// Falls back to the literal string "null", not a null reference.
			issuerName = "null";
		}
		return issuerName;
	}
	public String getIssuerOrg() {
		return getIssuerName();
	}
	public String getSubjectName() {
		subjectName = x509.getSubjectNameOnly();
		// Round-trips the name through the platform default charset, so characters that charset
		// cannot encode come back replaced.
		String str = new String(subjectName.getBytes());
		return str;
	}
	public String getSubjectDn() {
		return x509.getSubjectDn();
	}
	public String getPolicyNumString() {
		try {
			policy = x509.getPolicyNumString();
		} catch (KSException e) {
			// When the policy cannot be read, a directory path containing KISA selects the
			// top-level CA label; any other path gets the plain CA label.
			policy = dirPath.indexOf("KISA") != -1 ? "최상위CA" : "CA";
		}
		return policy;
	}
	public String getPolicy() {
		try{

			policy = x509.getPolicy();
			// A null policy takes the same fallback as a parse failure, and the catch takes any
			// Exception, not only KSException.
			if(policy == null) throw new Exception();
		}catch(Exception e){
			policy = dirPath.indexOf("KISA") != -1 ? "최상위CA" : "CA";
		}
		return policy;
	}
	public String getSignatureAlgorithm() {
		return x509.getSignatureAlgorithm();
	}
	public byte[] getPublicKey() {
		return x509.getSubjectPublicKey_ByteArray();
	}
	public String getPublicKey_HexLow(){
		return Hex.encode(x509.getSubjectPublicKey_ByteArray(),0,0);
	}
	public String getPublicKey_HexUpper(){
		return Hex.encode(x509.getSubjectPublicKey_ByteArray(),1,0);
	}

	public byte[] getOIDBytes() {
		return x509.getOIDBytes();
	}
	public String getOID(byte[] bs){
		return x509.getOID(bs);
	}

	public String getOID(){
		return x509.getOID();
	}
	public byte[] getCertByteArray() {
		return certBytes;
	}
	public byte[] getKeyByteArray() {
		// Returns null both when the file is absent and when reading it fails.
		File abc = new File(keyPath);
		byte[] key = null;
		if(abc.exists()){
			try {
				key = KSUtil.readFile(keyPath);
			} catch (IOException e) {
				key = null;
			}
		}
		return key;
	}
	public byte[] getKmCertByteArray() {
		// The km files always sit under dirPath with fixed names, independent of certPath and
		// keyPath.
		File abc = new File(dirPath+"/kmCert.der");
		byte[] kmCert = null;
		if(abc.exists()){
			try {
				kmCert = KSUtil.readFile(dirPath+"/kmCert.der");
			} catch (IOException e) {
				kmCert = null;
			}
		}
		return kmCert;
	}
	public byte[] getKmKeyByteArray() {
		File abc = new File(dirPath+"/kmPri.key");
		byte[] kmPri = null;
		if(abc.exists()){
			try {
				kmPri = KSUtil.readFile(dirPath+"/kmPri.key");
			} catch (IOException e) {
				kmPri = null;
			}
		}
		return kmPri;
	}
	public String getPath() {
		// For a GPKI certificate the certificate file path is returned; otherwise the directory is
		// returned.
		if(x509.isGPKI()) return certPath;
		else return dirPath;
	}
	public String getDirPath() {
		return dirPath;
	}
	public String getCertPath() {
		// A path that is null or contains the text null falls back to the default file under
		// dirPath; for example, a path built from a null directory becomes "null/..." through
		// string concatenation. A GPKI certificate keeps certPath as is, and so does a parse
		// failure in isGPKI.
		if(certPath == null ||certPath.contains("null")) {
			try{
				if(isGPKI()) return certPath;
				else return dirPath + "/signCert.der";
			}catch(KSException e){
				return certPath;
			}
		}
		else return certPath;
	}
	public String getKeyPath() {
		// Same fallback rule as getCertPath, with signPri.key as the default file name.
		if(keyPath == null ||keyPath.contains("null")){
			try{
				if(isGPKI()) return keyPath;
				else return dirPath + "/signPri.key";
			}catch(KSException e){
				return keyPath;
			}
		}
		else return keyPath;
	}
	public String getExpiredTime() {
		Calendar exp = x509.getExpirationDate();

		// The formatter uses the default locale and the JVM default time zone, so the printed date
		// depends on that zone.
		SimpleDateFormat format = new SimpleDateFormat ("yyyy.MM.dd", Locale.getDefault());
		String result = format.format(exp.getTime());
		return result;
	}
	public byte[] getUserNotice() {
		try {
			userNotice = x509.getUserNotice();
		} catch (KSException e) {
			userNotice = null;
		}
		return userNotice;
	}
	public String getUserNoticeStr() {
		try {
			userNotice = x509.getUserNotice();
		} catch (KSException e) {
			userNotice = null;
		}
		// An unreadable notice becomes null, which conversionBMPString turns into an empty string.
		String a = conversionBMPString(userNotice);

		return a;
	}
	/***
	 * 
	 * @return 	인증서의 VID 메시지
	 */
	public byte[] getVidMsg() 
	{
		return x509.getVidMsg();
	}
	/**
	 * 만료날짜 확인
	 * @return -1 ==> 유효기간이 지난경우
	 * 			0 ==> 만료기간이 30일 안쪽인경우
	 * 			1 ==> 정상경우
	 */
	public int isExpiredTime(){
		Calendar exp = x509.getExpirationDate();
		Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

		// Millisecond gap until expiry. getTimeInMillis does not depend on a Calendar's zone, so
		// the UTC zone here does not change the comparison.
		long a = ((exp.getTimeInMillis() - now.getTimeInMillis()));
		/** 기간 만료된경우 */
		if(a < 0){
			return -1;
		}
		/** 정상경우 */
		else if(a > (1000L * 60L * 60L * 24L *30L)){	// 2592000000
			// 30 days is 2,592,000,000 ms, and the test is strictly greater. So 31 days left gives
			// 1, while exactly 30 days or 10 days left gives 0.
			return 1;
		}
		/** 기간 30일 이내인경우 */
		else{
			return 0;
		}
	}
	/**
	 * 만료날짜 확인
	 * @return 만료인 경우 true 만료가 아닌 경우 false
	 */
	public boolean isExpired(){
		// An expiry equal to the current instant counts as expired here, whereas isExpiredTime
		// returns 0 for it.
		return !x509.getExpirationDate().after(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
	}
	/** 개인키 파일이 존재하는지 확인하는 부분 */
	public boolean isKeyFileExist(){
		String path = getKeyPath();
		if(path == null) return false;
		File f = new File(path);
		return f.isFile();
	}
	/** UTF-16 빅엔디언(BMPString) 바이트를 문자열로 변환 */
	public String conversionBMPString(byte[] b)
	{
			if(b == null) return "";
			// Each pair of bytes forms one big-endian char; an odd trailing byte is dropped.
			int length = b.length/2;
			char[] charArray = new char[length];
			int i = 0,j = 0;
			int std = 8;
			while(i!=length)
			{
				// The sign extension of b[j] lands above bit 15 and is cut off by the char cast.
				// For example, 0xAC,0x00 gives U+AC00.
				charArray[i]=(char)((b[j]<<std)|(b[j+1]&0xFF));
				i++;j+=2;
			}
			return new String(charArray);
	}
	public boolean isValidFormat() {
		try{
			// Only checks that both DN getters return without throwing; their values are
			// discarded.
			getIssuerDn();
			getSubjectDn();
		}catch(Exception e){
			return false;
		}
		return true;
	}
	public boolean isGPKI() throws KSException {
		// Parses certBytes again on every call and may throw KSException, which getCertPath and
		// getKeyPath catch.
		return new KSX509Util(certBytes).isGPKI();
	}
}
