/*
 * Persists chart settings in Android SharedPreferences: visible chart keys, candle count,
 * main-chart height rate, per-chart sub-setting lists, theme key, chart type and interval, and
 * drawing tools per stock code. Each instance is bound to a FenvoZaKey whose three strings are
 * appended to preference names, and getProperSettingKey picks a variant of that key from the
 * multi-orientation and multi-type flags, the landscape field and the stored chart type, so
 * loadSetting and saveSetting touch only the variant the current screen uses. The flag setters
 * copy values between variants before flipping a flag, pairing keys by their index in
 * getAvailableSettingKeyList. Static helpers store the same kinds of data keyed by stock code, and
 * the loaders pass data to a migration routine when the stored version string compares lower.
 * FenvoZaKey can also read and write itself as a JSON object through Gson streams that use numeric
 * field ids.
 */
package fcl.garnetec.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.extension.JsonConverter;
import fcl.garnetec.extension.VersionComparator;
import fcl.garnetec.library.Debugger;
import fcl.garnetec.library.SubChartLabelDrawer;
import fcl.garnetec.library.ValueTextDrawer;
import fcl.garnetec.overlay.CustomMarkChart;
import fcl.garnetec.setting.view.StringDecoder;
import fcl.garnetec.tool.ToolDrawInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.CipherBlock;
import runtime.FieldNameReader;
import runtime.FieldNameWriter;
import o.ReflectionCache;
import runtime.TypeAdapterLookup;

public class StandardFenvoZaDelegate implements FenvoZaDelegate {
	/**
	 * Decoded once, when the class is initialised.
	 */
	public static final String CURRENT_SETTING_VERSION = SubChartLabelDrawer.decode("");

	protected final Context context;
	/**
	 * Base key for every per-instance read and write; the names are rebuilt from it on each call,
	 * so reassigning it redirects later calls without any reload.
	 */
	public FenvoZaKey originalSettingKey;
	/**
	 * Only changes the chosen key when the multi-orientation flag is on, and it decides whether
	 * turning that flag off copies landscape values back to the base keys.
	 */
	public boolean landscape;
	/**
	 * When null, saveTool stores nothing and loadTool returns null.
	 */
	public StockCodeProvider stockCodeProvider;

	/**
	 * Asked for the code on every tool save or load, so the code may change between calls.
	 */
	public interface StockCodeProvider {
		public String getStockCode();
	}
	
	/**
	 * Uses a FenvoZaKey built from the decoded default names and portrait mode.
	 */
	public StandardFenvoZaDelegate(Context context){
		this(context, new FenvoZaKey(), false);
	}

	public StandardFenvoZaDelegate(Context context, boolean landscape){
		this(context, new FenvoZaKey(), landscape);
	}

	public StandardFenvoZaDelegate(Context context, FenvoZaKey key) {
		this(context, key, false);
	}
	
	/**
	 * Keeps the context and opens preferences on every call instead of caching values, so each
	 * read sees what other instances have applied.
	 */
	public StandardFenvoZaDelegate(Context context, FenvoZaKey key, boolean landscape) {
		this.context = context;
		originalSettingKey = key;
		this.landscape = landscape;
	}

	@Override
	public FenvoZaData loadSetting(){
		// The key variant is recomputed here, which reads both flags and possibly the chart type,
		// so changes made through the setters take effect on the next load.
		SharedPreferences preferences = context.getSharedPreferences(ValueTextDrawer.decode(""), Context.MODE_PRIVATE);
		FenvoZaKey k = getProperSettingKey(originalSettingKey, isMultiOrientationSetting(), isMultiTypeSetting());
		
		FenvoZaData data = new FenvoZaData();
		// Entries keyed by chartVisibilityKey hold the visibility data, count, height rate and
		// theme, while the sub-setting map is keyed by subFenvoZaKey.
		data.visiblePrimaryKey = preferences.getString(SubChartLabelDrawer.decode("") + k.chartVisibilityKey, "");
		data.visibleOverlayKeyList = ChartCommon.fromJSONArray(preferences.getString(ValueTextDrawer.decode("") + k.chartVisibilityKey, null));
		data.visibleAdditionalKeyList = ChartCommon.fromJSONArray(preferences.getString(SubChartLabelDrawer.decode("") + k.chartVisibilityKey, null));
		// An absent count loads as 0 and an absent rate as 0F; saveSetting never writes -1 for
		// either, so these defaults are what a caller sees until a real value is saved.
		data.candleCount = preferences.getInt(ValueTextDrawer.decode("") + k.chartVisibilityKey, 0);
		data.mainChartHeightRate = preferences.getFloat(SubChartLabelDrawer.decode("") + k.chartVisibilityKey, 0F);
		data.currentSettings = ChartCommon.fromJSONObjectMap(preferences.getString(ValueTextDrawer.decode("") + k.subFenvoZaKey, null), r -> ChartCommon.fromJSONArray(r, SettingInfo::new));
		String visibleData = preferences.getString(SubChartLabelDrawer.decode("") + k.chartVisibilityKey, "");
		String settingData = preferences.getString(ValueTextDrawer.decode("") + k.subFenvoZaKey, "");
		// If either stored version string compares lower than the target, the migration runs on
		// the loaded data before regulation, so regulation always sees migrated keys.
		if(VersionComparator.compare(visibleData, SubChartLabelDrawer.decode("")) < 0 || VersionComparator.compare(settingData, ValueTextDrawer.decode("")) < 0) {
			Debugger.log(this, SubChartLabelDrawer.decode("") + visibleData + ValueTextDrawer.decode("") + settingData + SubChartLabelDrawer.decode("") + ValueTextDrawer.decode(""));
			Debugger.log(this, SubChartLabelDrawer.decode("") + k.chartVisibilityKey + ValueTextDrawer.decode("") + k.subFenvoZaKey + SubChartLabelDrawer.decode(""));
			StandardFenvoZaDelegateExtensionKt.replaceOldKey(this, data);
		}

		// Fills missing default entries and regulates each list against its defaults, so callers
		// get a complete map even on first launch.
		regulateSubFenvoZa(data.currentSettings);

		// Falls back to the global default palette key when no theme was stored.
		data.themeKey = preferences.getString(ValueTextDrawer.decode("") + k.chartVisibilityKey, ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT);
		
		return data;
	}

	@Override
	public void saveSetting(FenvoZaData data){
		// All puts go into one editor and become visible together at the final apply.
		SharedPreferences.Editor editor = getPreferences().edit();
		
		// Computed the same way as in loadSetting, so a save followed by a load with unchanged
		// flags and chart type hits the same entries.
		FenvoZaKey k = getProperSettingKey(originalSettingKey, isMultiOrientationSetting(), isMultiTypeSetting());
		
		editor.putString(SubChartLabelDrawer.decode("") + k.chartVisibilityKey, data.visiblePrimaryKey);
		editor.putString(ValueTextDrawer.decode("") + k.chartVisibilityKey, JsonConverter.toJsonArray(data.visibleOverlayKeyList).toString());
		editor.putString(SubChartLabelDrawer.decode("") + k.chartVisibilityKey, JsonConverter.toJsonArray(data.visibleAdditionalKeyList).toString());
		// -1 means "leave the stored value alone"; for example a candleCount of -1 keeps whatever
		// count was saved earlier for this key variant.
		if (data.candleCount != -1) { editor.putInt(ValueTextDrawer.decode("") + k.chartVisibilityKey, data.candleCount); }
		if (data.mainChartHeightRate != -1f) { editor.putFloat(SubChartLabelDrawer.decode("") + k.chartVisibilityKey, data.mainChartHeightRate); }
		editor.putString(ValueTextDrawer.decode("") + k.subFenvoZaKey, JsonConverter.toJsonObject(data.currentSettings).toString());

		// The version strings are written with every save, so the next load finds a current
		// version and skips migration.
		editor.putString(SubChartLabelDrawer.decode("") + k.chartVisibilityKey, data.themeKey);
		editor.putString(ValueTextDrawer.decode("") + k.chartVisibilityKey, SubChartLabelDrawer.decode(""));
		editor.putString(ValueTextDrawer.decode("") + k.subFenvoZaKey, SubChartLabelDrawer.decode(""));
		editor.apply();
	}

	/**
	 * Copies every stored variant of originalSettingKey to the variants of key, then the two flags
	 * and the two version strings, so the target behaves like a copy of the source.
	 */
	public void copySetting(FenvoZaKey key){
		SharedPreferences preferences = getPreferences();
		SharedPreferences.Editor editor = preferences.edit();
		
		// Both lists are built with both flags on, so each holds 14 keys in the same order and
		// index i of one matches index i of the other.
		List<FenvoZaKey> originalKeyList = getAvailableSettingKeyList(originalSettingKey, true, true);
		List<FenvoZaKey> newKeyList = getAvailableSettingKeyList(key, true, true);

		for (int i = 0; i < originalKeyList.size(); i++) {
			copySettingForEqualOriginalKey(preferences, editor, originalKeyList.get(i), newKeyList.get(i));
		}
		
		// Reads go through preferences, which does not see the editor's pending puts, so all
		// values come from the source as it was before this copy.
		boolean originalMultiOrientation = preferences.getBoolean(SubChartLabelDrawer.decode("") + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);
		boolean originalMultiType = preferences.getBoolean(ValueTextDrawer.decode("") + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);

		editor.putBoolean(SubChartLabelDrawer.decode("") + key.chartVisibilityKey + key.subFenvoZaKey, originalMultiOrientation);
		editor.putBoolean(ValueTextDrawer.decode("") + key.chartVisibilityKey + key.subFenvoZaKey, originalMultiType);
		
		String originalVisibleSetting = preferences.getString(SubChartLabelDrawer.decode("") + originalSettingKey.chartVisibilityKey, "");
		String originalSubFenvoZa = preferences.getString(ValueTextDrawer.decode("") + originalSettingKey.subFenvoZaKey, "");

		editor.putString(SubChartLabelDrawer.decode("") + key.chartVisibilityKey, originalVisibleSetting);
		editor.putString(ValueTextDrawer.decode("") + key.subFenvoZaKey, originalSubFenvoZa);
		
		editor.apply();
	}

	/**
	 * Copies one variant's entries from originalKey to newKey; the caller owns the editor and must
	 * apply it.
	 */
	protected void copySettingForEqualOriginalKey(SharedPreferences preferences, SharedPreferences.Editor editor, FenvoZaKey originalKey, FenvoZaKey newKey) {
		Debugger.log(this, ValueTextDrawer.decode("") + originalKey.getDescriptionString() + SubChartLabelDrawer.decode("") + newKey.getDescriptionString());
		// A null string from a missing entry is passed to putString, which Android treats as a
		// removal, so absent source values stay absent on the target.
		String overlay = preferences.getString(ValueTextDrawer.decode("") + originalKey.chartVisibilityKey, null);
		editor.putString(SubChartLabelDrawer.decode("") + newKey.chartVisibilityKey, overlay);

		String sub = preferences.getString(ValueTextDrawer.decode("") + originalKey.chartVisibilityKey, null);
		editor.putString(SubChartLabelDrawer.decode("") + newKey.chartVisibilityKey, sub);

		String visible = preferences.getString(ValueTextDrawer.decode("") + originalKey.chartVisibilityKey, null);
		editor.putString(SubChartLabelDrawer.decode("") + newKey.chartVisibilityKey, visible);

		// Absent numbers read as 0 and 0.0f and are written back explicitly, so after a copy the
		// target holds stored zeros rather than missing entries.
		int candleCount = preferences.getInt(ValueTextDrawer.decode("") + originalKey.chartVisibilityKey, 0);
		float mainHeightRate = preferences.getFloat(SubChartLabelDrawer.decode("") + originalKey.chartVisibilityKey, 0.0f);
		editor.putInt(ValueTextDrawer.decode("") + newKey.chartVisibilityKey, candleCount);
		editor.putFloat(SubChartLabelDrawer.decode("") + newKey.chartVisibilityKey, mainHeightRate);

		String chartInfoMap = preferences.getString(ValueTextDrawer.decode("") + originalKey.subFenvoZaKey, null);
		editor.putString(SubChartLabelDrawer.decode("") + newKey.subFenvoZaKey, chartInfoMap);

		String themeKey = preferences.getString(ValueTextDrawer.decode("") + originalKey.chartVisibilityKey, null);
		editor.putString(SubChartLabelDrawer.decode("") + newKey.chartVisibilityKey, themeKey);
	}

	/**
	 * The flag is stored under a name built from both the visibility and the setting key; it reads
	 * false until set.
	 */
	public boolean isMultiOrientationSetting(){
		SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(SubChartLabelDrawer.decode("") + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);
	}

	/**
	 * Does nothing unless the stored flag differs from value; the copies run before the flag is
	 * written, both in the same editor.
	 */
	public void setMultiOrientationSetting(boolean value){
		SharedPreferences preferences = getPreferences();
		SharedPreferences.Editor editor = preferences.edit();
		
		boolean originalMultiOrientation = preferences.getBoolean(ValueTextDrawer.decode("") + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);
		boolean originalMultiType = preferences.getBoolean(SubChartLabelDrawer.decode("") + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);

		if (originalMultiOrientation != value){
			if (value){
				// Turning the flag on seeds the orientation variants from the current ones.
				// Without multi-type the lists hold 1 and 2 keys, and index i % 1 is 0 for both,
				// so the base values fill the base and landscape keys.
				List<FenvoZaKey> originalKeyList = getAvailableSettingKeyList(originalSettingKey, false, originalMultiType);
				List<FenvoZaKey> newKeyList = getAvailableSettingKeyList(originalSettingKey, true, originalMultiType);
	
				for (int i = 0; i < newKeyList.size(); i++) {
					// With multi-type the lists hold 7 and 14 keys: indices 0 to 6 copy onto
					// themselves, index 7 (landscape) takes index 0 (base), and 8 to 13 (landscape
					// plus type) take 1 to 6 (the type variants).
					copySettingForEqualOriginalKey(preferences, editor, originalKeyList.get(i%originalKeyList.size()), newKeyList.get(i));
				}
			}else{
				// Turning the flag off keeps the landscape values only when the instance is in
				// landscape, by copying each mapped variant back onto its base-form key; in
				// portrait nothing is copied, because the base keys already hold the portrait
				// values.
				if (landscape){
					List<FenvoZaKey> keyList = new ArrayList<>();
					List<FenvoZaKey> originalKeyList = getAvailableSettingKeyList(originalSettingKey, false, originalMultiType);
					for (FenvoZaKey orgKey : originalKeyList){
						keyList.add(getProperSettingKey(orgKey, true, originalMultiType));
					}
					
					for (int i = 0;i < keyList.size();i++){
						copySettingForEqualOriginalKey(preferences, editor, keyList.get(i), originalKeyList.get(i));
					}
				}
			}
			editor.putBoolean(ValueTextDrawer.decode("") + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, value);
			editor.apply();
		}
	}

	/**
	 * Reads false until the flag has been set.
	 */
	public boolean isMultiTypeSetting(){
		SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(SubChartLabelDrawer.decode("") + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);
	}

	/**
	 * Does nothing unless the stored flag differs from value; otherwise copies between variants,
	 * then writes the new flag in the same editor.
	 */
	public void setMultiTypeSetting(boolean value){
		SharedPreferences preferences = getPreferences();
		SharedPreferences.Editor editor = preferences.edit();
		boolean originalMultiOrientation = preferences.getBoolean(ValueTextDrawer.decode("") + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);
		boolean originalMultiType = preferences.getBoolean(SubChartLabelDrawer.decode("") + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);
		
		if (originalMultiType == value){
			return;
		} else {
			if (value) {
				// Turning the flag on spreads each existing key over its type variants using index
				// (originalSize * i) / newSize.
				List<FenvoZaKey> originalKeyList = getAvailableSettingKeyList(originalSettingKey, originalMultiOrientation, false);
				List<FenvoZaKey> newKeyList = getAvailableSettingKeyList(originalSettingKey, originalMultiOrientation, true);
	
				for (int i = 0; i < newKeyList.size(); i++) {
					// Example with orientation on: sizes 2 and 14, so i from 0 to 6 gives 0 (base)
					// and i from 7 to 13 gives 1 (landscape), which matches the order that
					// getAvailableSettingKeyList builds.
					copySettingForEqualOriginalKey(preferences, editor, originalKeyList.get((originalKeyList.size() * i) / newKeyList.size()), newKeyList.get(i));
				}
			} else {
				// Turning the flag off copies the variant for the stored chart type back onto each
				// base key; a chart type of 12 skips this, and getProperSettingKey has no case for
				// 12, so it adds no type suffix for it.
				if (loadChartType() != 12){
					List<FenvoZaKey> keyList = new ArrayList<>();
					List<FenvoZaKey> originalKeyList = getAvailableSettingKeyList(originalSettingKey, originalMultiOrientation, false);

					for (FenvoZaKey orgKey : originalKeyList){
						keyList.add(getProperSettingKey(orgKey, originalMultiOrientation, true));
					}
					
					for (int i = 0;i < keyList.size();i++){
						copySettingForEqualOriginalKey(preferences, editor, keyList.get(i), originalKeyList.get(i));
					}
				}
			}
		}

		editor.putBoolean(ValueTextDrawer.decode("") + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, value);
		editor.apply();
	}

	/**
	 * Removes the entries of all 14 variants, writes the version strings for the base key and
	 * resets both flags to false, all in one editor.
	 */
	public void clearSetting(){
		SharedPreferences.Editor editor = getPreferences().edit();
		List<FenvoZaKey> keyList = getAvailableSettingKeyList(originalSettingKey, true, true);
		
		for (FenvoZaKey k : keyList){
			editor.remove(ValueTextDrawer.decode("") + k.chartVisibilityKey);
			editor.remove(SubChartLabelDrawer.decode("") + k.chartVisibilityKey);
			editor.remove(ValueTextDrawer.decode("") + k.chartVisibilityKey);
			editor.remove(SubChartLabelDrawer.decode("") + k.chartVisibilityKey);
			editor.remove(ValueTextDrawer.decode("") + k.chartVisibilityKey);
			editor.remove(SubChartLabelDrawer.decode("") + k.subFenvoZaKey);
			editor.remove(ValueTextDrawer.decode("") + k.chartVisibilityKey);

			// These two puts target the base key, so writing them inside the loop stores the same
			// values on each pass.
			editor.putString(SubChartLabelDrawer.decode("") + originalSettingKey.chartVisibilityKey, ValueTextDrawer.decode(""));
			editor.putString(SubChartLabelDrawer.decode("") + originalSettingKey.subFenvoZaKey, ValueTextDrawer.decode(""));
		}
		editor.putBoolean(SubChartLabelDrawer.decode("") + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);
		editor.putBoolean(ValueTextDrawer.decode("") + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);

		editor.apply();
	}
	
	/**
	 * Android returns the same SharedPreferences instance for the same name within a process, so
	 * calling this repeatedly does not reload the file.
	 */
	public SharedPreferences getPreferences(){
		return context.getSharedPreferences(SubChartLabelDrawer.decode(""), Context.MODE_PRIVATE);
	}

	@Override
	public int loadChartType() {
		SharedPreferences preferences = getPreferences();
		// -1 means no chart type was saved; getProperSettingKey then adds no type suffix.
		return preferences.getInt(ValueTextDrawer.decode("") + originalSettingKey.chartTypeKey, -1);
	}

	@Override
	public void saveChartTypeAndInterval(int chartType, int interval) {
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.putInt(SubChartLabelDrawer.decode("") + originalSettingKey.chartTypeKey, chartType);
		editor.putInt(ValueTextDrawer.decode("") + originalSettingKey.chartTypeKey, interval);
		// Chart types 10, 11 and 16 also keep the interval in an extra entry each, which the
		// loadLast...Interval methods read back, so the last interval of that type survives a
		// switch to another type.
		if (chartType == 10){
			editor.putInt(SubChartLabelDrawer.decode("") + originalSettingKey.chartTypeKey, interval);
		} else if (chartType == 11) {
			editor.putInt(ValueTextDrawer.decode("") + originalSettingKey.chartTypeKey, interval);
		} else if (chartType == 16){
			editor.putInt(SubChartLabelDrawer.decode("") + originalSettingKey.chartTypeKey, interval);
		}
		editor.apply();
	}
	
	@Override
	public int loadChartInterval(){
		SharedPreferences preferences = getPreferences();
		// -1 means no interval was saved.
		return preferences.getInt(SubChartLabelDrawer.decode("") + originalSettingKey.chartTypeKey, -1);
	}
	
	@Override
	public int loadLastSecInterval(){
		SharedPreferences preferences = getPreferences();
		// The three loadLast...Interval methods return 0 when that chart type's interval was never
		// saved.
		return preferences.getInt(ValueTextDrawer.decode("") + originalSettingKey.chartTypeKey, 0);
	}

	@Override
	public int loadLastMinInterval(){
		SharedPreferences preferences = getPreferences();
		return preferences.getInt(SubChartLabelDrawer.decode("") + originalSettingKey.chartTypeKey, 0);
	}

	@Override
	public int loadLastTickInterval(){
		SharedPreferences preferences = getPreferences();
		return preferences.getInt(ValueTextDrawer.decode("") + originalSettingKey.chartTypeKey, 0);
	}

	/**
	 * Returns a new key; chartTypeKey is passed through unchanged, since only the visibility and
	 * setting names differ between variants.
	 */
	protected FenvoZaKey getProperSettingKey(FenvoZaKey key, boolean multiOrientation, boolean multiType) {
		String visible = key.chartVisibilityKey;
		String setting = key.subFenvoZaKey;
		
		// The landscape suffix applies only when the orientation flag is on and this instance is
		// in landscape; a portrait instance uses the base names even with the flag on.
		if (multiOrientation && landscape){
			visible += ValueTextDrawer.decode("");
			setting += SubChartLabelDrawer.decode("");
		}
		
		if (multiType){
			// The stored chart type picks the suffix: types 10, 11, 13, 14, 15 and 16 each append
			// one; every other value, including 12 and the unsaved -1, leaves the names as they
			// are.
			switch (loadChartType()) {
			case 10:
				visible += ValueTextDrawer.decode("");
				setting += SubChartLabelDrawer.decode("");
				break;
			case 11:
				visible += ValueTextDrawer.decode("");
				setting += SubChartLabelDrawer.decode("");
				break;
			case 13:
				visible += ValueTextDrawer.decode("");
				setting += SubChartLabelDrawer.decode("");
				break;
			case 14:
				visible += ValueTextDrawer.decode("");
				setting += SubChartLabelDrawer.decode("");
				break;
			case 15:
				visible += ValueTextDrawer.decode("");
				setting += SubChartLabelDrawer.decode("");
				break;
			case 16:
				visible += ValueTextDrawer.decode("");
				setting += SubChartLabelDrawer.decode("");
				break;
			default:
				break;
			}
		}
		
		return new FenvoZaKey(visible, key.chartTypeKey, setting);
	}

	@Override
	public void saveTool(List<ToolDrawInfo> toolList) {
		// The editor is opened before the checks, but nothing is applied when they return early.
		SharedPreferences.Editor editor = getPreferences().edit();

		if (stockCodeProvider == null)
			return;
		String code = stockCodeProvider.getStockCode();
		// An empty or null stock code stores nothing, because tools are keyed by the code.
		if (TextUtils.isEmpty(code)) {
			return;
		}

		editor.putString(SubChartLabelDrawer.decode("") + code, JsonConverter.toJsonArray(toolList).toString());
		// The version string is written beside the tool list, so the next loadTool skips
		// migration.
		editor.putString(ValueTextDrawer.decode("") + code, SubChartLabelDrawer.decode(""));

		editor.apply();
	}

	@Override
	public List<ToolDrawInfo> loadTool(){
		SharedPreferences preferences = getPreferences();

		if (stockCodeProvider == null)
			return null;
		String code = stockCodeProvider.getStockCode();

		if (TextUtils.isEmpty(code)) {
			return null;
		}
		// The list is parsed from the entry named after the current stock code; a missing entry
		// passes null to the parser.
		List<ToolDrawInfo> result = ChartCommon.fromJSONArray(preferences.getString(ValueTextDrawer.decode("") + code, null), ToolDrawInfo::new);

		String version = preferences.getString(SubChartLabelDrawer.decode("") + code, "");

		// The migration runs on the parsed list before it is returned.
		if (VersionComparator.compare(version, ValueTextDrawer.decode("")) < 0) {
			Debugger.log(this, SubChartLabelDrawer.decode("") + version + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode(""));
			Debugger.log(this, ValueTextDrawer.decode("") + code);
			StandardFenvoZaDelegateExtensionKt.replaceOldKey(this, result);
		}
		return result;
	}

	/**
	 * Hands the preferences and a decoded name prefix to the Kotlin extension, which builds the
	 * map keyed by stock code.
	 */
	public static HashMap<String, ChartToolSettingHolder> getAllChartToolSetting(Context context) {
		return StandardFenvoZaDelegateExtensionKt.getAllChartToolSetting(context,
				context.getSharedPreferences(SubChartLabelDrawer.decode(""), Context.MODE_PRIVATE),
				ValueTextDrawer.decode(""));
	}
	
	/**
	 * Value holder for the three strings that are appended to preference names; variant lists and
	 * getProperSettingKey build new instances instead of changing existing ones.
	 */
	public static class FenvoZaKey {
		private static int[] cipherKeys;
		private static final byte[] methodNameBytes = {};
		private static final int methodNameSeed;
		// state counters of the inserted control-flow checks
		private static int decodeState;
		private static int decodeSeed;
		private static int flowState;
		private static int flowSeed;
		public static final String DEF_VISIBILITY_KEY;
		public static final String DEF_TYPE_KEY;
		public static final String DEF_SETTING_KEY;

		/**
		 * Public and mutable; the delegate reads them each time it builds a preference name.
		 */
		public String chartVisibilityKey, chartTypeKey, subFenvoZaKey;

		static {
			// The counters are set before initCipherKeys and the decoding of the default names,
			// which run later in this block.
			methodNameSeed = 86;
			decodeState = 0;
			decodeSeed = 1;
			flowState = 0;
			flowSeed = 1;
			initCipherKeys();
			DEF_VISIBILITY_KEY = SubChartLabelDrawer.decode("");
			DEF_TYPE_KEY = StringDecoder.decode("");
			DEF_SETTING_KEY = SubChartLabelDrawer.decode("");
			int state = flowSeed + 117;
			flowState = state % 128;
			if (state % 2 != 0) {
				int failure = 43 / 0;
			}
		}
		
		/**
		 * Stores the three names as given, without validation.
		 */
		public FenvoZaKey(String visible, String type, String setting) {
			chartVisibilityKey = visible;
			chartTypeKey = type;
			subFenvoZaKey = setting;
		}

		public FenvoZaKey() {
			this(StringDecoder.decode(""), SubChartLabelDrawer.decode(""), StringDecoder.decode(""));
		}

		/**
		 * Joins the three names with decoded separators and appends one string decrypted by
		 * decryptString; in the shown code it only feeds the debug log of
		 * copySettingForEqualOriginalKey.
		 */
		public String getDescriptionString(){
			int zero = 2 % 2;
			StringBuilder builder = new StringBuilder().insert(0, SubChartLabelDrawer.decode(""))
					.append(chartVisibilityKey).append(StringDecoder.decode(""))
					.append(chartTypeKey).append(SubChartLabelDrawer.decode("")).append(subFenvoZaKey);
			int length = -TextUtils.lastIndexOf("", '0', 0, 0);
			int[] encrypted = {370082752, -1662576977};
			Object[] result = new Object[1];
			decryptString(length, encrypted, result);
			String description = builder.append(StringDecoder.decode(((String) result[0]).intern())).toString();
			int state = flowSeed + 113;
			flowState = state % 128;
			int parity = state % 2;
			return description;
		}

		// Decrypts packed string data with a 16-round block cipher whose steps are loaded reflectively.
		private static void decryptString(int length, int[] data, Object[] out) {
			try {
				int zero = 2 % 2;
				CipherBlock block = new CipherBlock();
				char[] chunk = new char[4];
				char[] chars = new char[data.length * 2];
				int[] keys = FenvoZaKey.cipherKeys;
				Throwable failure;
				decrypt: {
					// Each key passes through a reflectively loaded int-to-int method, which is
					// looked up once and cached in ReflectionCache.methodCache under an int id.
					if (keys != null) {
						int keyCount = keys.length;
						int[] converted = new int[keyCount];
						for (int k = 0; k < keyCount; k++) {
							int state = decodeSeed + 107;
							decodeState = state % 128;
							int parity = state % 2;
							int key = keys[k];
							int value;
							try {
								Object[] args = {key};
								Object method = ReflectionCache.methodCache.get(194524578);
								if (method == null) {
									method = ((Class) ReflectionCache.loadClass(23 - Color.blue(0),
											(char) (34444 - (ViewConfiguration.getPressedStateDuration() >> 16)),
											(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 157))
											.getMethod("", int.class);
									ReflectionCache.methodCache.put(194524578, method);
								}
								value = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decrypt;
							}
							converted[k] = value;
						}
						keys = converted;
					}
					int keyCount = keys.length;
					int[] roundKeys = new int[keyCount];
					int[] sourceKeys = FenvoZaKey.cipherKeys;
					if (sourceKeys != null) {
						int state = decodeState + 89;
						decodeSeed = state % 128;
						int sourceCount;
						int[] convertedKeys;
						if (state % 2 == 0) {
							sourceCount = sourceKeys.length;
							convertedKeys = new int[sourceCount];
						} else {
							sourceCount = sourceKeys.length;
							convertedKeys = new int[sourceCount];
						}
						for (int k = 0; k < sourceCount; k++) {
							int key = sourceKeys[k];
							int value;
							try {
								Object[] args = {key};
								Object method = ReflectionCache.methodCache.get(194524578);
								if (method == null) {
									method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 23,
											(char) (34444 - Color.blue(0)), 157 - Color.blue(0)))
											.getMethod("", int.class);
									ReflectionCache.methodCache.put(194524578, method);
								}
								value = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decrypt;
							}
							convertedKeys[k] = value;
						}
						int endState = decodeState + 71;
						decodeSeed = endState % 128;
						if (endState % 2 == 0) {
							int remainder = 5 % 5;
						}
						sourceKeys = convertedKeys;
					}
					// At least 18 keys are needed, because the rounds use indices 0 to 15 and the
					// output steps use 16 and 17.
					System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
					block.index = 0;
					blocks: while (true) {
						if (block.index < data.length) {
							int state = decodeSeed + 109;
							decodeState = state % 128;
							int parity = state % 2;
							chunk[0] = (char) (data[block.index] >> 16);
							chunk[1] = (char) data[block.index];
							chunk[2] = (char) (data[block.index + 1] >> 16);
							chunk[3] = (char) data[block.index + 1];
							block.left = (chunk[0] << 16) + chunk[1];
							block.right = (chunk[2] << 16) + chunk[3];
							// The key array is reversed before each block and reversed again after
							// it, so every block starts with the keys in their original order.
							CipherBlock.reverseKeys(roundKeys);
							for (int round = 0; round < 16; round++) {
								int roundState = decodeSeed + 81;
								decodeState = roundState % 128;
								int roundParity = roundState % 2;
								// Each round XORs the left half with a round key, mixes it, passes
								// it to a reflective step, then shifts the halves; after 16 rounds
								// the halves swap and take the last two keys.
								block.left ^= roundKeys[round];
								int mixed = CipherBlock.roundFunction(block.left);
								int value;
								try {
									Object[] args = new Object[4];
									args[3] = block;
									args[2] = block;
									args[1] = mixed;
									args[0] = block;
									Object method = ReflectionCache.methodCache.get(-1817655834);
									if (method == null) {
										method = ((Class) ReflectionCache.loadClass(21 - Color.blue(0),
												(char) Color.argb(0, 0, 0, 0),
												180 - TextUtils.getOffsetAfter("", 0)))
												.getMethod("", Object.class, int.class, Object.class, Object.class);
										ReflectionCache.methodCache.put(-1817655834, method);
									}
									value = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									failure = e;
									break blocks;
								}
								block.left = block.right;
								block.right = value;
							}
							int swap = block.left;
							block.left = block.right;
							block.right = swap;
							block.right ^= roundKeys[16];
							block.left ^= roundKeys[17];
							int finalLeft = block.left;
							int finalRight = block.right;
							chunk[0] = (char) (block.left >>> 16);
							chunk[1] = (char) block.left;
							chunk[2] = (char) (block.right >>> 16);
							chunk[3] = (char) block.right;
							CipherBlock.reverseKeys(roundKeys);
							// Each block writes four chars at block.index * 2, which leaves room
							// for the next block's chars two ints further on.
							chars[block.index * 2] = chunk[0];
							chars[block.index * 2 + 1] = chunk[1];
							chars[block.index * 2 + 2] = chunk[2];
							chars[block.index * 2 + 3] = chunk[3];
							try {
								Object[] args = {block, block};
								Object method = ReflectionCache.methodCache.get(-818251325);
								if (method == null) {
									int classIdLength = 22 - ImageFormat.getBitsPerPixel(0);
									long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
									Class loadedClass = (Class) ReflectionCache.loadClass(classIdLength,
											(char) ((globalActionKeyTimeout < 0L ? -1
											: globalActionKeyTimeout == 0L ? 0 : 1) - 1),
											KeyEvent.getDeadChar(0, 0) + 897);
									byte first = (byte) 0;
									byte second = (byte) first;
									Object[] name = new Object[1];
									decodeMethodName(first, second, (byte) second, name);
									method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
									ReflectionCache.methodCache.put(-818251325, method);
								}
								((Method) method).invoke(null, args);
								continue;
							} catch (Throwable e) {
								failure = e;
								break;
							}
						}
						out[0] = new String(chars, 0, length);
						return;
					}
				}
				// A failure from a reflective call is unwrapped to its cause when it has one, and
				// rethrown unchecked.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		static void initCipherKeys() {
			cipherKeys = new int[]{};
		}

		/**
		 * Maps a numeric field id to a field: 162 is the visibility name, 504 the type name and
		 * 963 the setting name; any other id has its value skipped so the reader stays aligned.
		 */
		private void readField(Gson gson, JsonReader reader, int fieldId) throws IOException {
			int zero = 2 % 2;
			int state = flowState + 7;
			flowSeed = state % 128;
			int parity = state % 2;
			int hasValue;
			// A JSON null is consumed with nextNull and stores null in the field; any other token
			// is read with Gson's String adapter.
			if (reader.peek() != JsonToken.NULL) {
				int next = flowState + 31;
				flowSeed = next % 128;
				int nextParity = next % 2;
				hasValue = 1;
			} else {
				hasValue = 0;
			}
			if (fieldId != 162) {
				if (fieldId != 504) {
					if (fieldId != 963) {
						reader.skipValue();
						return;
					}
					if (hasValue != 0) {
						int next = flowState + 25;
						flowSeed = next % 128;
						if (next % 2 == 0) {
							subFenvoZaKey = gson.getAdapter(String.class).read(reader);
							int failure = 95 / 0;
						} else {
							subFenvoZaKey = gson.getAdapter(String.class).read(reader);
						}
						return;
					}
					subFenvoZaKey = null;
					reader.nextNull();
					return;
				}
				if (hasValue != 0) {
					chartTypeKey = gson.getAdapter(String.class).read(reader);
					return;
				}
				chartTypeKey = null;
				reader.nextNull();
				return;
			}
			if (hasValue != 0) {
				chartVisibilityKey = gson.getAdapter(String.class).read(reader);
				return;
			}
			chartVisibilityKey = null;
			reader.nextNull();
		}

		/**
		 * Reads one JSON object, turning each property name into an id through fieldReader and
		 * handing it to readField until the object ends.
		 */
		public final void readFromJson(Gson gson, JsonReader reader, FieldNameReader fieldReader) {
			try {
				int zero = 2 % 2;
				int state = flowSeed + 47;
				flowState = state % 128;
				int parity = state % 2;
				reader.beginObject();
				int next = flowSeed + 35;
				flowState = next % 128;
				int nextParity = next % 2;
				while (reader.hasNext()) {
					int loopState = flowSeed + 49;
					flowState = loopState % 128;
					if (loopState % 2 != 0) {
						readField(gson, reader, fieldReader.readFieldId(reader));
						((Object) null).hashCode();
						throw null;
					}
					readField(gson, reader, fieldReader.readFieldId(reader));
				}
				reader.endObject();
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		/**
		 * Writes type, visibility and setting in that order, under ids 269, 170 and 575, which
		 * differ from the ids readField uses; fieldWriter turns each id into a property name.
		 */
		private void writeFields(Gson gson, JsonWriter writer, FieldNameWriter fieldWriter) {
			try {
				int zero = 2 % 2;
				int state = flowSeed + 17;
				flowState = state % 128;
				int parity = state % 2;
				// The key object never equals a String field, so all three fields are written, and
				// the adapter writes nulls too.
				if ((Object) this != this.chartTypeKey) {
					fieldWriter.writeName(writer, 269);
					Class<String> type = String.class;
					String chartTypeKey = this.chartTypeKey;
					TypeAdapterLookup.getAdapter(gson, type, chartTypeKey).write(writer, chartTypeKey);
				}
				if ((Object) this != this.chartVisibilityKey) {
					fieldWriter.writeName(writer, 170);
					Class<String> type = String.class;
					String chartVisibilityKey = this.chartVisibilityKey;
					TypeAdapterLookup.getAdapter(gson, type, chartVisibilityKey).write(writer, chartVisibilityKey);
				}
				if ((Object) this != this.subFenvoZaKey) {
					int next = flowSeed + 119;
					flowState = next % 128;
					int nextParity = next % 2;
					fieldWriter.writeName(writer, 575);
					Class<String> type = String.class;
					String subFenvoZaKey = this.subFenvoZaKey;
					TypeAdapterLookup.getAdapter(gson, type, subFenvoZaKey).write(writer, subFenvoZaKey);
				}
				int endState = flowSeed + 9;
				flowState = endState % 128;
				if (endState % 2 != 0) {
					((Object) null).hashCode();
					throw null;
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		/**
		 * Wraps the fields in beginObject and endObject, so the output is one JSON object.
		 */
		public final void writeToJson(Gson gson, JsonWriter writer, FieldNameWriter fieldWriter) {
			try {
				int zero = 2 % 2;
				int state = flowState + 25;
				flowSeed = state % 128;
				int parity = state % 2;
				writer.beginObject();
				writeFields(gson, writer, fieldWriter);
				writer.endObject();
				if (parity == 0) {
					throw null;
				}
				int next = flowState + 69;
				flowSeed = next % 128;
				int nextParity = next % 2;
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		// Rebuilds a reflective method name from the encoded byte table.
		private static void decodeMethodName(short lengthFactor, byte indexFactor, short valueFactor, Object[] out) {
			// Builds the name byte by byte, starting from a seed value and subtracting the table
			// entries in turn; the result has 1 - 3 * lengthFactor bytes.
			int value = 122 - valueFactor * 2;
			int index = 4 - indexFactor * 4;
			int scaled = lengthFactor * 3;
			byte[] source = methodNameBytes;
			byte[] decoded = new byte[1 - scaled];
			int last = 0 - scaled;
			decode: {
				int step;
				int position;
				if (source == null) {
					step = value;
					position = 0;
					value = index;
				} else {
					int current = 0;
					decoded[current] = (byte) value;
					position = current + 1;
					if (current == last) {
						break decode;
					}
					step = source[index];
				}
				while (true) {
					index++;
					value += -step;
					int current = position;
					decoded[current] = (byte) value;
					position = current + 1;
					if (current == last) {
						break;
					}
					step = source[index];
				}
			}
			out[0] = new String(decoded, 0);
		}

		/**
		 * Casting to the type parameter lets a checked exception leave methods that do not declare
		 * it, and the RuntimeException return type lets callers write throw rethrow(e) so the
		 * compiler sees the path end.
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Stores one stock's visibility data under names suffixed with stockID; unlike saveSetting,
	 * candleCount and mainChartHeightRate are written even when they are -1.
	 */
	public static void saveChartVisibilitySetting(Context context, String stockType, String stockID, ChartVisibilitySetting setting) {
		SharedPreferences.Editor editor = context.getSharedPreferences(ValueTextDrawer.decode(""), Context.MODE_PRIVATE).edit();

		editor.putString(SubChartLabelDrawer.decode("") + stockID, setting.visiblePrimaryKey);
		editor.putString(ValueTextDrawer.decode("") + stockID, JsonConverter.toJsonArray(setting.visibleOverlayKeyList).toString());
		editor.putString(SubChartLabelDrawer.decode("") + stockID, JsonConverter.toJsonArray(setting.visibleAdditionalKeyList).toString());

		editor.putInt(ValueTextDrawer.decode("") + stockID, setting.candleCount);
		editor.putFloat(SubChartLabelDrawer.decode("") + stockID, setting.mainChartHeightRate);

		editor.putString(ValueTextDrawer.decode("") + stockID, setting.themeKey);
		// The stock type is stored beside the data.
		editor.putString(SubChartLabelDrawer.decode("") + stockID, stockType);

		editor.apply();
	}

	public static ChartVisibilitySetting loadChartVisibilitySetting(Context context, String stockID) {
		SharedPreferences preferences = context.getSharedPreferences(SubChartLabelDrawer.decode(""), Context.MODE_PRIVATE);
		ChartVisibilitySetting setting = new ChartVisibilitySetting();
		// Absent entries give an empty primary key, null-parsed lists, a count of 0, a rate of
		// 0.0f and the default theme key.
		setting.visiblePrimaryKey = preferences.getString(ValueTextDrawer.decode("") + stockID, "");
		setting.visibleOverlayKeyList = ChartCommon.fromJSONArray(preferences.getString(SubChartLabelDrawer.decode("") + stockID, null));
		setting.visibleAdditionalKeyList = ChartCommon.fromJSONArray(preferences.getString(ValueTextDrawer.decode("") + stockID, null));
		setting.candleCount = preferences.getInt(SubChartLabelDrawer.decode("") + stockID, 0);
		setting.mainChartHeightRate = preferences.getFloat(ValueTextDrawer.decode("") + stockID, 0.0f);
		setting.themeKey = preferences.getString(SubChartLabelDrawer.decode("") + stockID, ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT);
		String savedVersion = preferences.getString(ValueTextDrawer.decode("") + stockID, "");
		// The migration rewrites the loaded setting in place when the stored version compares
		// lower.
		if (VersionComparator.compare(savedVersion, SubChartLabelDrawer.decode("")) < 0) {
			Debugger.log(null, ValueTextDrawer.decode("") + savedVersion + SubChartLabelDrawer.decode("") + ValueTextDrawer.decode(""));
			Debugger.log(null, SubChartLabelDrawer.decode("") + stockID);
			StandardFenvoZaDelegateExtensionKt.replaceOldKey(setting);
		}
		return setting;
	}

	/**
	 * Stores both flags under names suffixed with settingKey; loadMultiKeySetting reads them back
	 * with false as the default.
	 */
	public static void saveMultiKeySetting(Context context, String settingKey, MultiKeySettingFlags flags) {
		SharedPreferences.Editor editor = context.getSharedPreferences(ValueTextDrawer.decode(""), Context.MODE_PRIVATE).edit();
		editor.putBoolean(SubChartLabelDrawer.decode("") + settingKey, flags.multiOrientation);
		editor.putBoolean(ValueTextDrawer.decode("") + settingKey, flags.multiType);
		editor.apply();
	}

	public static MultiKeySettingFlags loadMultiKeySetting(Context context, String settingKey) {
		SharedPreferences preferences = context.getSharedPreferences(SubChartLabelDrawer.decode(""), Context.MODE_PRIVATE);
		MultiKeySettingFlags flags = new MultiKeySettingFlags();
		flags.multiOrientation = preferences.getBoolean(ValueTextDrawer.decode("") + settingKey, false);
		flags.multiType = preferences.getBoolean(SubChartLabelDrawer.decode("") + settingKey, false);
		return flags;
	}
	
	/**
	 * Order matters, because the flag setters and copySetting pair keys by index: first the base
	 * key, then six type variants if multiType, then the landscape variant if multiOrientation,
	 * then six landscape-plus-type variants if both. This gives 1, 2, 7 or 14 keys.
	 */
	public static List<FenvoZaKey> getAvailableSettingKeyList(FenvoZaKey keySet, boolean multiOrientation, boolean multiType){
		ArrayList<FenvoZaKey> retList = new ArrayList<>();

		// A new instance even for the base, so callers may change list entries without touching
		// keySet.
		retList.add(new FenvoZaKey(keySet.chartVisibilityKey, keySet.chartTypeKey, keySet.subFenvoZaKey));

		if (multiType){

			retList.add(new FenvoZaKey(keySet.chartVisibilityKey + ValueTextDrawer.decode(""), keySet.chartTypeKey, keySet.subFenvoZaKey + SubChartLabelDrawer.decode("")));
			retList.add(new FenvoZaKey(keySet.chartVisibilityKey + ValueTextDrawer.decode(""), keySet.chartTypeKey, keySet.subFenvoZaKey + SubChartLabelDrawer.decode("")));
			retList.add(new FenvoZaKey(keySet.chartVisibilityKey + ValueTextDrawer.decode(""), keySet.chartTypeKey, keySet.subFenvoZaKey + SubChartLabelDrawer.decode("")));
			retList.add(new FenvoZaKey(keySet.chartVisibilityKey + ValueTextDrawer.decode(""), keySet.chartTypeKey, keySet.subFenvoZaKey + SubChartLabelDrawer.decode("")));
			retList.add(new FenvoZaKey(keySet.chartVisibilityKey + ValueTextDrawer.decode(""), keySet.chartTypeKey, keySet.subFenvoZaKey + SubChartLabelDrawer.decode("")));
			retList.add(new FenvoZaKey(keySet.chartVisibilityKey + ValueTextDrawer.decode(""), keySet.chartTypeKey, keySet.subFenvoZaKey + SubChartLabelDrawer.decode("")));

		}

		if (multiOrientation){
			retList.add(new FenvoZaKey(keySet.chartVisibilityKey + ValueTextDrawer.decode(""), keySet.chartTypeKey, keySet.subFenvoZaKey + SubChartLabelDrawer.decode("")));
		}

		if (multiOrientation && multiType){
			retList.add(new FenvoZaKey(keySet.chartVisibilityKey + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode(""), keySet.chartTypeKey, keySet.subFenvoZaKey + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode("")));

			retList.add(new FenvoZaKey(keySet.chartVisibilityKey + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode(""), keySet.chartTypeKey, keySet.subFenvoZaKey + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode("")));
			retList.add(new FenvoZaKey(keySet.chartVisibilityKey + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode(""), keySet.chartTypeKey, keySet.subFenvoZaKey + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode("")));
			retList.add(new FenvoZaKey(keySet.chartVisibilityKey + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode(""), keySet.chartTypeKey, keySet.subFenvoZaKey + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode("")));
			retList.add(new FenvoZaKey(keySet.chartVisibilityKey + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode(""), keySet.chartTypeKey, keySet.subFenvoZaKey + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode("")));
			retList.add(new FenvoZaKey(keySet.chartVisibilityKey + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode(""), keySet.chartTypeKey, keySet.subFenvoZaKey + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode("")));

		}
		
		return retList;
	}

	/**
	 * Absent tools pass null to the parser; the migration runs on the holder when the stored
	 * version compares lower.
	 */
	public static ChartToolSettingHolder loadChartToolSetting(Context context, String stockCode) {
		SharedPreferences preferences = context.getSharedPreferences(SubChartLabelDrawer.decode(""), Context.MODE_PRIVATE);

		ChartToolSettingHolder toolSettingHolder = new ChartToolSettingHolder();
		toolSettingHolder.toolList = ChartCommon.fromJSONArray(preferences.getString(ValueTextDrawer.decode("") + stockCode, null), ToolDrawInfo::new);

		String savedVersion = preferences.getString(SubChartLabelDrawer.decode("") + stockCode, "");

		if (VersionComparator.compare(savedVersion, ValueTextDrawer.decode("")) < 0) {

			Debugger.log(null, SubChartLabelDrawer.decode("") + savedVersion + ValueTextDrawer.decode("") + SubChartLabelDrawer.decode(""));

			Debugger.log(null, ValueTextDrawer.decode("") + stockCode);
			StandardFenvoZaDelegateExtensionKt.replaceOldKey(toolSettingHolder);
		}


		return toolSettingHolder;
	}
	
	/**
	 * Stores the tool list as a JSON array and the stock type beside it, in one apply.
	 */
	public static void saveChartToolSetting(Context context, String stockType, String stockCode, ChartToolSettingHolder chartToolSettingHolder) {
		SharedPreferences preferences = context.getSharedPreferences(SubChartLabelDrawer.decode(""), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		
		ChartToolSettingHolder holder = chartToolSettingHolder;
		
		editor.putString(ValueTextDrawer.decode("") + stockCode, JsonConverter.toJsonArray(holder.toolList).toString());
		editor.putString(SubChartLabelDrawer.decode("") + stockCode, stockType);
		editor.apply();
	}
	
	/**
	 * Passes the preferences and a decoded prefix to the Kotlin extension, which decides which
	 * entries to remove.
	 */
	public static void removeAllChartToolSetting(Context context){
		SharedPreferences preferences = context.getSharedPreferences(SubChartLabelDrawer.decode(""), Context.MODE_PRIVATE);

		StandardFenvoZaDelegateExtensionKt.removeAllChartToolSetting(context, preferences, ValueTextDrawer.decode(""));
	}
	
	/**
	 * Removes the two entries stored for stockCode; missing entries are ignored by remove.
	 */
	public static void removeChartToolSetting(Context context, String stockCode){
		SharedPreferences.Editor editor = context.getSharedPreferences(ValueTextDrawer.decode(""), Context.MODE_PRIVATE).edit();
		
		editor.remove(SubChartLabelDrawer.decode("") + stockCode);
		editor.remove(ValueTextDrawer.decode("") + stockCode);
		
		editor.apply();
	}
	
	/**
	 * Loads one stock's sub-setting map, migrates it when the stored version compares lower, then
	 * regulates it so that defaults are present.
	 */
	public static SubFenvoZaHolder loadSubFenvoZa(Context context, String stockCode){
		SharedPreferences preferences = context.getSharedPreferences(ValueTextDrawer.decode(""), Context.MODE_PRIVATE);
		SubFenvoZaHolder holder = new SubFenvoZaHolder();
		holder.currentSettings = ChartCommon.fromJSONObjectMap(preferences.getString(SubChartLabelDrawer.decode("") + stockCode, null), r -> ChartCommon.fromJSONArray(r, SettingInfo::new));
		String s = preferences.getString(ValueTextDrawer.decode("") + stockCode, "");
		if(VersionComparator.compare(s, SubChartLabelDrawer.decode("")) < 0) {
			Debugger.log(null, ValueTextDrawer.decode("") + s + SubChartLabelDrawer.decode("") + ValueTextDrawer.decode(""));
			Debugger.log(null, SubChartLabelDrawer.decode("") + stockCode);
			StandardFenvoZaDelegateExtensionKt.replaceOldKey(holder);
		}

		regulateSubFenvoZa(holder.currentSettings);
		return holder;
	}
	
	/**
	 * Regulates the caller's map in place before writing it, so the holder passed in also gains
	 * default entries.
	 */
	public static void saveSubFenvoZa(Context context, String stockType, String stockCode, SubFenvoZaHolder subFenvoZaHolder){
		SharedPreferences.Editor editor = context.getSharedPreferences(ValueTextDrawer.decode(""), Context.MODE_PRIVATE).edit();

		Map<String, List<SettingInfo>> currentSettings = subFenvoZaHolder.currentSettings;
		regulateSubFenvoZa(currentSettings);

		editor.putString(SubChartLabelDrawer.decode("") + stockCode, JsonConverter.toJsonObject(currentSettings).toString());
		editor.apply();

		// A second put and apply on the same editor; the map was already applied, so this only
		// adds the stock type.
		editor.putString(ValueTextDrawer.decode("") + stockCode, stockType);
		editor.apply();
	}

	/**
	 * Changes currentSettings in place. Keys are resolved to their original key before the
	 * defaults are looked up, so suffixed keys share one default list.
	 */
	public static void regulateSubFenvoZa(Map<String, List<SettingInfo>> currentSettings) {
		for (String key : currentSettings.keySet()) {
			List<SettingInfo> currentSetting = currentSettings.get(key);
			List<SettingInfo> defaultSetting = ChartGlobalSetting.INSTANCE.getDefaultSettings().get(SubChartBundle.ChartInfo.Companion.getOriginalKey(key));
			
			// A key with no defaults is logged and left as it is, and the loop goes on with the
			// next key.
			if (defaultSetting == null) {
				Debugger.logw(null, ValueTextDrawer.decode("") + key + SubChartLabelDrawer.decode(""));
				continue;
			}
			
			// Only the shared length is regulated: a saved list of 5 against 3 defaults regulates
			// items 0 to 2 and leaves 3 and 4 unchanged.
			int size = Math.min(currentSetting.size(), defaultSetting.size());
			for (int i = 0; i < size; i++) {
				currentSetting.get(i).regulateWithDefaultSetting(defaultSetting.get(i));
			}
		}
		// Missing entries are added only after the loop, so the key set is not changed while it is
		// being iterated. The defaults map must hold a list for this key, because the loop uses it
		// without a null check.
		if (currentSettings.get(ValueTextDrawer.decode("")) == null){
			List<SettingInfo> defaultSetting = ChartGlobalSetting.INSTANCE.getDefaultSettings().get(SubChartLabelDrawer.decode(""));
			List<SettingInfo> newList = new ArrayList<>();
			for (SettingInfo sInfo : defaultSetting){
				// Each default is copied, so later edits to the user's settings do not change the
				// shared defaults.
				newList.add(new SettingInfo(sInfo));
			}
			currentSettings.put(ValueTextDrawer.decode(""), newList);
		}

		// The same fill-in for the custom-mark chart: its entry gets copies of its default list
		// when it is missing.
		if(currentSettings.get(CustomMarkChart.SETTING_KEY) == null) {
			List<SettingInfo> defaultSetting = ChartGlobalSetting.INSTANCE.getDefaultSettings().get(CustomMarkChart.SETTING_KEY);
			List<SettingInfo> newList = new ArrayList<>();
			for(SettingInfo sInfo : defaultSetting) {
				newList.add(new SettingInfo(sInfo));
			}
			currentSettings.put(CustomMarkChart.SETTING_KEY, newList);
		}
	}
}
