/*
 * Static settings shared by the package: a debug switch, a useModule flag computed once when the
 * class loads, and an HMAC algorithm code defaulting to 0.
 */
package com.quarira.transkey;

import android.content.Context;
import android.os.Debug;

import com.quarira.transkey.crypto.HmacSha256;

import o.StringDecoderA;

// global variables to be used in the TransKey family
public class Global {
	
	public static boolean debug = false;
	/**
	 * 0 when the third piece of the split string equals the unscrambled value, otherwise 1.
	 */
	public static int useModule = "".split(StringDecoderA.decode(""))[2].equals(HmacSha256.unscramble("")) ? 0 : 1;
	
    public static int HMAC_ALGORITHM = 0;

	// queries native heap statistics when debugging is enabled
	public static void memoryStatusPrint(Context context) {
		if (debug) {
			StringDecoderA.decode("");
			HmacSha256.unscramble("");
			StringDecoderA.decode("");
			HmacSha256.unscramble("");
			StringDecoderA.decode("");
			HmacSha256.unscramble("");
			StringDecoderA.decode("");
			HmacSha256.unscramble("");
			Debug.getNativeHeapFreeSize();
			StringDecoderA.decode("");
			HmacSha256.unscramble("");
			// Integer division truncates to whole mebibytes, e.g. 3,500,000 bytes gives 3.
			long allocatedMb = Debug.getNativeHeapAllocatedSize() / 1048576L;
			StringDecoderA.decode("");
			HmacSha256.unscramble("");
			long heapMb = Debug.getNativeHeapSize() / 1048576L;
			Debug.getNativeHeapAllocatedSize();
			HmacSha256.unscramble("");
			StringDecoderA.decode("");
			HmacSha256.unscramble("");
			StringDecoderA.decode("");
			HmacSha256.unscramble("");
		}
	}
}
