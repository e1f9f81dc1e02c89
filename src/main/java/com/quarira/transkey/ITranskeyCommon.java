/*
 * Static helpers for the secure keypad. One derives a 20-byte hex device hash from two telephony
 * identifiers. The other looks up a key's code in one of six layout tables held by
 * TransKeyActivity, decodes it to a character, and builds a description from a charPrefixes entry
 * plus a number.
 */
package com.quarira.transkey;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.quarira.transkey.crypto.SSCrypto_SeedCBC;

import support.KeyCodec;
import support.StringDecoder;

public class ITranskeyCommon {

	static String emptyValue = "";
	
	// XORs the SIM serial number with the device id and returns the first 20 bytes as hex.
	public static String getDeviceHash(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(TransKeyCipher.xorDecode((Object) ""));
		String simSerialNumber = telephonyManager.getSimSerialNumber();
		String deviceId = telephonyManager.getDeviceId();
		// If either identifier is missing, an empty string is returned instead of a hash.
		if (simSerialNumber == null)
			return "";
		if (deviceId == null)
			return "";
		byte[] hash = new byte[20];

		byte[] simBytes;
		// Buffers are at least 20 bytes so the 20-byte XOR below always has 20 bytes to read.
		// Shorter values are zero-padded: a 15-character serial leaves bytes 15 to 19 as zero.
		if (simSerialNumber.length() < 20) {
			simBytes = new byte[20];
		} else {
			simBytes = new byte[simSerialNumber.length()];
		}
		byte[] deviceBytes;
		
		if (deviceId.length() < 20) {
			deviceBytes = new byte[20];
		} else {
			deviceBytes = new byte[deviceId.length()];
		}
		System.arraycopy(simSerialNumber.getBytes(), 0, simBytes, 0, simSerialNumber.length());
		System.arraycopy(deviceId.getBytes(), 0, deviceBytes, 0, deviceId.length());

		SSCrypto_SeedCBC.SEEDXor(hash, simBytes, deviceBytes, 20);
		return KeyCodec
				.asHexString(hash);
	}

	// Builds a description of the key at keyIndex in the given layout from its decoded character class.
	public static String describeKeyChar(int layoutIndex, int keyIndex) {
		// Index -4 is answered before any table lookup, so it never indexes an array.
		if (keyIndex == -4) {
			return TransKeyCipher.xorDecode((Object) "");
		}

		int code;

		switch (layoutIndex) {
		case 4:
			code = TransKeyActivity.SEC_KEY_NUMPAD[keyIndex];
			break;
		case 5:
			code = TransKeyActivity.SEC_KEY_SPECIAL[keyIndex];
			break;
		case 6:
			code = TransKeyActivity.SEC_SHIFT_KEY_NUMPAD[keyIndex];
			break;
		case 7:
			code = TransKeyActivity.SEC_SHIFT_KEY_SPECIAL[keyIndex];
			break;
		case 8:
			code = TransKeyActivity.SEC_QWERTY_KEY[keyIndex];
			break;
		case 9:
			code = TransKeyActivity.SEC_QWERTY_SHIFT_KEY[keyIndex];
			break;
		// An unknown layout falls back to code 0, which is still decoded below.
		default:
			code = 0;
			break;
		}
		char c = (char) KeyCodec
				.DEC_WORD(code);

		// A letter becomes a prefix plus its alphabet offset: 'c' gives charPrefixes[0] followed
		// by 2, and 'C' gives charPrefixes[1] followed by 2.
		if (Character.isLowerCase(c)) {
			return new StringBuilder().insert(0, charPrefixes[0])
					.append(c - 97).toString();
		} else if (Character.isUpperCase(c)) {
			return new StringBuilder().insert(0, charPrefixes[1])
					.append(c - 65).toString();
		} else if (Character.isDigit(c)) {
			// A digit is described by its key index, not by the digit's value.
			return new StringBuilder().insert(0, charPrefixes[2])
					.append(keyIndex).toString();
		} else if (Character.isSpace(c)) {
			return StringDecoder.decode("");
		} else {
			// For other characters, indices 10 to 20 take the digit prefix. Indices from 21 up
			// shift down by 11 (21 becomes 10) before taking prefix 3.
			if (keyIndex >= 10 && keyIndex < 21) {
				return new StringBuilder().insert(0, charPrefixes[2])
						.append(keyIndex).toString();
			} else if (keyIndex >= 21) {
				keyIndex -= 11;
			}
			return new StringBuilder().insert(0, charPrefixes[3])
					.append(keyIndex).toString();
		}
	}

	/**
	 * Prefixes are chosen by character class: 0 for lowercase, 1 for uppercase, 2 for digits or
	 * keys 10 to 20, and 3 for other symbols.
	 */
	static String[] charPrefixes = new String[] { StringDecoder.decode(""), TransKeyCipher.xorDecode((Object) ""), StringDecoder.decode(""), TransKeyCipher.xorDecode((Object) ""), StringDecoder.decode("") };


}
