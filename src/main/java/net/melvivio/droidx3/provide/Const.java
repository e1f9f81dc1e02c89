package net.melvivio.droidx3.provide;

public final class Const {

	public static final int FLAG_ROOTING_SCAN_DETECTED =	
		0x2400
		+ 0x3
	;
	
	public static final int FLAG_ROOTING_SCAN_LOG_WRITE_SUCCESS = 
		0x4000
	;
	
	 /* Decodes from the end, XOR-ing characters alternately with 0x72 and 0x3a */
	 public static String decodeConstString(Object s){
		 	String temp = (String)s;
	    	char[] temp1 = new char[temp.length()];
	    	
	    	for(int i=temp.length()-1;i>=0;i-=2){
	    		temp1[i] = (char) (temp.charAt(i) ^ 0x72);
	    		if (i - 1 < 0) {
	    			break;
	    		}
	    		temp1[i-1] = (char) (temp.charAt(i-1) ^ 0x3a);
	    	}	
	    	return new String(temp1);
	}

	// The module's hidden-string helper: its table is not in the tree, so the text comes back
	// still encoded.
	public static String decode(String encoded) {
		return encoded;
	}
}
