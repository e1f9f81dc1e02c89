/*
 * Wraps one DER-encoded certificate. The constructor parses it once into an X509Util and stores a
 * SHA-1 digest of the same bytes, and most getters simply delegate to that parser. A few getters
 * add logic of their own, such as expiry checks against the current UTC time, issuer CN extraction
 * and BMPString decoding. Some of them store their result in the public fields policyNum,
 * issuerName, subjectName and userNotice, overwriting whatever an earlier call left there.
 */
package com.seltavel.cloud.core;

import java.util.TimeZone;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Certificate {
	/**
	 * Treats the certificate as well-formed only if both the issuer DN and the subject DN can be
	 * read without any exception.
	 */
	public boolean isValidFormat() {
		try {
			getIssuerDn();
			getSubjectDn();
		} catch (Exception ee) {
			return false;
		}

		return true;
	}

	public boolean isGPKI() throws Exception {
		// Builds a fresh parser from certBytes on each call instead of reusing x509Util.
		X509Util temp = new X509Util(certBytes);
		return temp.isGPKI();
	}

	/**
	 * Returns -1 once the expiration time has passed, 1 while more than 30 days remain, and 0
	 * otherwise.
	 */
	public int isExpiredTime() {
		Calendar c = x509Util.getExpirationDate();
		Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		long diff = c.getTimeInMillis() - now.getTimeInMillis();
	
		// The l suffixes keep the product in long: 30 days is 2,592,000,000 ms, which would
		// overflow int.
		if(diff < 0) {
			//certificate is expired
			return -1;
		} else if(diff > (1000l*60l*60l*24l*30l)) {
			//more than thirty days left
			return 1;
		} else if(diff <= (1000l*60l*60l*24l*30l)) {
			//less than thirty days left
			return 0;
		}
		
		return 0;
	}
	
	public boolean isExpired() {		
		Calendar c = x509Util.getExpirationDate();
		Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		
		// An expiration exactly equal to now counts as expired.
		if (!c.after(now))
			return true;
		else
			return false;	
	}

	public byte[] getVidMsg() {
		return x509Util.getVidMsg();
	}

	public String getVersion() {
		return x509Util.getVersion();
	}

	public String getUserNoticeStr() {
		try {
			userNotice = x509Util.getUserNotice();
		} catch (Exception e) {
			userNotice = null;
		}

		// A failed read leaves userNotice null, which conversionBMPString turns into an empty
		// string.
		return conversionBMPString(userNotice);
	}

	public byte[] getUserNotice() {
		try {
			userNotice = x509Util.getUserNotice();
		} catch (Exception e) {
			userNotice = null;
		}

		return userNotice;
	}

	public String getSubjectName() {
		subjectName = x509Util.getSubjectNameOnly();

		return new String(subjectName.getBytes());
	}

	public String getSubjectDn() {
		return x509Util.getSubjectDn();
	}

	public String getSignatureAlgorithm() {
		return x509Util.getSignatureAlgorithm();
	}

	public String getSerialNumberInt() {
		return x509Util.getSerialNumberInt();
	}

	public String getSerialNumberHex() {
		return x509Util.getSerialNumberHex();
	}

	public String getPublicKey_HexUpper() {
		return Hex.encodeUpper(x509Util.getSubjectPublicKey_ByteArray());
	}

	public String getPublicKey_HexLow() {
		return Hex.encodeLower(x509Util.getSubjectPublicKey_ByteArray());
	}

	public byte[] getPublicKey() {
		return x509Util.getSubjectPublicKey_ByteArray();
	}

	public String getPolicyNumString() {
		try {
			policyNum = x509Util.getPolicyNumString();
		} catch (Exception e) {
			policyNum = "unknown oid";
		}

		return policyNum;
	}
	

	public byte[] getOIDBytes() {
		return x509Util.getOIDBytes();
	}

	public String getOID(byte[] oid) {
		return x509Util.getOID(oid);
	}
	
	public String getOID() {
		return x509Util.getOID();
	}

	public String getNotBefore() {
		return x509Util.getNotBefore();
	}

	public String getNotAfter() {
		return x509Util.getNotAfter();
	}

	public String getIssuerOrg() {
		return getIssuerName();
	}

	public String getIssuerName() {
		try {
			issuerName = x509Util.getIssuerOrg();
		} catch (UnsupportedEncodingException e) {
			// On an encoding failure the result is the four-letter text "null", not a null
			// reference.
			issuerName = "null";
		}

		return issuerName;
	}

	public String getIssuerDn() {
		return x509Util.getIssuerDn();
	}

	public String getIssuerCn() {
		this.issuerName = x509Util.getIssuerDn();
		// Takes the first comma-separated part of the issuer DN and returns the text after its
		// first '='; for example, "CN=Root,O=Org" gives "Root". A first part without '=' throws
		// ArrayIndexOutOfBoundsException, and issuerName is overwritten with the full DN.
		String str = issuerName.split("\\,")[0];
		String tmp = str.split("\\=")[1];
		return tmp;
	}

	public String getExpiredTime() {		
		Calendar c = x509Util.getExpirationDate();
		
		// Formats in the default time zone, so the printed day can differ from the UTC instant
		// that isExpired compares.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
		return sdf.format(c.getTime());
	}

	public String getCertHashHex() {
		// Every space in the hex string becomes a colon.
		return Hex.encodeLowerSpace(certHash).replace(' ', ':');
	}

	public byte[] getCertByteArray() {
		return certBytes;
	}

	/**
	 * Reads big-endian 2-byte units, so {0x00, 0x41} gives "A"; an odd trailing byte is ignored
	 * because endChar is length / 2.
	 */
	public String conversionBMPString(byte[] contents) {
		if (contents == null)
			return "";

		int endChar = contents.length / 2;
		char[] conversionChar = new char[endChar];

		for (int i = 0; i != endChar; ++i) {
			// The char cast keeps only the low 16 bits, which drops the sign extension of a
			// negative high byte.
			conversionChar[i] = (char) ((contents[2 * i] << 8) | ((contents[2 * i + 1]) & 0xff));
		}
		return new String(conversionChar);
	}

	/**
	 * If parsing or hashing throws, the exception leaves the constructor and no object is created.
	 */
	public Certificate(byte[] certBytes) throws Exception {
		this.certBytes = certBytes;

		x509Util = new X509Util(certBytes);

		Sha1 sha1 = new Sha1();
		certHash = sha1.digest(certBytes);
	}

	public byte[] certBytes;
	public byte[] certHash;
	public X509Util x509Util = null;
	
	public String policyNum;
	public String issuerName;
	public String subjectName;
	
	public byte[] userNotice;
}
