/*
 * Logging facade whose d, e, i, v and w methods do nothing. printHex walks the bytes only when the
 * static FLAG is set. getInstance hands out a single eagerly created instance.
 */
package com.selvetra.kslog;

public class KSLog {
	/**
	 * Defaults to false, so printHex and dumpBytes return without work until it is set.
	 */
	public static boolean FLAG;

	private static KSLog instance = new KSLog();

	public static void d(String tag, String msg) {
	}

	public static void e(String tag, String msg) {
	}
	
	public static void i(String tag, String msg) {
	}

	public static void v(String tag, String msg) {
	}

	public static void w(String tag, String msg) {
	}

	public static void printHex(String tag, byte b[]) {
		 boolean flag = FLAG & tag != null & b != null;
		 if(flag)
		 {
			 int i = b.length;
			 dumpBytes(b);
		 }
	}

	public static KSLog getInstance()
	{
		 return instance;
	}

	// Walks the bytes in rows of 16, converting each to hex digits; nothing is output.
	private static void dumpBytes(byte[] b)
	{
	
		if(!FLAG)
			return;
		int i = b.length;
		// Rows run from 0 to i/16 inclusive. For 20 bytes, row 0 covers 16 bytes and row 1 the
		// last 4. For exactly 16 bytes, row 1 has zero bytes.
		int j = i / 16;
		int k = 0;
		do
		{	
		
			if(k > j)
			{
				  return;
			}	
			int l = k * 16;
			int i1 = Math.min(16, i - l);
			int j1 = 0;
			do
			{
				if(j1 >= i1)
					break;
				int k1 = b[j1 + l] >> 4 & 0xf;
				char c = toHexDigit(k1, 16);
				int i2 = b[j1 + l] & 0xf;
				char c1 = toHexDigit(i2, 16);
				j1++;
			} while(true);
			for(int l1 = 0; l1 < i1; l1++)
			{
				char c2 = (char)b[l1 + l];
				boolean flag = isControlChar(c2);
				if(!flag)
				{
					byte b1 = b[l1 + l];
				}
			}

			
			k++;
		} while(true);
	}
	 
	private KSLog() {
		 
	}
	
	private static char toHexDigit(int i, int j)
	{
		char c;
		 if (i >= j || i < 0 || j < 2 || j > 36)
		{
		 	 
			c = '\0';
		} else {
			// 48 is '0' and 87 is 'a' minus 10, so 11 maps to 'b'. A digit outside 0..j-1 or a
			// radix outside 2..36 gives '\0'.
			c = i >= 10 ? (char)(i + 87) : (char)(48 + i);
		}
		 
		return c;
	}

	private static boolean isControlChar(char c)
	{	
		 
		// True for 0x00 to 0x1F and 0x7F to 0x9F.
		return c <= 0x9f && (c <= '\037' || c >= 0x7f);
	}

}
