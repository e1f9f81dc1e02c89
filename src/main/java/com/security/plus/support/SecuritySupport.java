/*
 * Turns a string into Base64 text by running native getHashValue, then Util.hashValueWithAlg with
 * argument 1, then Util.base64Encode.
 */
package com.security.plus.support;

import com.lormerex.issacweb.Util;

public class SecuritySupport {
	
	static {
		System.loadLibrary("security");
	}
	
	public static String getHashValueAlg( String byteStr ) {
		byteStr = getHashValue( byteStr );
		byteStr = Util.base64Encode( new Util().hashValueWithAlg(byteStr.getBytes(), 1) );	
		return byteStr;
	}
	
	private static native String getHashValue( String strNM );
}
