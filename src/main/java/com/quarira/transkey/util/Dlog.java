/*
 * Provides logging entry points that do nothing, a helper that builds a message from the caller's
 * file and method names read off the stack, and a two-key XOR string decoder.
 */
package com.quarira.transkey.util;

import com.quarira.transkey.TextDecoder;

public class Dlog {
	static final String TAG = "DebugLog";
	
	// The logging methods below are no-ops.

	public static void e(String msg) {
	}

	public static void d(String msg) {
	}
	
	public static void d() {
	}
	public static void e() {
	}
	public static void v() {
	}
	public static void v(String msg) {
	}
	public static void i() {
	}
	
	public static void i(String msg) {
	}
	public static void w(String msg) {
	}
	public static void w() {
	}
	public static String buildLogMsg(String message) {

		// Index 4 of the current thread's stack is used as the calling frame; a shallower stack
		// throws ArrayIndexOutOfBoundsException.
		StackTraceElement ste = Thread.currentThread().getStackTrace()[4];
		
		StringBuilder sb = new StringBuilder();

		sb.append(TextDecoder.decode("")); //$NON-NLS-1$
		sb.append(ste.getFileName().replace(SecureRandomHelper.decodeString(""), "")); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(TextDecoder.decode("")); //$NON-NLS-1$
		sb.append(ste.getMethodName()); 
		sb.append(SecureRandomHelper.decodeString("")); //$NON-NLS-1$
		sb.append(message);

		return sb.toString();

	}

	// Reverses the XOR masking of an embedded string, walking from the end in pairs.
	public static String decodeString(Object e1) {
		String s = (String) e1;
		char[] chars = new char[s.length()];
		// Starting at the last index, positions alternate between 0x0c and 0x62, so for length 3
		// indexes 2 and 0 use 0x0c and index 1 uses 0x62.
		int i = chars.length - 1;
		while (i >= 0) {
			chars[i] = (char) (s.charAt(i) ^ 0x0c);
			int tmp1 = i - 1;
			if (tmp1 < 0) {
				break;
			}
			chars[tmp1] = (char) (s.charAt(tmp1) ^ 0x62);
			i = tmp1 - 1;
		}
		return new String(chars);
	}
}
