package com.melvozo.cert.sdk.utils;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CertUtil {

	public static byte[] getSha256(byte[] bytes) {
		return sha256(bytes);
	}

	private static byte[] sha256(byte[] bytes) {
		byte[] result = null;

		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			return digest.digest(bytes);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return result;
	}

	public static byte[] sha256WithConcat(byte[] byte1, byte[] byte2) {
		byte[] total = new byte[byte1.length + byte2.length];
		System.arraycopy(byte1, 0, total, 0, byte1.length);
		System.arraycopy(byte2, 0, total, byte1.length, byte2.length);
		
		return sha256(total);
	}
	
	public static String sha256WithConcatWithBase64UrlEncoded(String str1, String str2) {
		
        return Base64.encodeToString(sha256WithConcat(str1.getBytes(),str2.getBytes()), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
		
	}
}
