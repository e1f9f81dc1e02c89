/*
 * Works with password-encrypted private keys through the decryption and encryption inherited from
 * KSPkcs8Base. It checks a password, reads the random bytes stored with a key, re-encrypts a key
 * under a new password, and verifies that a certificate's stored value matches a hash over a
 * message and those random bytes. The byte-array methods do the work. The String-path overloads
 * read files with KSUtil.readFile, and the deprecated String-password overloads convert with
 * getBytes, before delegating. Most public methods report failure as status codes or null rather
 * than throwing. Decrypted key info is cleared after use, except the one getDecryptedPrivateKey
 * keeps in xcPrivateKeyInfo for getPrivateKeyInfo.
 */
package com.selvetra.ks;

import java.io.File;
import java.io.IOException;

@Deprecated
public class KSPkcs8Util extends KSPkcs8Base {
	public static final String SEP = System.getProperty("file.separator");
	/**
	 * Set only by getDecryptedPrivateKey(byte[], byte[]) and returned by getPrivateKeyInfo;
	 * nothing in this class clears it, so the decrypted key stays reachable while this instance
	 * holds it.
	 */
	public KSPrivateKeyInfo xcPrivateKeyInfo;

	/**
	 * @deprecated selfUserByteVerify 메소드를 사용한다.
	 */
	@Deprecated
	public int selfUserVerify(String cert, String key, String msg, String pw) {
		// getBytes uses the platform default charset, so the same text can give different password
		// bytes under different defaults.
		return selfUserByteVerify(cert, key, msg.getBytes(), pw.getBytes());
	}

	/**
	 * Returns 0 when the certificate's stored value matches the hash built from msg and the key's
	 * random bytes. Otherwise it returns -101 for an unreadable certificate, -1102 for an
	 * unsupported algorithm, -1001 when pw cannot decrypt the key, or -3002 on mismatch.
	 */
	public int selfUserByteVerify(byte[] cert, byte[] key, byte[] msg,
			byte[] pw) {
		KSX509Util kc;
		try {
			kc = new KSX509Util(cert);
		} catch (KSException e) {
			return -101;
		}

		byte[] vidMsg = kc.getVidMsg();
		int vidMsgLen = 0;
		String signAlg = kc.getSignatureAlgorithm();
		// The algorithm name sets how many leading bytes are compared: 32 for sha256RSA and 20 for
		// sha1RSA.
		switch (signAlg) {
		case "sha256RSA":
			vidMsgLen = 32;
			break;
		case "sha1RSA":
			vidMsgLen = 20;
			break;
		default:
			return -1102;
		}

		KSPrivateKeyInfo ksPrivateKeyInfo;
		try {
			ksPrivateKeyInfo = dEncryptedPrivateKeyInfo(key, pw);
		} catch (KSException e) {
			return -1001;
		}
		if (ksPrivateKeyInfo == null)
			return -1001;
		// Fetched before clear() below, because these bytes go into the hashed structure.
		byte[] randBytes = ksPrivateKeyInfo.getRandomBytes();

		// Builds a DER SEQUENCE holding a PrintableString with msg and a BIT STRING with the
		// random bytes, each length in one-byte short form. For a 10-byte msg and 20 random bytes,
		// the total is 37, the sequence length 35, the string length 10 and the bit string length
		// 21, counting its leading unused-bits byte.
		int totalLength = 4 + msg.length + 3 + randBytes.length;
		byte[] vidMsgDer = new byte[totalLength];

		vidMsgDer[0] = '0';
		vidMsgDer[1] = (byte) ((msg.length + 2 + randBytes.length + 3) & 255);
		vidMsgDer[2] = '\023';
		vidMsgDer[3] = (byte) (msg.length & 255);
		System.arraycopy(msg, 0, vidMsgDer, 4, msg.length);
		vidMsgDer[4 + msg.length] = '\003';
		vidMsgDer[5 + msg.length] = (byte) (randBytes.length + 1 & 255);
		vidMsgDer[6 + msg.length] = '\000';
		System.arraycopy(randBytes, 0, vidMsgDer, 7 + msg.length,
				randBytes.length);

		ksPrivateKeyInfo.clear();

		byte[] hashedMsg = new byte[32];
		byte[] stored = new byte[32];

		// Each digest is applied twice, the second pass running over the first result; the SHA-1
		// branch replaces stored with its 20-byte output.
		if (signAlg.equals("sha256RSA")) {
			KSNative.getInstance().SHA256(hashedMsg, vidMsgDer, totalLength);
			KSNative.getInstance().SHA256(stored, hashedMsg, hashedMsg.length);
		} else if (signAlg.equals("sha1RSA")) {
			com.seltavel.cloud.core.Sha1 ksSha1 = new com.seltavel.cloud.core.Sha1();
			stored = ksSha1.digest(ksSha1.digest(vidMsgDer));
		}
		KSUtil.removeBytes(vidMsgDer);
		// Only the first vidMsgLen bytes take part, and the first difference returns -3002.
		for (int i = 0; i < vidMsgLen; i++)
			if (vidMsg[i] != stored[i])
				return -3002;
		return 0;
	}

	/**
	 * Both files are read first, and any read failure returns -3003 before verification starts.
	 */
	public int selfUserByteVerify(String cert, String key, byte[] msg, byte[] pw) {
		try {
			byte[] certBytes = KSUtil.readFile(cert);
			byte[] keyBytes = KSUtil.readFile(key);
			return selfUserByteVerify(certBytes, keyBytes, msg, pw);
		} catch (IOException e) {
			return -3003;
		}
	}

	public byte[] getRandom(byte[] keyBytes, byte[] pw) {
		KSPrivateKeyInfo ksPrivateKeyInfo;
		try {
			ksPrivateKeyInfo = dEncryptedPrivateKeyInfo(keyBytes, pw);
		} catch (KSException e) {
			return null;
		}
		if (ksPrivateKeyInfo == null)
			return null;
		// The return value is taken before the finally block clears the key info.
		try {
			return ksPrivateKeyInfo.getRandomBytes();
		} finally {
			ksPrivateKeyInfo.clear();
		}
	}

	/**
	 * @deprecated getRandom 메소드를 사용한다.
	 */
	@Deprecated
	public byte[] getRandom(byte[] data, String pw) {
		return getRandom(data, pw.getBytes());
	}

	/**
	 * Any exception while reading or decrypting yields null.
	 */
	public byte[] getRandom(String file, byte[] pw) {
		try {
			return getRandom(KSUtil.readFile(file), pw);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * @deprecated getRandom 메소드를 사용한다.
	 */
	@Deprecated
	public byte[] getRandom(String file, String pw) {
		return getRandom(file, pw.getBytes());
	}

	/**
	 * @deprecated KSPrivateKeyInfo를 사용한다.
	 */
	@Deprecated
	public KSPrivateKeyInfo getPrivateKeyInfo() throws KSException {
		// Throws until getDecryptedPrivateKey has stored a key info in this instance.
		if (xcPrivateKeyInfo == null)
			throw new KSException("KSPrivateKeyInfo is null");
		return xcPrivateKeyInfo;
	}

	/**
	 * @deprecated dEncryptedPrivateKeyInfo 메소드를 사용한다.
	 */
	@Deprecated
	public byte[] getDecryptedPrivateKey(byte[] key, byte[] pw)
			throws KSException {
		KSPrivateKeyInfo ksPrivateKeyInfo = dEncryptedPrivateKeyInfo(key, pw);
		if (ksPrivateKeyInfo == null)
			throw new KSException(-1001);
		// Kept without clearing so that getPrivateKeyInfo can return it later.
		xcPrivateKeyInfo = ksPrivateKeyInfo;
		return ksPrivateKeyInfo.getDecryptedKey();
	}

	/**
	 * @deprecated getDecryptedPrivateKey 메소드를 사용한다
	 */
	@Deprecated
	public byte[] getDecryptedPrivateKey(byte[] key, String pw)
			throws KSException {
		return getDecryptedPrivateKey(key, pw.getBytes());
	}

	/**
	 * @deprecated checkBytePwd 메소드를 사용한다.
	 */
	@Deprecated
	public boolean checkPwd(byte[] key, String pw) {
		return checkBytePwd(key, pw.getBytes());
	}

	/**
	 * @deprecated checkBytePwd 메소드를 사용한다.
	 */
	@Deprecated
	public boolean checkPwd(String file, String pw) {
		return checkBytePwd(file, pw.getBytes());
	}

	/**
	 * True exactly when decryption with pw yields a key info; a KSException counts as a wrong
	 * password.
	 */
	public boolean checkBytePwd(byte[] pri, byte[] pw) {
		try {
			KSPrivateKeyInfo ksPrivateKeyInfo = dEncryptedPrivateKeyInfo(pri,
					pw);
			boolean isResult = ksPrivateKeyInfo != null;
			if (ksPrivateKeyInfo != null)
				ksPrivateKeyInfo.clear();
			return isResult;
		} catch (KSException e) {
			return false;
		}
	}

	public boolean checkBytePwd(String file, byte[] pw) {
		try {
			byte[] pri = KSUtil.readFile(file);
			// An empty file makes readFile return null, which counts as a failed check.
			if (pri != null && checkBytePwd(pri, pw))
				return true;
		} catch (IOException e) {
			return false;
		}
		return false;
	}

	/**
	 * Decrypts with the old password and re-encrypts the same key under the new one. The original
	 * random bytes are kept, so selfUserByteVerify still matches after the change. Returns null
	 * when the old password gives no key info; a KSException from either step propagates.
	 */
	public byte[] changedPwdPrivateKey(byte[] pri, byte[] inBytePw,
			byte[] changedBytePw) throws KSException {
		KSPrivateKeyInfo ksPrivateKeyInfo = dEncryptedPrivateKeyInfo(pri,
				inBytePw);
		if (ksPrivateKeyInfo == null)
			return null;
		try {
			byte[] priData = ksPrivateKeyInfo.getDecryptedKey();
			return EncryptedPrivateKeyInfo(priData, changedBytePw,
					ksPrivateKeyInfo.getRandomBytes());
		} finally {
			ksPrivateKeyInfo.clear();
		}
	}

	/**
	 * @deprecated changedPwdPrivateKey 메소드를 사용한다.
	 */
	@Deprecated
	public byte[] changedPwdPrivateKey(byte[] pri, String inPw,
			String changedPw) throws KSException {
		return changedPwdPrivateKey(pri, inPw.getBytes(), changedPw.getBytes());
	}

	/**
	 * @deprecated changeBytePwd 메소드를 사용한다.
	 */
	@Deprecated
	public int changePwd(String pri, String inPw, String changedPw) {
		return changeBytePwd(pri, inPw.getBytes(), changedPw.getBytes());
	}

	/**
	 * Status codes: 0 success, -3607 empty file, -3001 encryption error, -1001 wrong old password,
	 * -3003 read or write failure.
	 */
	public int changeBytePwdWithoutLegacyCert(String pri, byte[] inBytePw,
			byte[] changedPw) {
		byte[] data;
		try {
			data = KSUtil.readFile(pri);
			if (data == null)
				return -3607;
			else
				data = changedPwdPrivateKey(data, inBytePw, changedPw);
		} catch (KSException ksex) {
			return -3001;
		} catch (IOException e) {
			return -3003;
		}
		if (data == null) {
			return -1001;
		} else {
			try {
				// saveFile opens in append mode, so the old file is deleted first; without this
				// the new bytes would follow the old ones.
				new File(pri).delete();
				KSUtil.saveFile(pri, data);
				return 0;
			} catch (Exception ex) {
				return -3003;
			}
		}
	}

	/**
	 * Same flow and codes as changeBytePwdWithoutLegacyCert. When legacy certificates are allowed,
	 * it also rewrites the copy at the path from makeSDCardPathFromAppPath.
	 */
	public int changeBytePwd(String pri, byte[] inBytePw, byte[] changedPw) {
		byte[] data;
		try {
			data = KSUtil.readFile(pri);
			if (data == null)
				return -3607;
			else
				data = changedPwdPrivateKey(data, inBytePw, changedPw);
		} catch (KSException ksex) {
			return -3001;
		} catch (IOException e) {
			return -3003;
		}
		if (data == null) {
			return -1001;
		} else {
			try {
				new File(pri).delete();
				KSUtil.saveFile(pri, data);
				if (KSCertificateManager.AllowLegacyCertificate) {
					String legacy = KSCertificateManager
							.makeSDCardPathFromAppPath(pri);
					// Deleted first for the same append-mode reason. A failure here returns -3003
					// even though the main file has already been rewritten.
					new File(legacy).delete();
					KSUtil.saveFile(legacy, data);
				}
				return 0;
			} catch (Exception ex) {
				return -3003;
			}
		}
	}
}
