/*
 * Single shared wrapper around one TransKeyCMVP, created in the private constructor and reached
 * through getInstance. initilze_Module derives a fingerprint from a Context and passes it to
 * InitModule. encryptData and decryptData forward the caller's seed key with the fixed keyMode and
 * keyLength. The random helpers draw bytes from the same object. initialized holds only the
 * outcome of the last initilze_Module call; the other methods never check it. Hex dumps run only
 * while Global.debug is true.
 */
package com.quarira.transkey.cmvp;

import android.content.Context;

import com.quarira.transkey.Global;
import com.quarira.transkey.crypto.HmacSha256;
import com.quarira.transkey.util.DebugLog;

import o.MaterialTimePicker;

// Singleton
public class CMVP_Wrapper {

	/**
	 * Created eagerly when the class loads, so every caller shares this one TransKeyCMVP.
	 */
	private static CMVP_Wrapper			instance = new CMVP_Wrapper();
	
	private TransKeyCMVP 				transKey = null;
	/**
	 * Fixed parameters sent with every encrypt and decrypt call, mode 2 and 16-byte keys.
	 */
	private static int					keyMode		=	2;
	private static int					keyLength	=	16;
	private Boolean						initialized = false;
	
	public byte[] decryptData(byte[] encryptedText, int length, byte[] seedKey) {
		DebugLog.warn(HmacSha256.unscramble(""), MaterialTimePicker.ProtoBufTypeBuilder(""));
		byte[] planText = transKey.decryptData(encryptedText, length, keyMode, seedKey, keyLength);
		
		return planText;
	}
	
	public byte[] GenerateSecureKey() {
		DebugLog.warn(HmacSha256.unscramble(""), MaterialTimePicker.ProtoBufTypeBuilder(""));

		byte[] secureKey = transKey.GenerateSeedKey();
		
		return secureKey;
	}
	
	public Boolean initilze_Module(Context context) {
		String sFingerprint = transKey.getFingerprint(context);
		DebugLog.warn(HmacSha256.unscramble(""), MaterialTimePicker.ProtoBufTypeBuilder("") + sFingerprint);
		int result	=	transKey.InitModule(sFingerprint);
		// Only a result of 1 counts as success; any other value sets initialized back to false,
		// even after an earlier success.
		if ( result == 1 ) {
			initialized = true;
		} else {
			initialized = false;
		}
		return initialized;
	}
	
	static public void printHex(String label, byte[] buf) {
		if ( buf == null ) { HmacSha256.unscramble(""); MaterialTimePicker.ProtoBufTypeBuilder(""); HmacSha256.unscramble("");  }
		
		StringBuilder str = new StringBuilder();
		if (Global.debug == true) {
			// A null label or buffer skips the dump.
			if (label != null && buf != null) {
				str.append(MaterialTimePicker.ProtoBufTypeBuilder(""));
				str.append(HmacSha256.unscramble("")).append(label).append(MaterialTimePicker.ProtoBufTypeBuilder("")).append(buf.length).append(HmacSha256.unscramble("")).append("\n");
			
				dumpBytes(buf);
			} // if
		} // if
	}
	
	public byte[] encryptData(byte[] dataArray, int length, byte[] seedKey) throws NullPointerException {
		DebugLog.warn(HmacSha256.unscramble(""), MaterialTimePicker.ProtoBufTypeBuilder(""));
		DebugLog.warn(HmacSha256.unscramble(""), MaterialTimePicker.ProtoBufTypeBuilder(""));
		DebugLog.warn(HmacSha256.unscramble(""), MaterialTimePicker.ProtoBufTypeBuilder("") + dataArray);
		printHex(HmacSha256.unscramble(""), dataArray);
		printHex(MaterialTimePicker.ProtoBufTypeBuilder(""), seedKey);
		DebugLog.warn(HmacSha256.unscramble(""), MaterialTimePicker.ProtoBufTypeBuilder("") + length);
		DebugLog.warn(HmacSha256.unscramble(""), MaterialTimePicker.ProtoBufTypeBuilder("") + seedKey);
		DebugLog.warn(HmacSha256.unscramble(""), MaterialTimePicker.ProtoBufTypeBuilder("") + keyLength);
		byte[] encryptedText = transKey.encryptData(dataArray, length, keyMode, seedKey, keyLength);

		DebugLog.warn(HmacSha256.unscramble(""), MaterialTimePicker.ProtoBufTypeBuilder(""));
		return encryptedText;
	}
	
	public byte[] getRandomData(int length) {
		return transKey.getRandom(length);
	}
	
	private CMVP_Wrapper() {
		if ( transKey == null ) {
			DebugLog.warn(HmacSha256.unscramble(""), MaterialTimePicker.ProtoBufTypeBuilder(""));
			transKey = new TransKeyCMVP();
		} // if
	}
	
	private static void dumpBytes(byte[] packet) {
		if (Global.debug == true) {
			StringBuilder bytes = new StringBuilder();
			int size = packet.length;
			// One row per 16 bytes, plus a final row. For 20 bytes, len is 1, giving rows of 16
			// and 4 bytes. For 32 bytes, the third row has diff 0 and stays empty.
			int len = size / 16;
			bytes.append(MaterialTimePicker.ProtoBufTypeBuilder("")).append(HmacSha256.unscramble("")).append(MaterialTimePicker.ProtoBufTypeBuilder("")).append(HmacSha256.unscramble(""));
			
			for (int n = 0; n <= len; n++) {
				int cnt = 0;
				int diff = Math.min(16, (size - (n * 16)));
				
				for (int i = 0; i < diff; i++) {
					char byte1 = toDigit((packet[(n * 16) + i] >> 4) & 0x0f, 16);
					char byte2 = toDigit(packet[(n * 16) + i] & 0x0f, 16);
					cnt++;
				}
				
				// Pads from cnt through 16 inclusive, so a 4-byte row gets 13 pad entries.
				for (int i = cnt; i <= 16; i++) {
					bytes.append(MaterialTimePicker.ProtoBufTypeBuilder(""));
				}
				
				for (int i = 0; i < diff; i++) {
					// A negative byte sign-extends to a char from 0xFF80 to 0xFFFF, which
					// isControlChar does not reject.
					char c = (char) packet[(n * 16) + i];
					if (!isControlChar(c)) {
						bytes.append(c);
					}
				}
				bytes.append(HmacSha256.unscramble("")).append(MaterialTimePicker.ProtoBufTypeBuilder(""));;
			}
		} // if
	}
	
	public int byteArrayToInt(byte[] bytes) {
		int ret = 0;
		if (bytes.length == 4) {
			// Big-endian. bytes[0] is left unmasked, so its sign carries into the result;
			// {0,0,1,2} gives 258. The 2-byte form is unsigned, from 0 to 65535, and any other
			// length returns 0.
			ret = ((bytes[0] << 24) | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8 | (bytes[3] & 0xff));
		} else if (bytes.length == 2) {
			ret = (((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff));
		}
		return ret;
	}
	
	public int getRandomIntData(int max) {
		DebugLog.warn(HmacSha256.unscramble(""), MaterialTimePicker.ProtoBufTypeBuilder(""));
		byte[] ret = transKey.getRandom(4);
		int llret = byteArrayToInt(ret);
		// Widening to long before abs keeps Integer.MIN_VALUE positive. The result lies in [0,
		// max), for example -7 with max 5 gives 2. A max of 0 throws ArithmeticException.
		return (int) (Math.abs((long) llret) % max);
	}
	
	private static boolean isControlChar(char ch) {	
		// True for 0x00–0x1F and 0x7F–0x9F.
		return ch <= 0x9f && (ch >= 0x7f || ch <= 0x1f);
	}
	
	private static char toDigit(int digit, int radix) {
		// Out-of-range input yields char 0 rather than an exception. For example, digit 11 in
		// radix 16 gives 'b'.
		if (digit >= radix || digit < 0) { return 0; }
		if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) { return 0; }
		if (digit < 10) { return (char) ('0' + digit); }
		return (char) ('a' + (digit - 10));
	}
	
	public static CMVP_Wrapper getInstance() {
		return instance;
	}
	
	public Boolean isInitialized() {
		return initialized;
	}
}
