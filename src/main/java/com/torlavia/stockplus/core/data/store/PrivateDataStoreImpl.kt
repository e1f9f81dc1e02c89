/*
 * Keeps account identifiers, tokens and a PIN code as strings in an encrypted SharedPreferences
 * file, behind the PrivateDataStore interface. On construction it copies values from the older
 * plain preferences into the encrypted file only while that file is still empty, then wipes the
 * plain file. Every property reads its key with an empty-string default and writes through
 * putValue, so assigning an empty string deletes the entry. clearAll empties both files.
 */
package com.torlavia.stockplus.core.data.store

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import common.PlainPreferences
import common.PrivateDataStore

class PrivateDataStoreImpl(context: Context) : PrivateDataStore {

	/**
	 * Only these keys are migrated; other plain entries are lost when the plain file is cleared.
	 */
	private enum class Keys(val key: String) {
		KAKAO_USER_ID("E_KAKAO_USER_ID"),
		KAKAO_NICK_NAME("E_KAKAO_NICK_NAME"),
		KAKAO_STOCK_AUTH_TOKEN("E_KAKAO_STOCK_AUTH_TOKEN"),
		KAKAO_STOCK_REFRESH_TOKEN("E_KAKAO_STOCK_REFRESH_TOKEN"),
		QUOTATION_ACCESS_TOKEN("E_QUOTATION_ACCESS_TOKEN_2"),
		KAKAO_STOCK_USER_ID("E_KAKAO_STOCK_USER_ID"),
		STOCK_PLUS_UID("E_STOCK_PLUS_UID"),
		HOLDING_STOCK_PIN_CODE("holding_stock_pin_code")
	}

	private val plainPrefs = PlainPreferences.create(context)

	/**
	 * Both key names and values are encrypted, under a master key held in the Android Keystore.
	 */
	private val encryptedPrefs: SharedPreferences = EncryptedSharedPreferences.create(
		context,
		"stockplus_private_data",
		MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
		EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
		EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
	)

	init {
		// Moves values from the plain preferences into the encrypted store once, then clears the plain copy.
		val plain = plainPrefs.prefs
		// Skipping migration once the encrypted file holds data stops a leftover plain file from
		// overwriting newer values.
		if (plain.all.isNotEmpty() && encryptedPrefs.all.isEmpty()) {
			val editor = encryptedPrefs.edit()
			Keys.entries.forEach { keys ->
				val value = plain.getString(keys.key, "")!!
				// Absent or empty plain values are not copied, matching putValue's rule that empty
				// means absent.
				if (value.isNotEmpty()) editor.putString(keys.key, value)
			}
			editor.apply()
			plain.edit().clear().apply()
		}
	}

	private fun putValue(keys: Keys, value: String?) {
		val editor = encryptedPrefs.edit()
		// Null or empty removes the key, so the getters then return their empty default.
		if (value.isNullOrEmpty()) editor.remove(keys.key) else editor.putString(keys.key, value)
		editor.apply()
	}

	override fun clearAll() {
		val editor = encryptedPrefs.edit()
		editor.clear().apply()
		// The plain file is cleared too, so a later construction finds nothing left to migrate.
		plainPrefs.prefs.edit().clear().apply()
	}

	override var quotationAccessToken: String
		get() = encryptedPrefs.getString(Keys.QUOTATION_ACCESS_TOKEN.key, "") ?: ""
		set(value) { putValue(Keys.QUOTATION_ACCESS_TOKEN, value) }

	override var stockPlusUid: String
		get() = encryptedPrefs.getString(Keys.STOCK_PLUS_UID.key, "") ?: ""
		set(value) { putValue(Keys.STOCK_PLUS_UID, value) }

	override var kakaoStockUserId: String
		get() = encryptedPrefs.getString(Keys.KAKAO_STOCK_USER_ID.key, "") ?: ""
		set(value) { putValue(Keys.KAKAO_STOCK_USER_ID, value) }

	override var kakaoNickName: String
		get() = encryptedPrefs.getString(Keys.KAKAO_NICK_NAME.key, "") ?: ""
		set(value) { putValue(Keys.KAKAO_NICK_NAME, value) }

	override var kakaoUserId: String
		get() = encryptedPrefs.getString(Keys.KAKAO_USER_ID.key, "") ?: ""
		set(value) { putValue(Keys.KAKAO_USER_ID, value) }

	override var kakaoStockAuthToken: String
		get() = encryptedPrefs.getString(Keys.KAKAO_STOCK_AUTH_TOKEN.key, "") ?: ""
		set(value) { putValue(Keys.KAKAO_STOCK_AUTH_TOKEN, value) }

	override var kakaoStockRefreshToken: String
		get() = encryptedPrefs.getString(Keys.KAKAO_STOCK_REFRESH_TOKEN.key, "") ?: ""
		set(value) { putValue(Keys.KAKAO_STOCK_REFRESH_TOKEN, value) }

	override var holdingStockPinCode: String
		get() = encryptedPrefs.getString(Keys.HOLDING_STOCK_PIN_CODE.key, "") ?: ""
		set(value) { putValue(Keys.HOLDING_STOCK_PIN_CODE, value) }
}
