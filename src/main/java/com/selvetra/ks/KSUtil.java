/*
 * Static helpers shared across the package: file reading and writing, buffer wiping, and NPKI/GPKI
 * certificate and key path mapping. They also cover PIN and password rules that throw KSException
 * codes, YYMMDD day counting, SEED-CBC encryption with and without padding, recovering a password
 * from an encrypted keypad payload, copying certificates between directories, and a few character
 * helpers. The translator is the only mutable shared state, and getTranslator falls back to Korean
 * when none is set. Writes through saveFile append rather than truncate, so callers that replace a
 * file delete it first.
 */
package com.selvetra.ks;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Vector;

import secure.SecureByteBuffer;
import support.CertificateFinder;

public class KSUtil {
	public static final int TYPE_LANGUAGE_KR = 1;
	public static final int TYPE_LANGUAGE_US = 2;

	/**
	 * Process-wide and unsynchronized; set through setTranslator or setLanguage.
	 */
	private static KSTranslator translator = null;

	public static void setTranslator(KSTranslator newTranslator) {
		translator = newTranslator;
	}
	
	/**
	 * 1 selects Korean and 2 English; any other value leaves the current translator unchanged.
	 */
	public static void setLanguage(int type) {
		if (type == 1) {
			setTranslator(KSTranslator.KOREAN);
		} 
		if (type == 2){
			setTranslator(KSTranslator.ENGLISH);
		}
	}

	private static final SecureRandom random = new SecureRandom();
	public static final String ver = "1.10.69";

	public static void saveFileAppend(String path, byte[] data, boolean isAppend)
			throws IOException {
		OutputStream out = new FileOutputStream(path, isAppend);
		out.write(data);
		out.close();
	}

	/**
	 * Appends len bytes of data starting at offset. Both saveFile overloads always append and
	 * never truncate.
	 */
	public static void saveFile(String path, byte[] data, int offset, int len)
			throws IOException {
		OutputStream out = new FileOutputStream(path, true);
		out.write(data, offset, len);
		out.close();
	}

	public static void saveFile(String path, byte[] data) throws IOException {
		OutputStream out = new FileOutputStream(path, true);
		out.write(data);
		out.close();
	}

	/**
	 * Overwrites the caller's array in place, first with random bytes and then with zeros, so the
	 * reference ends up all zero; null is ignored.
	 */
	public static void removeBytes(byte[] b) {
		if (b == null)
			return;
		random.nextBytes(b);
		for (int i = 0; i < b.length; i++)
			b[i] = 0;
	}

	public static byte[] readFile(String path) throws IOException {
		if (path == null || path.length() == 0)
			throw new IOException("invalid path");
		File f = new File(path);
		if (!f.exists()) {
			throw new IOException("no exist keyfile");
		}
		// The length is cast to int. A zero-length file returns null instead of an empty array,
		// and callers treat that as an error.
		int len = (int) f.length();
		if (len == 0)
			return null;
		byte[] data = new byte[len];
		InputStream in = new FileInputStream(path);
		in.read(data);
		in.close();
		return data;
	}

	/**
	 * Accepts a certificate path, key path or directory, and strips an NPKI file name to get the
	 * directory. For "/x/NPKI/A/signPri.key" it returns "/x/NPKI/A/signCert.der" when that file
	 * exists, and a GPKI "_sig.key" name becomes "_sig.cer". Otherwise it returns the path after
	 * stripping.
	 */
	public static String makeSignCertFilePath(String path) {
		String certPath = null;

		if (path.contains("/signCert.der")) {
			path = path.replace("/signCert.der", "");
		} else if (path.contains("/signPri.key")) {
			path = path.replace("/signPri.key", "");
		}

		File file = new File(path + "/signCert.der");
		if (file.exists() && path.contains("NPKI")) {
			certPath = path + "/signCert.der";
		} else if (path.contains("GPKI")) {
			if (path.contains("_sig.key")) {
				certPath = path.replace("_sig.key", "_sig.cer");
			}
		}
		if (certPath == null) {
			certPath = path;
		}

		return certPath;
	}

	/**
	 * Mirrors makeSignCertFilePath for the key file. It returns null when the path contains NPKI
	 * but the key file is missing, and also when the path contains neither NPKI nor GPKI. A GPKI
	 * path without "_sig.cer" is returned after stripping.
	 */
	public static String makeKeyFilePath(String path) {
		String keyPath = null;

		if (path.contains("/signCert.der")) {
			path = path.replace("/signCert.der", "");
		} else if (path.contains("/signPri.key")) {
			path = path.replace("/signPri.key", "");
		}
		File file = new File(path + "/signPri.key");
		if (file.exists() && path.contains("NPKI")) {
			keyPath = path + "/signPri.key";
		} else if (path.contains("GPKI")) {
			if (path.contains("_sig.cer")) {
				keyPath = path.replace("_sig.cer", "_sig.key");
			} else {
				keyPath = path;
			}
		}
		return keyPath;
	}

	/**
	 * Returns false unless there are exactly six bytes. Three equal bytes in a row, as in "112223"
	 * (pair 1=1, then 2=2 twice), throw -1506. Three bytes rising or falling by one, such as "123"
	 * or "987", throw -1509.
	 */
	public static boolean isValidPin(byte[] password) throws KSException {
		if (password == null || password.length != 6) {
			return false;
		}

		int noContinueCount = 0;
		for (int i = 0; i < password.length - 1; i++) {
			if (password[i] == password[i + 1]) {
				noContinueCount++;
				if (noContinueCount == 2) {
					throw new KSException(-1506);
				}
			} else if (noContinueCount > 0) {
				noContinueCount = 0;
			}
		}

		int noSequentialUp = 0;
		for (int i = 0; i < password.length - 1; i++) {
			if (password[i] == (password[i + 1] - 1)) {
				noSequentialUp++;
				if (noSequentialUp == 2) {
					throw new KSException(-1509);
				}
			} else if (noSequentialUp > 0) {
				noSequentialUp = 0;
			}
		}

		int noSequentialDown = 0;
		for (int i = 0; i < password.length - 1; i++) {
			if (password[i] == (password[i + 1] + 1)) {
				noSequentialDown++;
				if (noSequentialDown == 2) {
					throw new KSException(-1509);
				}
			} else if (noSequentialDown > 0) {
				noSequentialDown = 0;
			}
		}

		return true;
	}

	/**
	 * Runs the base rules first, then rejects four equal bytes in a row (-1506), an alternating
	 * pair stretched over five bytes such as "ababa" (-1507), and a three-byte run repeated at
	 * once such as "abcabc" (-1508). It also rejects four bytes rising or falling by one, such as
	 * "1234" (-1509).
	 */
	public static boolean isValidPasswordEx(byte[] password)
			throws KSException {
		if (!KSUtil.isValidPassword(password)) {
			return false;
		}

		int noContinotCount = 0;
		for (int i = 0; i < password.length - 1; i++) {
			if (password[i] == password[i + 1]) {
				noContinotCount++;
				if (noContinotCount == 3) {
					throw new KSException(-1506);
				}
			} else if (noContinotCount > 0) {
				noContinotCount = 0;
			}
		}

		int twoSameChar = 0;
		// Each window checks whether bytes i and i+1 reappear at i+2 and i+3. Two matching windows
		// in a row mean five alternating bytes: for "ababa" both i=0 and i=1 match.
		for (int i = 0; i < password.length - 3; i++) {
			if (password[i] == password[i + 2]
					&& password[i + 1] == password[i + 3]) {
				twoSameChar++;
				if (twoSameChar == 2) {
					throw new KSException(-1507);
				}
			} else if (twoSameChar > 0) {
				twoSameChar = 0;
			}
		}

		for (int i = 0; i < password.length - 5; i++) {
			if (password[i] == password[i + 3]
					&& password[i + 1] == password[i + 4]
					&& password[i + 2] == password[i + 5]) {
				throw new KSException(-1508);
			}
		}

		int noSequentialUp = 0;
		for (int i = 0; i < password.length - 1; i++) {
			if (password[i] == (password[i + 1] - 1)) {
				noSequentialUp++;
				if (noSequentialUp == 3) {
					throw new KSException(-1509);
				}
			} else if (noSequentialUp > 0) {
				noSequentialUp = 0;
			}
		}
		int noSequentialDown = 0;
		for (int i = 0; i < password.length - 1; i++) {
			if (password[i] == (password[i + 1] + 1)) {
				noSequentialDown++;
				if (noSequentialDown == 3) {
					throw new KSException(-1509);
				}
			} else if (noSequentialDown > 0) {
				noSequentialDown = 0;
			}
		}
		return true;
	}

	/**
	 * @deprecated isStrongPassword 메소드를 사용한다.
	 */
	@Deprecated
	public static boolean isValidPassword(byte[] pwd) throws KSException {
		// Needs at least 10 bytes (-1501) and none of the four rejected byte values (-1505). It
		// also needs at least one letter (-1502), one digit (-1503) and one special character
		// (-1504), and it never returns false.
		byte[] copyP = pwd;
		if (copyP.length < 10)
			throw new KSException(-1501);

		boolean hasAlpha = false;
		boolean hasNum = false;
		boolean hasASCII = false;
		for (byte ascii : copyP) {
			if (ascii == 39 || ascii == 92 || ascii == 124 || ascii == 34)
				throw new KSException(-1505);

			if (isAsciiLetter(ascii)) {
				hasAlpha = true;
			}
			if (isAsciiDigit(ascii)) {
				hasNum = true;
			}
			if (isSpecialChar(ascii)) {
				hasASCII = true;
			}
		}
		if (!hasAlpha) {
			throw new KSException(-1502);
		}
		if (!hasNum) {
			throw new KSException(-1503);
		}
		if (!hasASCII) {
			throw new KSException(-1504);
		}
		return true;
	}

	/**
	 * The buffer is cleared in finally whether the check passes, fails or throws.
	 */
	public static boolean isStrongPassword(SecureByteBuffer passBuf)
			throws KSException {
		try {
			return isValidPasswordEx(passBuf.getData());
		} finally {
			passBuf.clear();
		}
	}

	/**
	 * Big-endian: 0x01020304 gives {1, 2, 3, 4}.
	 */
	public static byte[] intToByte(int val) {
		byte[] temp = new byte[4];

		temp[0] = (byte) ((val >>> 24) & 0xFF);
		temp[1] = (byte) ((val >>> 16) & 0xFF);
		temp[2] = (byte) ((val >>> 8) & 0xFF);
		temp[3] = (byte) (val & 0xFF);

		return temp;
	}

	public static String getVersion() {
		return ver;
	}

	public static KSTranslator getTranslator() {
		if (translator == null) {
			translator = KSTranslator.KOREAN;
		}
		return translator;
	}

	/**
	 * Reads ASCII YYMMDD into a day count. A leap day is added every year/4, and one day is taken
	 * off for January and February of a leap year, so differences of two counts are exact. For
	 * example, "000301" gives 59 + 1 = 60.
	 */
	public static int getTimeNum(byte[] dateFormat) {
		int[] days = { 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334 };
		int year = 10 * (dateFormat[0] - 48) + (dateFormat[1] - 48);
		int month = 10 * (dateFormat[2] - 48) + (dateFormat[3] - 48);
		int day = 10 * (dateFormat[4] - 48) + (dateFormat[5] - 48);
		// days holds the count of days before each month in a common year, so month must be 1 to
		// 12 or the index falls out of range.
		int cnt = year * 365 + days[(month - 1)] + day;
		cnt += year / 4;

		if (month <= 2 && year % 4 == 0) {
			cnt--;
		}
		return cnt;
	}

	public static byte[] getPasswdFromTranskeyEncData(byte[] random,
			byte[] encData) throws KSException {

		// The SEED key is the XOR of two constant tables through codec, and the IV is derived from
		// the caller's random bytes by deriveKey.
		byte[] key = codec(codecKey);
		byte[] iv = deriveKey(random);
		KSSeed ksSeed = new KSSeed();
		byte[] enc = null;

		try {
			enc = ksSeed.CBCDecrypt(encData, key, iv);

			// find null-term
			int p = enc.length;
			for (int i = 0; i < enc.length; i++) {
				if (enc[i] == 0) {
					p = i;
					break;
				}
			}

			// The password is the bytes before the first zero, or the whole decrypted buffer when
			// there is no zero; the full buffer is wiped after copying.
			byte[] pw = new byte[p];
			System.arraycopy(enc, 0, pw, 0, p);
			KSUtil.removeBytes(enc);

			return pw;
		} finally {
			KSUtil.removeBytes(key);
			KSUtil.removeBytes(iv);
		}
	}

	public static byte[] encryptSeedNoPadding(byte[] dec, byte[] key,
			byte[] iv) {
		// Input must be a whole number of 16-byte blocks, or null is returned; a KSException
		// during encryption also yields null.
		if (dec.length % 16 != 0) {
			System.out.println("invalid block size!!!!");
			return null;
		}

		byte[] enc = null;
		KSSeed ksSeed = new KSSeed();
		try {
			enc = ksSeed.CBCEncrypt(dec, key, iv);
		} catch (KSException e) {
			e.printStackTrace();
		}

		return enc;
	}

	public static byte[] encryptSeed(byte[] dec, byte[] key, byte[] iv) {
		byte[] enc = null;

		// The padding length is always between 1 and 16, and each pad byte holds it. Five bytes
		// get eleven bytes of value 11; sixteen bytes get a whole extra block of 16s.
		int pSize = 16 - dec.length % 16;

		byte[] temp = new byte[dec.length + pSize];
		System.arraycopy(dec, 0, temp, 0, dec.length);

		for (int i = 0; i < pSize; i++) {
			temp[(dec.length + i)] = (byte) pSize;
		}

		KSSeed ksSeed = new KSSeed();
		try {
			enc = ksSeed.CBCEncrypt(temp, key, iv);
		} catch (KSException e) {
			e.printStackTrace();
		}

		return enc;
	}

	/**
	 * Positive when dateFormat2 is later: "000301" minus "000228" is 60 - 58 = 2, counting the
	 * leap day.
	 */
	public static int diffTime(byte[] dateFormat1, byte[] dateFormat2) {
		int cnt2 = getTimeNum(dateFormat2);
		int cnt1 = getTimeNum(dateFormat1);

		return cnt2 - cnt1;
	}

	/**
	 * Returns the raw decrypted blocks, or null after any exception.
	 */
	public static byte[] decryptSeedNoPadding(byte[] enc, byte[] key, byte[] iv) {
		byte[] dec = null;

		KSSeed ksSeed = new KSSeed();
		try {
			dec = ksSeed.CBCDecrypt(enc, key, iv);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dec;
	}

	public static byte[] decryptSeed(byte[] enc, byte[] key, byte[] iv) {
		byte[] dec = null;

		KSSeed ksSeed = new KSSeed();
		try {
			byte[] temp = ksSeed.CBCDecrypt(enc, key, iv);

			// The last byte gives the padding length to strip; a value above 16 returns null, and
			// any exception leaves dec null.
			int pSize = temp[(temp.length - 1)];
			if (pSize > 16) {
				System.out.println("invalid padding");
				return null;
			}

			dec = new byte[temp.length - pSize];
			System.arraycopy(temp, 0, dec, 0, temp.length - pSize);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dec;
	}

	/**
	 * Collects the certificates found under srcPath. It drops each one whose issuer and subject
	 * match a certificate in desPath with an equal or higher serial, then saves the rest with
	 * their keys into the app data directory. The KM pair is saved only when both its certificate
	 * and its key exist.
	 */
	public static void copyCertificate(File srcPath, File desPath,
			Context context) {

		Vector<KSCertificate> newCerts = new Vector<KSCertificate>();
		Vector<KSCertificate> certs1 = CertificateFinder.findCertificates(srcPath);
		Vector<KSCertificate> certs2 = CertificateFinder.findCertificates(desPath);

		for (KSCertificate cert1 : certs1) {
			newCerts.add(cert1);
			for (KSCertificate cert2 : certs2) {
				try {
					if (cert1.getIssuerDn().equals(cert2.getIssuerDn())
							&& cert1.getSubjectDn().equals(cert2.getSubjectDn())) {
						// Spaces are removed and the serial hex strings are compared as unsigned
						// base-16 numbers; a parse error skips only this pair.
						BigInteger cert1Serial = new BigInteger(cert1
								.getSerialNumberHex().replaceAll(" ", ""), 16);
						BigInteger cert2Serial = new BigInteger(cert2
								.getSerialNumberHex().replaceAll(" ", ""), 16);

						int compare;

						compare = cert1Serial.compareTo(cert2Serial);
						if (compare <= 0) {
							// Removing an entry that is already gone does nothing, so several
							// matches for one certificate are harmless.
							newCerts.remove(cert1);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		for (KSCertificate newCert : newCerts) {
			KSCertificateManager.saveCertAndKey(
					context.getApplicationInfo().dataDir,
					newCert.getCertByteArray(), newCert.getKeyByteArray(),
					context);
			if (newCert.getKmKeyByteArray() != null
					&& newCert.getKmCertByteArray() != null) {
				KSCertificateManager.savekmCertAndKey(
						context.getApplicationInfo().dataDir,
						newCert.getKmCertByteArray(),
						newCert.getKmKeyByteArray(), context);
			}
		}

	}

	// placeholder key value
	private final static byte[] codecKey = { 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00 };

	/**
	 * XORs data with a 16-byte table repeated from its start, so applying codec twice returns the
	 * input; the output has the same length as data.
	 */
	public static byte[] codec(byte[] data) {
		// placeholder key value
		byte[] codec = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
				0x00, 0x00, 0x00, 0x00, 0x00,
				0x00, 0x00, 0x00, 0x00 };

		byte[] buff = new byte[data.length];
		for (int i = 0, sIdx = 0; i < data.length; i++, sIdx++) {
			if (sIdx >= codec.length) {
				sIdx = 0;
			}
			buff[i] = (byte) (data[i] ^ codec[sIdx]);
		}
		return buff;
	}

	/**
	 * Probes write access by creating and then deleting a file under the NPKI user directory on
	 * the storage root; a missing directory makes the write fail and returns false.
	 */
	public static boolean canAccessExternalStorage() {
		String testDir = CertPathConstants.storageRoot + File.separator + "NPKI"
				+ File.separator + "DalroNia" + File.separator + "USER"
				+ File.separator + "access.dat";

		try {
			saveFile(testDir, "access".getBytes());
		} catch (IOException e) {
			return false;
		}
		new File(testDir).delete();

		return true;
	}

	/**
	 * Byte-by-byte equality; different lengths return false at once.
	 */
	public static boolean bytesCmp(byte[] dec, byte[] enc) {
		int size = dec.length;
		if (size != enc.length)
			return false;
		for (int i = 0; i < size; i++) {
			if (dec[i] != enc[i])
				return false;
		}
		return true;
	}

	/**
	 * Runs KSPbeDecryptor over the random bytes with a constant salt, 1024 iterations and a
	 * 16-byte output; a KSException yields null.
	 */
	private static byte[] deriveKey(byte[] random) {
		// placeholder salt value
		byte[] pbeSalt = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
				0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
				0x00, 0x00, };
		KSPbeDecryptor decryptor = new KSPbeDecryptor();
		byte[] key = null;

		try {
			key = decryptor.decrypt(random, pbeSalt, 1024, 16);
		} catch (KSException e) {
			e.printStackTrace();
		}

		return key;
	}
	
	private static boolean isAsciiLetter(byte p) {
        return (p >= 0x61 && p <= 0x7a) || (p >= 0x41 && p <= 0x5a);
    }

    private static boolean isAsciiDigit(byte p) {
        return p >= 0x30 && p <= 0x39;
    }

    /**
     * Printable ASCII that is neither a letter nor a digit, space included.
     */
    private static boolean isSpecialChar(byte p) {
        return (p >= 0x20 && p <= 0x2f) ||
                (p >= 0x3a && p <= 0x40) ||
                (p >= 0x5b && p <= 0x60) ||
                (p >= 0x7b && p <= 0x7e);
    }
    
    /**
     * Digits 10 and up map to lower-case letters, so forDigit(11, 16) is 'b'; an out-of-range
     * digit or radix gives '\0'.
     */
    public static char forDigit(int digit, int radix) {
        if ((digit >= radix) || (digit < 0)) {
            return '\0';
        }
        if ((radix < Character.MIN_RADIX) || (radix > Character.MAX_RADIX)) {
            return '\0';
        }
        if (digit < 10) {
            return (char)('0' + digit);
        }
        return (char)('a' - 10 + digit);
    }
    
    /**
     * True for 0x00 to 0x1F and for 0x7F to 0x9F.
     */
    public static boolean isISOControl(char ch) {
        return ch <= 0x9F && (ch <= 0x1F || ch >= 0x7F);
    }
}
