/*
 * Classifies the screen into one of the RES_ codes and records display size, orientation, density
 * and a platform version number in public fields. logDeviceInfo is the only caller of the private
 * detectResolution, so the fields and getters hold their defaults (zeros, false, null, sdkVersion
 * 2) until it has run. It then writes each value to the debug log. Sizes are matched in both
 * orientations, so 480x800 and 800x480 get the same code.
 */
package com.quarira.transkey;

import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.quarira.transkey.util.DebugLog;

import o.StringDecoderC;
import o.StringDecoderD;

public class DeviceInfo {

	
	private static final String LOG_TAG = "TransKey";
	private static final String DEVICE_LOG_TAG = "DeviceProperty";
	public int width;
	public int height;
	public boolean portrait;
	public float densityDpi;
	public String resolutionDescription;
	public int resolutionType;
	public float scaledDensity;
	/**
	 * Leading number of Build.VERSION.RELEASE; stays 2 when that string can't be split or parsed.
	 */
	public int sdkVersion = 2;
	public static final int RES_UNKNOWN = 0;
	public static final int RES_240X320 = 1;
	public static final int RES_400X240 = 2;
	/**
	 * Shares value 3 with RES_432X240, so a code never tells the two orientations apart.
	 */
	public static final int RES_240X432 = 3;
	public static final int RES_432X240 = 3;
	public static final int RES_320X480 = 4;
	public static final int RES_480X800 = 5;
	public static final int RES_480X854 = 6;
	public static final int RES_540X960 = 7;
	public static final int RES_600X1024 = 8;
	public static final int RES_800X1280 = 9;
	/**
	 * Set only when no size pair matched and either side exceeds 1024.
	 */
	public static final int RES_OVER_1024 = 10;
	public static final int RES_768X1024 = 11;
	
	private void detectResolution(Context context) {

		try {
			String version = new String(Build.VERSION.RELEASE);
			String versionParts[] = version.split(StringDecoderC.decode(""));
			// A non-numeric first part makes Integer.valueOf throw; the catch logs it and leaves
			// sdkVersion unchanged.
			if (versionParts != null && versionParts.length > 0)
				sdkVersion = Integer.valueOf(versionParts[0]).intValue();
		} catch (Exception exception) {
			DebugLog.warn(StringDecoderD.decode(""),
					exception.getStackTrace().toString());
		}
		Display display = ((WindowManager) context.getSystemService(StringDecoderC.decode("")))
				.getDefaultDisplay();
		// Pixel size in the current orientation, so width and height swap on rotation; the switch
		// below lists both orders.
		width = display.getWidth();
		height = display.getHeight();
		// Value 1 is Configuration.ORIENTATION_PORTRAIT; landscape or undefined leave portrait
		// false.
		portrait = context.getResources().getConfiguration().orientation == 1;
		densityDpi = context.getResources().getDisplayMetrics().densityDpi;
		scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
		resolutionType = 0;
		switch (width) {
		case 240:
			// Nested checks on height: 400 gives 2, 432 gives 3, 320 gives 1, anything else 0.
			resolutionType = height != 400 ? ((byte) (height != 432 ? ((byte) (height != 320 ? ((byte) (0)) : 1))
					: 3))
					: 2;
			break;
		case 320:
			// Height 480 gives 4 and 240 gives 1, the same codes as their rotated pairs.
			resolutionType = height != 480 ? ((byte) (height != 240 ? ((byte) (0)) : 1))
					: 4;
			break;
		case 400:
			if (height == 240)
				resolutionType = 2;
			break;
		case 540:
			if (height == 960)
				resolutionType = 7;
			break;
		case 960:
			if (height == 540)
				resolutionType = 7;
			break;
		case 432:
			if (height == 240)
				resolutionType = 3;
			break;
		case 480:
			switch (height) {
			case 854:
				resolutionType = 6;
				break;

			case 800:
				resolutionType = 5;
				break;

			case 320:
				resolutionType = 4;
				break;
			}
			break;
		case 600:
			if (height == 1024)
				resolutionType = 8;
			break;
		// Three widths share one table: 720x1280 and 800x1232 give 9, 768x1024 gives 11, 800x480
		// gives 5.
		case 720:
		case 768:
		case 800:
			switch (height) {
			case 480:
				resolutionType = 5;
				break;

			case 1280:
			case 1232:
				resolutionType = 9;
				break;

			case 1024:
				resolutionType = 11;
				break;
			}
			break;
		case 854:
			if (height == 480)
				resolutionType = 6;
			break;
		case 1024:
			switch (height) {
			case 600:
				resolutionType = 8;
				break;

			case 768:
				resolutionType = 11;
				break;
			}
			break;
		case 1280:
			switch (height) {
			case 800:
			case 752:
			case 720:
				resolutionType = 9;
				break;
			}
			break;
		default:
			resolutionType = 0;
			break;
		}
		// Fallback for larger screens: 1080x1920 matches no case and becomes 10, as does 1280x1024
		// because 1024 is not in the 1280 table.
		if (resolutionType == 0 && (width > 1024 || height > 1024))
			resolutionType = 10;
		// Code 10 has no case of its own and falls to the default text, while codes 2 and 3 get an
		// empty description.
		switch (resolutionType) {
		case 1: // '\001'
			resolutionDescription = "RES 240x320 device(ex. Sony X10...)";
			break;

		case 2: // '\002'
			resolutionDescription = "";
			break;

		case 3: // '\003'
			resolutionDescription = "";
			break;

		case 4: // '\004'
			resolutionDescription = "RES 320x480 device(ex. Optimus One...)";
			break;

		case 5: // '\005'
			resolutionDescription = "RES 480x800 device(ex. Galaxy S...)";
			break;

		case 6: // '\006'
			resolutionDescription = "RES 480x854 device(ex. Motoroi...)";
			break;

		case 7: // '\007'
			resolutionDescription = "RES 540x960 device(ex. Atrix...)";
			break;

		case 8: // '\b'
			resolutionDescription = "RES 600x1024 device(ex. Galaxy Tab...)";
			break;

		case 9: // '\t'
			resolutionDescription = "RES 800x1280 device(ex. Motorola Xoom...)";
			break;

		case 11: // '\013'
			resolutionDescription = "RES 768x1024 device(ex. Motorola Xoom...)";
			break;

		default:
			resolutionDescription = "unknown device";
			break;
		}
	}

	/**
	 * Must run before the getters return real values. Each log line is built by inserting a
	 * decoded prefix at index 0 and appending the value.
	 */
	public void logDeviceInfo(Context context) {
		detectResolution(context);
		DebugLog.debug(DEVICE_LOG_TAG, (new StringBuilder())
				.insert(0, StringDecoderD.decode(""))
				.append(resolutionDescription).toString());
		DebugLog.debug(DEVICE_LOG_TAG, (new StringBuilder())
				.insert(0, StringDecoderC.decode(""))
				.append(resolutionType).toString());
		DebugLog.debug(DEVICE_LOG_TAG, (new StringBuilder())
				.insert(0, StringDecoderD.decode("")).append(portrait)
				.toString());
		// Width and height share one line, each followed by a decoded separator string.
		DebugLog.debug(DEVICE_LOG_TAG, (new StringBuilder())
				.insert(0, StringDecoderC.decode(""))
				.append(width).append(StringDecoderD.decode(""))
				.append(height).append(StringDecoderC.decode("")).toString());
		DebugLog.debug(DEVICE_LOG_TAG, (new StringBuilder())
				.insert(0, StringDecoderD.decode(""))
				.append(densityDpi).toString());
	}

	
	public int getWidth()
	{
		return width;
	}

	
	public boolean isPortrait()
	{
		return portrait;
	}

	
	public float getDensityDpi()
	{
		return densityDpi;
	}

	
	public String getResolutionDescription()
	{
		return resolutionDescription;
	}

	
	public float getScaledDensity()
	{
		return scaledDensity;
	}

	
	public int getResolutionType()
	{
		return resolutionType;
	}

	
	public int getHeight()
	{
		return height;
	}

	
	/**
	 * Plain negation of portrait, so an undefined orientation reads as landscape.
	 */
	public boolean isLandscape()
	{
		return !portrait;
	}

	
}
