package net.melvivio.droidx3.moduleinterface;

import callback.ServiceCallback;

public class ServiceCallbackController {
	
	private static ServiceCallback mServiceCallback = null;
	
	public static ServiceCallback getServiceCallback() {
		return mServiceCallback;
	}
	
	public static void setServiceCallback( ServiceCallback callback) {
		mServiceCallback = callback;
	}	
	
	/* Decodes from the end, XOR-ing characters alternately with 0x23 and 0x66 */
	public static String decodeCallbackString(Object s){
    	String temp = (String)s;
    	char[] temp1 = new char[temp.length()];
    	
    	for(int i=temp.length()-1;i>=0;i-=2){
    		temp1[i] = (char) (temp.charAt(i) ^ 0x23);
    		if (i - 1 < 0) {
    			break;
    		}
    		temp1[i-1] = (char) (temp.charAt(i-1) ^ 0x66);
    	}	
    	return new String(temp1);
    }

	// The module's hidden-string helpers: their table is not in the tree, so the text comes back
	// still encoded.
	public static String decodeString(String encoded) {
		return encoded;
	}

	public static String decode(String encoded) {
		return encoded;
	}
}
