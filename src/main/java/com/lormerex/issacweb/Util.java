/*
 * Provides small helpers for Base64, random bytes, hashing, hex conversion and recursive directory
 * deletion. The helpers that call native code catch any thrown Exception and return null, and they
 * also return null for null or non-positive input. The two Base64 methods are static and the rest
 * need an instance, though none of them reads instance state. The hex and hash-to-text helpers
 * pass results on without checking them for null.
 */
package com.lormerex.issacweb;

import java.io.File;

public class Util {
	public static String base64Encode(byte[] content) {
		String str_base64 = null;
		if (content != null) {
			try {
				str_base64 = IssacWebAPI.Base64Encode(content, content.length);
			} catch (Exception e) {
				e.getMessage();
			}
		}
		return str_base64;
	}

	public static byte[] base64Decode(String content) {
		byte[] decode = null;
		if (content != null) {
			try {
				decode = IssacWebAPI.Base64Decode(content);
			} catch (Exception e) {
				e.getMessage();
			}
		}
		return decode;
	}

	/**
	 * A length of zero or less returns null without calling native code.
	 */
	public byte[] getRandomNumber(int length) {
		byte[] data = null;
		if (length > 0) {
			try {
				data = IssacWebAPI.GenerateRandom(length);
			} catch (Exception e) {
				e.getMessage();
			}
		}
		return data;
	}

	public byte[] hashValue(byte[] content) {
		byte[] hashValue = null;
		try {
			if (content != null) {
				hashValue = IssacWebAPI.GetHashValue(content, content.length, Signature.ALG_SHA1);
			}
		} catch (Exception e) {
			hashValue = null;
		}
		return hashValue;
	}

	public byte[] hashValueWithAlg(byte[] content, int mode) {
		byte[] hashValue = null;
		try {
			if (content != null) {
				hashValue = IssacWebAPI.GetHashValueEx(content, content.length, mode);
			}
		} catch (Exception e) {
			hashValue = null;
		}
		return hashValue;
	}
	 public String hashValueWithAlg_HEXA(byte[] content, int mode) {
	        byte[] hashValue = this.hashValueWithAlg(content, mode);
	        // If content is null, hashValueWithAlg returns null and hashValue.length throws
	        // NullPointerException.
	        return byteArrayToHex(hashValue, hashValue.length);
	    }

	    public String hashValueWithAlg_BASE64(byte[] content, int mode) {
	        byte[] hashValue = this.hashValueWithAlg(content, mode);
	        return base64Encode(hashValue);
	    }

	public String getVersion() {
		return IssacWebAPI.GetVersion();
	}

	/**
	 * Deletes depth-first, emptying child directories before removing the directory itself.
	 * Results of File.delete are ignored, so the return value is 0 even when nothing could be
	 * deleted.
	 */
	public int deleteDir(String dir) {
		File dirFile = new File(dir);
		if (dirFile.exists()) {
			File[] files = dirFile.listFiles();
			if (files != null) {
				for (File file : files) {
					if (file.isDirectory()) {
						deleteDir(file.getAbsolutePath());
					} else {
						file.delete();
					}
				}
			}
			dirFile.delete();
		}
		return 0;
	}
	public byte[] hexToByteArray(String dataStr) {
        byte[] data = null;

        if (dataStr == null || dataStr.length() == 0) {
            data = null;
        } else {
            // An odd trailing character is dropped: "abc" gives one byte, 0xab. "ff" parses to 255
            // and the cast makes it -1. A non-hex pair throws NumberFormatException.
            data = new byte[dataStr.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(dataStr.substring(i * 2, (i * 2) + 2), 16);
            }
        }
        return data;
    }
	public String byteArrayToHex(byte[] data, int data_len) {
        String dataHex = null;

        if (data == null || data_len == 0) {
            dataHex = null;
        } else {
            // A data_len larger than data.length throws ArrayIndexOutOfBoundsException.
            StringBuffer strBuf = new StringBuffer(data_len * 2);
            String strTmp = null;

            for (int i = 0; i < data_len; i++) {
                strTmp = ("0");
                // & 0xFF stops sign extension, since -1 would otherwise become "ffffffff". The
                // leading "0" plus keeping the last two characters pads the output: 0x0A gives
                // "00a", then "0a", and 0xFF gives "0ff", then "ff".
                strTmp += (Integer.toHexString(data[i] & 0XFF));
                strBuf.append(strTmp.substring(strTmp.length() - 2));
            }
            dataHex = strBuf.toString();
        }
        return dataHex;
    }
}
