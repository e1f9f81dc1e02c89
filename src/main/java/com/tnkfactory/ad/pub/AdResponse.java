/*
 * Turns an ad-server reply held in a ValueObject into a ready-to-show ad. parseResponse reads
 * header values from the reply and scans the later rows for the first one AdEligibility accepts.
 * It copies that row's creative fields and resolves option and config JSON, taken from the reply
 * or from built-in defaults per ad and item type. It then fills the images map with ImagePair
 * entries and may download a creative file into the picture cache. At every stopping point it sets
 * failed and a status code, and getError maps status to an AdError, so before parseResponse runs
 * status is null and getError yields FAIL_SYSTEM.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.ui.AdEligibility;
import com.tnkfactory.ad.pub.ui.AdWebView;
import com.tnkfactory.ad.pub.ui.CacheUtils;
import com.tnkfactory.ad.pub.ui.ConfigValues;
import com.tnkfactory.ad.pub.ui.ImagePair;
import com.tnkfactory.ad.pub.ui.PrefsStore;
import com.tnkfactory.ad.pub.ui.StringDecryptor;
import com.tnkfactory.ad.pub.ui.TlsSocketFactory;
import com.tnkfactory.framework.vo.ValueObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds both the parsed reply and derived state in public fields written directly by
 * parseResponse, so after an early return readers see only what was set up to that point.
 */
@SuppressWarnings("deprecation")
public class AdResponse {

	/**
	 * Result code: "S" from the server on success, or set locally to "E2" (no usable ad) or "C1"
	 * (a required image or file could not be obtained); getError maps it.
	 */
	public String status;
	public String message;
	public String subtitle;
	public String landingUrl;
	public long serverTime;


	public String adId;
	public int adType;
	public int frequency;
	public int priority;
	public boolean enabled;
	public int timeout;
	/**
	 * Defaults to 500 and is reset to 500 when the reply carries 0 or omits the value.
	 */
	public long timeoutMillis = 500;
	/**
	 * Saved to shared preferences under a key built from adId; for adType 4 a zero value becomes
	 * 30 first.
	 */
	public long ttl;
	/**
	 * Starts from the reply, defaulting to 1; forced to 1 when forceWifi is 1, or when the device
	 * has a Wi-Fi IP address at parse time.
	 */
	public int connectionType;
	public int interval;
	public int forceWifi;
	public boolean preload;
	public int version;
	public String json;
	public String textMapJson;
	public int layout;

	/**
	 * Pixel size of the loaded banner bitmap; stays 0 when no banner URL is given.
	 */
	public int bannerWidth = 0;
	public int bannerHeight = 0;
	
	public String linkUrl;
	/**
	 * Normalised to a list whatever form the row holds: a single string, a string array, a list or
	 * an object array; null for any other type or when absent.
	 */
	public List<String> urls;
	public List<String> extraUrls;
	public int itemType;
	/**
	 * 3600 when the row omits the value.
	 */
	public long cacheSeconds;
	public String trackUrl;
	public String imageUrl;
	public String bannerUrl;
	public String iconUrl;
	public String buttonText;
	public String label;
	public String subLabel;
	public float ratio;
	public String category;
	/**
	 * Starts as a remote URL from the row; after a successful download or a cache hit it is
	 * replaced by the local file path.
	 */
	public String fileUrl;
	public String extra;
	public String landingPage;
	public String appId;
	public String thumbUrl;
	public String rewardUrl;
	public String serverUrl;

	
	/**
	 * Parsed from itemsJson; its length decides how many indexed copies of each shared image key
	 * are made.
	 */
	public JSONArray items = null;
	public String itemsJson;
	public String imagesJson;

	public String configJson;
	public JSONObject configJsonObj = null;
	public JSONObject optionsJsonObj = null;
	/**
	 * Keyed by image name; indexed keys take the form name_i, one per element of items.
	 */
	public Map<String, ImagePair> images = new HashMap<String, ImagePair>();

	public boolean failed;
	public AdWebView extraInfo = null;
	public long createdAt = System.currentTimeMillis();
	public int loadCount = 0;
	public int errorCount = 0;
	/**
	 * Defaults to true from the row; cleared when Wi-Fi is absent for a connection type other than
	 * 1, and while true it makes the creative file download mandatory.
	 */
	public boolean imageEnabled;
	

	/**
	 * Fills the fields in stages and stops at the first fatal one: an empty reply or no eligible
	 * row gives "E2", a non-"S" server status is kept as is, and a banner that fails to load or a
	 * required file that cannot be cached gives "C1". It opens an HTTPS connection for the file
	 * download, which Android disallows on the main thread.
	 */
	public final void parseResponse(Context context, ValueObject res) {
		// A null or zero-size reply is treated as no ad.
		if ( res == null || res.size() == 0 ) {
			failed = true;
			status = "E2";
			return;
		}
		
		status = res.getString(StringDecryptor.decrypt("d47d15a9ea55"));
		// Any status other than "S" is kept so getError can report the server's reason, e.g. "E1"
		// becomes FAIL_INCORRECT_PLACEMENT.
		if ( !"S".equals(status) ) {
			failed = true;
			return;
		}
		message = res.getString(StringDecryptor.decrypt("c47105a9e055"));
		subtitle = res.getString(StringDecryptor.decrypt("c574029dd6448367"));
		landingUrl = res.getString(StringDecryptor.decrypt("d56e13a9fc439d"));
		res.getLong(StringDecryptor.decrypt("d56e13a9e4589d67fa6c"));
		
		adId = res.getString(StringDecryptor.decrypt("d6740095ec6e986f"));
		adType = res.getInt(StringDecryptor.decrypt("d6740095ec6e8572e37a"));
		frequency = res.getInt(StringDecryptor.decrypt("d6740095ec6e8262e97a6d47"));
		priority = res.getInt(StringDecryptor.decrypt("c776089be8459864fd"));
		enabled = res.getInt(StringDecryptor.decrypt("c06d0d9afa52836ef671"), 1) == 1;
		timeout = res.getInt(StringDecryptor.decrypt("c479029dd65a9472"), 0);
		timeoutMillis = res.getLong(StringDecryptor.decrypt("c5740895e26e956eff7e7d"), 0);
		// The read above defaults to 0, so zero means absent: 0 becomes 500, while 1200 stays
		// 1200.
		if ( timeoutMillis == 0 ) timeoutMillis = 500;
		ttl = res.getInt(StringDecryptor.decrypt("d47d10a9e7429468"));
		serverTime = res.getInt(StringDecryptor.decrypt("d5700e81d65f826ef0"));
		connectionType = res.getInt(StringDecryptor.decrypt("d07c0ea9fa459079e7"), 1);
		interval = res.getInt(StringDecryptor.decrypt("d07c0ea9e444856e"), 0);
		forceWifi = res.getInt(StringDecryptor.decrypt("d07c0ea9fb54866ae17b"), 0);
		// A forced Wi-Fi flag overrides whatever connection type the reply gave.
		if ( forceWifi == 1 ) connectionType = 1;
		
		// A missing or zero ttl for adType 4 becomes 30, so the value saved below is never 0 for
		// that type.
		if ( adType == 4 ) {
			if ( this.ttl == 0 ) {
				this.ttl = 30;
			}
		}
		
		preload = res.getInt(StringDecryptor.decrypt("c47613a9ea5d9260cc7d704d"), 0) == 1;
		version = res.getInt(StringDecryptor.decrypt("c5740895e26e8572e37a"), 0);
		json = res.getString(StringDecryptor.decrypt("d6740095ec6e9d6aea707157"));
		textMapJson = res.getString(StringDecryptor.decrypt("d6740095ec6e9078e07a7050"));
		layout = res.getInt(StringDecryptor.decrypt("c77c0ca9e55e906f"));


		// Saves ttl per ad id before row selection, so it is stored even when no row passes and
		// the method ends with "E2"; apply writes asynchronously.
		PrefsStore prefsStore = PrefsStore.getInstance(context);
		SharedPreferences.Editor editor = prefsStore.getPreferences(prefsStore.context).edit();
		editor.putLong("__tnk_0006_" + adId, ttl);
		editor.apply();
		
		ValueObject row = null;
		// Rows from index 1 on are candidates in server order, and the first that passes wins, so
		// later eligible rows are ignored. A reply with a single row has no candidates and ends
		// with "E2".
		if ( res.size() >= 2 ) {
			Map<String, String> m = StringDecryptor.cache;
			for ( int i = 1 ; i < res.size() ; i++ ) {
				ValueObject vo = res.getRowAsVo(i);
				// A row whose flag reads "N" is skipped when AdEligibility.isExcluded accepts its
				// value; a missing flag defaults to "Y", which bypasses this check.
				String allow = vo.getString(StringDecryptor.decrypt("cf761282d6489f"), "Y");
				if ( "N".equals(allow) ) {
					if ( AdEligibility.isExcluded(context, vo.getString(StringDecryptor.decrypt("c76811a9f95a96"))) )
						continue;
				}
				String pkg = vo.getString(StringDecryptor.decrypt("c7681185d65f9e7f"));
				String sig = vo.getString(StringDecryptor.decrypt("c7681185d65e833a"));
				String ts = vo.getString(StringDecryptor.decrypt("c7681185d65e8339"));
				String tk = vo.getString(StringDecryptor.decrypt("c7681185d6509f6f"));
				int vc = vo.getInt(StringDecryptor.decrypt("c96a50a9ea5f85"), 0);
				int vn = vo.getInt(StringDecryptor.decrypt("c96a53a9ea5f85"), 0);
				// The row's six remaining values, the two numbers defaulting to 0, go to
				// AdEligibility.isEligible; only a true result selects the row.
				boolean allowed = AdEligibility.isEligible(context, pkg, sig, ts, tk, vc, vn);
				if ( allowed ) {
					row = vo;
					break;
				}
			}
		}
		// No candidate passed, or the selected row was empty.
		if ( row == null || row.size() == 0 ) {
			failed = true;
			status = "E2";
			return;
		}
		linkUrl = row.getString(StringDecryptor.decrypt("c77c17a9e055"));
		row.getString(StringDecryptor.decrypt("c76811a9f95a96"));
		itemType = row.getInt(StringDecryptor.decrypt("c77c3e82f04194"));
		cacheSeconds = row.getLong(StringDecryptor.decrypt("d0790d9fed6e826ef0"), 3600);
		
		trackUrl = row.getString(StringDecryptor.decrypt("c77c17a9fc439d"));
		imageUrl = row.getString(StringDecryptor.decrypt("c77c0c"));
		// serverUrl is set only when an image URL is present, falling back to a fixed default
		// host; otherwise it stays null.
		if ( imageUrl != null ) {
			serverUrl = row.getString(StringDecryptor.decrypt("c77c0ca9ed5e9c6afa71"), "https://ads.adserver.example");
		}
		bannerUrl = row.getString(StringDecryptor.decrypt("cf7506a9fc439d"));
		iconUrl = row.getString(StringDecryptor.decrypt("cf7b0e98d6448367"));
		buttonText = row.getString(StringDecryptor.decrypt("c77c3e82e0459d6e"));
		label = row.getString(StringDecryptor.decrypt("c77c3e92ec4292"));
		subLabel = row.getString(StringDecryptor.decrypt("c77c3e92ec429239"));
		ratio = row.getFloat(StringDecryptor.decrypt("c77c3e84e8459865f4"));
		category = row.getString(StringDecryptor.decrypt("c26f0fa9ea5f85"));
		fileUrl = row.getString(StringDecryptor.decrypt("d07c0ea9fc439d"));
		row.getInt(StringDecryptor.decrypt("d07c0ea9fa5a987b"));
		// Treated as enabled when the row lacks the value.
		imageEnabled = row.getInt(StringDecryptor.decrypt("d07c0ea9ea509263f6"), 1) == 1;
		extra = row.getString(StringDecryptor.decrypt("df771482fc539454fa7b"));

		landingPage = row.getString(StringDecryptor.decrypt("c77c17a9e75c"));
		row.getString(StringDecryptor.decrypt("c77c17a9e55e9664"));
		appId = row.getString(StringDecryptor.decrypt("c56c00a9e550936eff"));
		thumbUrl = row.getString(StringDecryptor.decrypt("c77c0c97fb5aae7ee173"));
		rewardUrl = row.getString(StringDecryptor.decrypt("d6770d9fea48ae7ee173"));

		// The row value may arrive in several shapes; each branch copies it into a new list,
		// turning non-string elements into text with String.valueOf.
		Object urlObj = row.get(StringDecryptor.decrypt("cf7511a9fd439068f840715132ea"));
		if ( urlObj instanceof String ) {
			urls = new ArrayList<String>();
			urls.add(urlObj.toString());
		} else if ( urlObj instanceof String[] ) {
			urls = new ArrayList<String>();
			for ( String s : (String[]) urlObj ) {
				urls.add(s);
			}
		} else if ( urlObj instanceof List ) {
			urls = new ArrayList<String>();
			for ( Object o : (List) urlObj ) {
				urls.add(String.valueOf(o));
			}
		} else if ( urlObj instanceof Object[] ) {
			urls = new ArrayList<String>();
			for ( Object o : (Object[]) urlObj ) {
				urls.add(String.valueOf(o));
			}
		} else {
			urls = null;
		}

		// Same normalisation for extraUrls, reusing urlObj.
		urlObj = row.get(StringDecryptor.decrypt("c574029dd645836af0745b562cf526"));
		if ( urlObj instanceof String ) {
			extraUrls = new ArrayList<String>();
			extraUrls.add(urlObj.toString());
		} else if ( urlObj instanceof String[] ) {
			extraUrls = new ArrayList<String>();
			for ( String s : (String[]) urlObj ) {
				extraUrls.add(s);
			}
		} else if ( urlObj instanceof List ) {
			extraUrls = new ArrayList<String>();
			for ( Object o : (List) urlObj ) {
				extraUrls.add(String.valueOf(o));
			}
		} else if ( urlObj instanceof Object[] ) {
			extraUrls = new ArrayList<String>();
			for ( Object o : (Object[]) urlObj ) {
				extraUrls.add(String.valueOf(o));
			}
		} else {
			extraUrls = null;
		}
		
		configJson = row.getString(StringDecryptor.decrypt("c77c3e9ae8489e7ee7"));
		imagesJson = row.getString(StringDecryptor.decrypt("c77c3e97fa42947fe0"));
		itemsJson = row.getString(StringDecryptor.decrypt("c77c3e86e85694"));

		// ConfigValues is built from the whole selected row.
		adItem = new ConfigValues(row);

		// A malformed items string is only logged; items stays null and no indexed image keys are
		// produced.
		try {
			if ( itemsJson != null && itemsJson.length() > 0 ) {
				items = new JSONArray(itemsJson);
			}
		} catch ( Exception e ) {
			Logger.e("error #a005 : " + e.toString());
		}

		// 옵션/설정 JSON 을 구하지 못하면 이미지 항목 구성을 건너뜀
		imageSetup: {
			try {
				// Options from the reply take priority. Otherwise a built-in default is chosen by
				// adType, with 4 and 5 sharing one default; any other type has none, which ends
				// image setup.
				if ( json != null ) {
					optionsJsonObj = new JSONObject(json);
				} else {
					String decString = null;
					switch ( adType ) {
						case 0:
							decString = "dd3a0892ab0bd36ce67660467cb577a493ca065b7e07c4880958a26a5da9e43b3d41cb54eede58fa0f34860faf570a066ccaaa8dc7b40d1c4edf06fa5d5e88663a29b6be447cbada0809bb1c74f9b4983f66c31ac516274562b217f825453e4b8e925f11b91c41dc354553ea7835ac78c92052b9ac65d574b49f977f534a42193fb0f27258b8e63d0fca650e8308afe83f4b1a7e39a1b32e02c2b2573f75eb480bce83317ebd34771acc1758916ef8c07438d2401437580dc0dd7f43710f395b0dfa6f3e37b4e627c62152713691bdfd17d1a0f3624bb7c0da41a277fc03fab3d53796f985ec5bae223bb0e89ff8798fa124828cc4118fa632abe7649e58782476ccea82740dcb5ac1d80d2d32a53b82c030ef42fad46f960c84ce2825aadb7615a61a4ce854183da2ec379a0ddf3c314115c60014e8293b";
							break;
						case 1:
							decString = "dd3a0892ab0bd36ce67660467cb577a493ca065b7e07c4880958a26a5da9e43b3d41cb54eede58fa0f34860faf570a066ccaaa8dc7b40d1c4edf06fa5d5e88663a29b6be447cbada0809bb1c74f9b4983f66c31ac516274562b217f825453e4b8e925f11b91c41dc354553ea7835ac78cc3c5ce9bf70c872f9879c625d1c530433e6ea6a22c2e83359db7802a834a3eb3c564a6621b3fb3002c2b2573f75eb0c05c0d52063b11f5b00df081f8976e8c2202c804e1a775d35edc065587b49215314f42f3b0f98e121db255c362e89afb509d1a0f3624bb7c0905cf763ae0df4f3d00faaf586ef46fe3a23a2a081f82f8fa124828cd61f81e53faee96dd24060742894bc8c7a42c749d4d60a612abd299eda65af0abd9c2e8a58d6ce3a74e5986913e54c18e64c4872f4e43b80468a70701758d60959e611645508a3";
							break;
						case 4:
						case 5:
							decString = "dd3a0892ab0bd36ce67660467cb577a493ca065b7e07c4880958a26a5da9e43b3d41cb54eede58fa0f34860faf570a066ccaaa8dc7b40d1c4edf06fa5d5e88663a29b6be447cbaab0e";
							break;
					}
					String optionStr = null;
					if ( decString != null ) {
						// The stored default goes through StringDecryptor.decrypt to get JSON
						// text; a null result also ends image setup.
						optionStr = StringDecryptor.decrypt(decString);
					}
					if ( optionStr == null ) {
						break imageSetup;
					}
					optionsJsonObj = new JSONObject(optionStr);
				}
			} catch ( Exception e ) {
				// A parse error is logged and skips the rest of the block, so optionsJsonObj may
				// stay null.
				Logger.e("error #a002 : " + e.toString());
				break imageSetup;
			}
			
			try {
				// Config follows the same pattern keyed by itemType. Types 3, 4, 6 and 1 pick one
				// default for adType 0 or 1 and another for other ad types, type 5 has a single
				// default, and any other itemType ends image setup.
				if ( configJson != null ) {
					configJsonObj = new JSONObject(configJson);
				} else {
					String decString = null;
					switch ( itemType ) {
						case 3:
							if ( adType == 1 || adType == 0 ) {
								decString = "dd3a158ff954d331b173655a31ec21f2c698011e1b46c7851f45f5245db5be3e33189700fcd433a3017f8145fc190d4b38e5b4c1daf2030418c712e91600cf65797cfbbf492ea2d44909a41132a6f9c22126d74bc943275362a70ae123086a4bc0c55f1ca61741ca355b57ef6b38ac6edf7b19afb9799e21a4958a71035f530824b0f2612cb8b97c1ac37858e65aeca63155512375b3f16a0888a0137531e00b558b9e3a24f3493543d202569a7cae803c79c00846790f709e9069417c5d5c1b4ead633d4afdb06dcd3a152e20c8afec1595fcb76549a5cf821ca325f20daca8c20dd7accbf74cf46c3bacb28ef72dcbf9368891d7118faf3babe762c84060676a94eada3318de77c5de0f607aa5318cc62cf908abd679dc5ac0c02674bddf6204db5314be135b64f4b460905fc73270591fcd1169e10d364d77e4322cf7a0496b7757565cefae8b2984a164353aad65a1b5999b7d4bfe4a762255455d530978d4ec4473cb68efd994d94ff88dadcf81d97878b330ef821831e0b1d74f855986c26fdef35efb013a70e05fdae865399faa296e6389e83deddb4657b3b4fdaaaa209fbbfe9be6ca745843301d2c42ebfd8db60e70687c0dcfab88da150416deb889ae6a1e953a9ec19b7346e0cd089f67b18dc3139e89ae9ed93188902d7ecc069d03676529ae9ee0f4297e59ac7f19252290211bb0743bf4cb2efe354cf3b7bb4c44a824e80bc0f854d6e72cf94f030d8966609842597077826991d816e010824da8d9a05a7daae5342e5b7bed8833932d32c53d5b85d33ccac3b33ca5d4a2e7c280ec7be03ef8c8f09632d786a6fbdf62134fcddea73b58926d0871612a1bbd03d1ce6e85082d6a7ea4e25f52506f63bb18e2255d0a3555af646a66be61a140d5347d82498856db8415b439200ac19a2e7d5e48b3305284d9b7aaeefb2b39b91df0708dbc0cc566019d362dad658d7fb868767060c520a8cf4f3cc823c625dd1024ea5acdb07d8a400daef4a9c5b51c1250e610c552e126ee9bc831d3e3513b820e3adf28c49cb363ac2bf72d4fc01295fa02c2f36a008a4aa3e5254281d6987ebc918347256afffbc9f610feb790d7a20b4223f66824214a7ac945bfa24b49a5943dfc9978432c4f5644080575c26a2a5d49e45214800cca81f7b41c544b955d7b2a9c77fceb6257c528fa04939d21c008";
							} else {
								decString = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c346a58066ee0f71c059ec050c4b389cb98ad7f34e1c478a0dbd160088307931bda6512cacd45f09a60126a6b4da7e63c108c742274562b107ec340f2653ced61b01a6504fd265534ee7637fb473d12e11a7a476d239ac87d47f051c0b4338f1a93c65b8f02e578d7c19a802afea72031a2874f6a46a19f9a9";
							}
							break;
						case 4:
							if ( adType == 1 || adType == 0 ) {
								decString = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c358b8896fa3017f9654e5104b5320c9aa8191eb0d4518cf12bd4546cb6e3631aba01272e5820a5bb75a6ce1ff8d3d6dc94b8c05720024b206aa7a45365988970949f40002847e5d18b43d71ac23916517a5ef2b9e77bac7847f534d440027f7ea6a31b6e87e18db7415b249faa63c565f2b39ec9635";
							} else {
								decString = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c358b8896fa3017f9654e5104b5320c9aa8191eb0d4518cf12bd4546cb6e3631aba01272e5820a5bb75a6ce1ff8d3d6dc94b8c05720024b206aa7a45355988970949f40002847e5d18b43d71ac23916517a5ef2b9e69bad1847f534d440027f7ea6a31b6e87e18db7415b249faa63c565f2b39ec9635";
							}
							break;
						case 6:
							if ( adType == 1 || adType == 0 ) {
								decString = "dd3a158ff954d331b173655a31ec21f2c698011e1b46c7851f45f5245db5be3e33189700fcd433a3017f8145fc190d4b38e5b4c1daf2030418c712e61011de7f3935fbe7122abe861609e85a2face3942968c94b8c05720d29b206aa7a563459c0c55904a21b0cd22d0214bb3a6fbb6edf6d1ca2aa7f9e21b4c6842e5d4505082fb0f27261fea37c14c13f56fe1fb9f4351b026672fcaa2f0186f8132e7ae91e4fcecd6636e5497612c21b158976fbdc323b930d5a301d68839e284c7944640703e22f3544b3b0798b2756216bdae3a74b95f7a5605dfd97c614b62bef1fbca19e58d7bacbe045e56846f2ff8cf02d9dab368ad8961fd0eb25e0e96e9e5878373ecca1da3a05880484c51a7f6da5318c8231e71aef9c3dcd55c2966274f3972b5ca64818ad11112af4bf69c403c76a37550eea0659f91b340a6ffc2036b3ea0d7f7856584e92edcf7fdbfb710e20a770aab58f9b2d1ff35d3a2c4d134a0709058cb753648824a4cfcfd757bbdde68598e76579f864efd95e68afef8909d957d29e62c9b14df147387ee9518de86b2fdce6627b7ecfb77fb7d54818a6bfeaa6e63887edabcfa3d83c0a186c493c5ae5f690e352707d351f8aaa98da150b4596fe98b87148e67b85d4846446e0cd4c8279a3c989578f86acc89d31c6d86426b11d9110652f67ae95fba2757e01eb6508162e886f4ee03765bf9839f67106b7b6af4b54e37cb35d9fb119a5b628e258465ec5756cde034b3825cc3999c74df01ac45ce080e1483ff3eb7f2d0b20b98023897b69d62855d3c72ddd86e070e59bf4a29d8abe7bf732ed8da5ce228590b4ec922a184f8898e46d139467493f226a1bf755849c66c640686165f2ac120e422731ff4da770051a6743bf613e72ec6faf03d72c7d8a498856db8555b578670a80d9287f4f52ce691fda86a1f8f8e93773ef1fe63ad9ea0ed366019d232ba178bd62f3283131368e72fb89133c9064ca34fa0714f541c6fe228a4a57aab0e381b11d2b55ab508854a664b8f4c33ecfb6433997593797689ed6f727fb64bb160e9616d5e40291b52a188409a5ef1b538598db2eead2d1127f36bba294af40fda090c5ad044067ac7d26674a68d019e6ac005fe6da76f2df2f137206150443166290352a0b47ef1d59c51a8bccb9a6570a0ed15d206bda2ef7f56241c536f41795d07ea744956519196390346a85bf8973c8651a598390d2b111fb0c6d4953c4105a7a8f753ca8f81c4f0a3582f318e0";
							} else {
								decString = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c349a39177f44f38c001b7011019679cf5c1caf9544a4fc413bd0248d1283234fbf1123fa39b1259b95a7ae1e2992c6f8e53824e680827a34ca462106d0d988f095ff4435394671016ac7e3cfa2b922e4afae133dd77ffc2c8714b1c554d3fb0e47273f9ab731e8d274bf049a1e72450572a39abe9240bc3bb13244ef0";
							}
							break;
						case 5:
							decString = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c35dbe856ae50f71c059ec050c4b389ca291d2ff451c478a0dbd160088307931bda6512cacd45f09a60126a6b4da7e63c108c742274562b107ec340f2653ced51b01a6504fd265534ee7637fb473d12e11a7a476d239ac87ca7f131c0b4338f1a93c65b8f02e578d7c19a802afea72031a2874f6a46a19f9a9";
							break;
						case 1:
							if ( adType == 1 || adType == 0 ) {
								decString = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c359a18564e40f71c059ec050c4b389ca68ed2f1441c168405fc1e08cf286160f5e9513db39f1c45f04274a0fa893f618e148c5c270024e454aa210369089e8c0949f4061a80721000ac6530ef25982e5ce9ba78d86ffe879c71430e431169beea2261eea37059952c56fe0aaced37571a7e39fde72a4688f6423a72e10f05d6c67824a808701ad91c58916ea69f7727d2116b28";
							} else {
								decString = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c359a18564e40f71c059ec050c4b389ca68ed2f1441c168405fc1e08cf286160f5e9513db39f1c45f04274a0fa893f618e148c5c270024e454aa210369089e8c0949f4061a80721000ac6530ef25982e5ce9ba78d86ffe879c71400e431169beea2261eea37059952c56fe0aaced37571a7e39e3e73c4688f6423a72e10f05d6c67824a808701ad91c58916ea69f7727d2116b28";
							}
							break;
					}
					String configString = null;
					if ( decString != null ) {
						configString = StringDecryptor.decrypt(decString);
					}
					if ( configString == null ) {
						break imageSetup;
					}
					configJsonObj = new JSONObject(configString);
				}
			} catch ( Exception e ) {
				Logger.e("error #a004 : " + e.toString());
				break imageSetup;
			}
			
			try {
				// Each non-empty string value in textMapJson becomes an ImagePair under its own
				// key. Empty values are skipped, and a parse error stops at the key reached,
				// keeping earlier entries.
				if ( textMapJson != null && textMapJson.length() > 0 ) {
					JSONObject imagesObj = new JSONObject(textMapJson);
					Iterator<String> keys = imagesObj.keys();
					String key = null;
					while ( keys.hasNext() ) {
						key = keys.next();
						String url = imagesObj.optString(key);
						ImagePair item = null;
						if ( url.length() > 0 ) {
							item = new ImagePair(context, url);
							images.put(key, item);
						}
					}
				}
			} catch ( Exception e ) {
				Logger.e("error #a001 : " + e.toString());
			}
			
			// Number of item slots; 0 when items was absent or failed to parse.
			int itemsIndex = items != null ? items.length() : 0;
			try {
				if ( imagesJson != null && imagesJson.length() > 0 ) {
					JSONObject imagesObj = new JSONObject(imagesJson);
					Iterator<String> keys = imagesObj.keys();
					String key = null;
					while ( keys.hasNext() ) {
						key = keys.next();
						String url = imagesObj.optString(key);
						ImagePair item = null;
						// Each shared image is also filed under key_0 to key_(n-1), one per item,
						// all pointing at the same ImagePair; with 3 items a key k also gets k_0,
						// k_1 and k_2.
						if ( url.length() > 0 ) {
							item = new ImagePair(context, url);
							images.put(key, item);
							
							for ( int i = 0 ; i < itemsIndex ; i++ ) {
								images.put(key + "_" + i, item);
							}
						}
					}
				}
			} catch ( Exception e ) {
				Logger.e("error #a003 : " + e.toString());
			}

			// Per-item images come from each item object's own URL value and are stored as a fixed
			// prefix plus "_" plus the index, possibly overwriting a shared copy under the same
			// key. Non-object elements and empty URLs are skipped.
			for ( int i = 0 ; i < itemsIndex ; i++ ) {
				JSONObject itemObject = items.optJSONObject(i);
				if ( itemObject == null ) {
					continue;
				}

				String url = itemObject.optString(StringDecryptor.decrypt("d6710c97ee54"));

				if ( url.length() > 0 ) {
					images.put(StringDecryptor.decrypt("d6710c97ee54") + "_" + i, new ImagePair(context, url));
				}
			}

			// close 이미지가 없는 항목은 기본 close 이미지로 채움
			Iterator<String> iterator = images.keySet().iterator();
			// Only existing keys are revisited, and images.put on an existing HashMap key does not
			// change its structure, so replacing values while iterating does not throw.
			while ( iterator.hasNext() ) {
				String key = iterator.next();
				if ( key.contains("close") ) {
					ImagePair imagePair = images.get(key);
					// An entry whose key contains "close" but has no bitmap gets the bundled
					// close-button drawable, rendered into an ARGB_8888 bitmap at its intrinsic
					// size.
					if ( imagePair == null || imagePair.image == null ) {
						Drawable drawable = context.getResources().getDrawable(R.drawable.btn_close_shape);

						Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
						Canvas canvas = new Canvas(bitmap);
						drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
						drawable.draw(canvas);

						ImagePair imagepair = new ImagePair(bitmap);
						images.put(key, imagepair);
					}
				}
			}
		}

		// A banner URL makes the banner mandatory: if its image cannot be loaded the whole parse
		// fails with "C1", even when image setup above succeeded. A loaded banner is stored under
		// two keys and its pixel size recorded.
		if ( bannerUrl != null && bannerUrl.length() > 0 ) {
			ImagePair item = new ImagePair(context, bannerUrl);
			if ( item.image != null ) {
				images.put(StringDecryptor.decrypt("c77c089be85694"), item);
				images.put(StringDecryptor.decrypt("c77c089be8569439"), item);
				if ( item.image != null ) {
					bannerWidth = item.image.getWidth();
					bannerHeight = item.image.getHeight();
				}
			} else {
				failed = true;
				status = "C1";
				return;
			}
		}
		// Icon and thumb entries are added even when their bitmap is missing, unlike the banner.
		if ( iconUrl != null && iconUrl.length() > 0 ) {
			ImagePair item = new ImagePair(context, iconUrl);
			images.put(StringDecryptor.decrypt("c77c0895e65f"), item);
			images.put(StringDecryptor.decrypt("c77c0895e65fc3"), item);
		}
		if ( thumbUrl != null && thumbUrl.length() > 0 ) {
			ImagePair item = new ImagePair(context, thumbUrl);
			images.put(StringDecryptor.decrypt("c77c0c97fb5a"), item);
		}

		try {
			// For any connection type other than 1, Wi-Fi is probed. No connection info or an IP
			// address of 0 disables the file download, while an active Wi-Fi link upgrades the
			// type to 1; any exception also disables the download.
			if ( connectionType != 1 ) {
				WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				if ( wifiInfo == null || wifiInfo.getIpAddress() == 0 ) {
					imageEnabled = false;
				} else {
					connectionType = 1;
				}
			}
		} catch ( Exception e ) {
			Logger.e("error #f006 : " + e.toString());
			imageEnabled = false;
		}
		
		// When enabled, a fileUrl must end up as a local path; any failure along the way nulls it
		// and the parse fails with "C1".
		if ( imageEnabled ) {
			if ( fileUrl != null ) {
				// The cache file name is derived from the URL through CacheUtils, so a file
				// already on disk is reused without a network call.
				String fileName = CacheUtils.toCacheKey(fileUrl);
				if ( fileName != null ) {
					File f = CacheUtils.getPictureFile(context, fileName);
					if ( f != null ) {
						if ( !f.exists() ) {
							InputStream input = null;
							OutputStream output = null;
							try {
								// Downloads with a 10 s connect timeout, a 60 s read timeout and
								// TlsSocketFactory. The cast requires an https URL; anything else
								// raises an exception that the catch below handles like any other
								// failure.
								HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(fileUrl).openConnection());
								connection.setConnectTimeout(10000);
								connection.setReadTimeout(60000);
								connection.setSSLSocketFactory(new TlsSocketFactory());
								// Only HTTP 200 writes the body; any other code clears fileUrl.
								if ( connection.getResponseCode() == HttpURLConnection.HTTP_OK ) {
									input = connection.getInputStream();
									output = new FileOutputStream(f);
									// Copies in 4096-byte chunks until read returns -1.
									byte[] buffer = new byte[4096];
									int count = 0;
									while ( (count = input.read(buffer, 0, buffer.length)) != -1 ) {
										output.write(buffer, 0, count);
									}
								} else {
									fileUrl = null;
								}
							} catch ( Throwable e ) {
								Logger.e("error #1004 : " + e.toString());
								fileUrl = null;
							} finally {
								// Streams are closed whether or not the copy succeeded; close
								// errors are ignored.
								if ( input != null ) try { input.close(); } catch ( IOException e ) {}
								if ( output != null ) try { output.close(); } catch ( IOException e ) {}
							}

							// On success old cache entries are cleared and fileUrl becomes the
							// local path. On failure the partial file is deleted so the exists
							// check above cannot accept it on a later parse.
							if ( fileUrl != null ) {
								CacheUtils.clearOldCache(context);
								fileUrl = f.getPath();
							} else {
								f.delete();
							}
						} else {
							fileUrl = f.getPath();
						}
					} else {
						fileUrl = null;
					}
				} else {
					fileUrl = null;
				}

				if ( fileUrl == null ) {
					failed = true;
					status = "C1";
					return;
				}
			}
		}

		// Reached only when every required stage passed; status keeps the server's "S".
		failed = false;
	}


	/**
	 * Built from the selected row during parseResponse; null if parsing stopped before a row was
	 * chosen.
	 */
	public ConfigValues adItem;

	/**
	 * A null status is compared as an empty string and, like any unknown code, yields FAIL_SYSTEM;
	 * for example "C1" gives FAIL_NO_IMAGE and "E2" gives FAIL_NO_AD.
	 */
	public AdError getError() {
		String errorCode = this.status == null ? "" : this.status;
		switch ( errorCode ) {
			case "S":
				return AdError.NO_ERROR;
			case "E1":
				return AdError.FAIL_INCORRECT_PLACEMENT;
			case "C1":
				return AdError.FAIL_NO_IMAGE;
			case "E2":
				return AdError.FAIL_NO_AD;
			case "E3":
				return AdError.FAIL_SCREEN_ORIENTATION;
			case "E4":
				return AdError.FAIL_TEST_DEVICE_NOT_REGISTERED;
			default:
				return AdError.FAIL_SYSTEM;
		}
	}

}
