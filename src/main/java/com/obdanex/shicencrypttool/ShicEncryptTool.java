/*
 * Exposes two native methods from the ShicEncryptTool library, which is loaded once at class
 * initialization.
 */
package com.obdanex.shicencrypttool;

public class ShicEncryptTool {
	static {
		System.loadLibrary("ShicEncryptTool");
	}
	
	public native String GetSHICAcctEncHexStr(byte[] strAcctNo, byte[] strHTKCI);
	
	public native String GetSHICEncHexStr(byte[] strEncData);
}
