/*
 * Builds a snapshot of device attributes and turns it into a JSON object whose keys come from
 * DeviceKey, passing each key through the configuration's device-object allowlist. Values enter
 * through Builder, which keeps nulls and drops blank brands, and leave through toJson, which calls
 * putDeviceValue once per attribute. forJsonPut, isEmpty and hasNotificationsEnabled each build a
 * fresh JSON object, so they reflect the allowlist as it reads at the moment of the call. fromJson
 * reverses the export by walking every DeviceKey into a new Builder, and the separate enabled flag
 * is stored and read back but plays no part in the export.
 */
package app.core

import com.braze.configuration.BrazeConfigurationProvider
import com.braze.enums.DeviceKey
import com.braze.models.IPutIntoJson
import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.Priority.V
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.getOptionalString
import org.json.JSONException
import org.json.JSONObject

/**
 * Each attribute is fixed at construction and may be null, and a null value never appears in the
 * export because putDeviceValue uses putOpt, which writes nothing for a null value.
 */
class DeviceData(
    private val configurationProvider: BrazeConfigurationProvider,
    private val androidVersion: String?,
    private val carrier: String?,
    private val brand: String?,
    private val model: String?,
    private val locale: String?,
    private val timezone: String?,
    private val resolution: String?,
    private val notificationsEnabled: Boolean?,
    private val backgroundRestricted: Boolean?,
    private val googleAdvertisingId: String?,
    private val adTrackingEnabled: Boolean?
) : IPutIntoJson<JSONObject>, DeviceDataSource {
    /**
     * Changed only through setEnabled and read only through isEnabled; toJson, isEmpty and
     * fromJson neither read nor restore it.
     */
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun forJsonPut(): JSONObject {
        return toJson()
    }

    /**
     * True when every attribute is null, blank where blanks are skipped, or excluded by the
     * allowlist; with the allowlist enabled and empty, this is true whatever values were given.
     */
    override fun isEmpty(): Boolean {
        val json = toJson()
        return json.length() == 0
    }

    /**
     * Tests only that the key is present, so a stored false still yields true; it is false when
     * notificationsEnabled is null or the allowlist excludes the key.
     */
    val hasNotificationsEnabled: Boolean
        get() {
            val json = toJson()
            return json.has(DeviceKey.NOTIFICATIONS_ENABLED.key)
        }

    /**
     * Attributes go in a fixed order into a new object on every call, so callers never share or
     * mutate a cached result.
     */
    fun toJson(): JSONObject {
        val deviceJson = JSONObject()
        try {
            putDeviceValue(
                configurationProvider,
                deviceJson,
                DeviceKey.ANDROID_VERSION,
                androidVersion
            )
            putDeviceValue(
                configurationProvider,
                deviceJson,
                DeviceKey.CARRIER,
                carrier
            )
            putDeviceValue(
                configurationProvider,
                deviceJson,
                DeviceKey.BRAND,
                brand
            )
            putDeviceValue(
                configurationProvider,
                deviceJson,
                DeviceKey.MODEL,
                model
            )
            putDeviceValue(
                configurationProvider,
                deviceJson,
                DeviceKey.RESOLUTION,
                resolution
            )
            putDeviceValue(
                configurationProvider,
                deviceJson,
                DeviceKey.LOCALE,
                locale
            )
            putDeviceValue(
                configurationProvider,
                deviceJson,
                DeviceKey.NOTIFICATIONS_ENABLED,
                notificationsEnabled
            )
            putDeviceValue(
                configurationProvider,
                deviceJson,
                DeviceKey.IS_BACKGROUND_RESTRICTED,
                backgroundRestricted
            )
            // A blank advertising id is left out here, unlike carrier, model or locale, where an
            // empty string would still be written.
            if (googleAdvertisingId != null && googleAdvertisingId.isNotBlank()) {
                putDeviceValue(
                    configurationProvider,
                    deviceJson,
                    DeviceKey.GOOGLE_ADVERTISING_ID,
                    googleAdvertisingId
                )
            }
            if (adTrackingEnabled != null) {
                putDeviceValue(
                    configurationProvider,
                    deviceJson,
                    DeviceKey.AD_TRACKING_ENABLED,
                    adTrackingEnabled
                )
            }
            // A blank timezone is dropped only at export, so a Builder or fromJson value such as
            // an empty string survives in the field but never reaches the JSON.
            if (timezone != null && timezone.isNotBlank()) {
                putDeviceValue(configurationProvider, deviceJson, DeviceKey.TIMEZONE, timezone)
            }
        } catch (e: JSONException) {
            // Logs and still returns deviceJson, which then holds only the keys put before the
            // exception.
            brazelog(
                E, e, ExportFailedLogMessage
            )
        }
        return deviceJson
    }

    /**
     * Every field starts null, so any attribute whose setter is never called is simply absent from
     * the export; repeated setter calls overwrite, and the last call wins.
     */
    class Builder(private val configurationProvider: BrazeConfigurationProvider) {
        private var androidVersion: String? = null
        private var carrier: String? = null
        private var brand: String? = null
        private var model: String? = null
        private var locale: String? = null
        private var timezone: String? = null
        private var resolution: String? = null
        private var notificationsEnabled: Boolean? = null
        private var backgroundRestricted: Boolean? = null
        private var googleAdvertisingId: String? = null
        private var adTrackingEnabled: Boolean? = null
        fun withAndroidVersion(androidVersion: String?): Builder {
            this.androidVersion = androidVersion
            return this
        }

        fun withBrand(brand: String?): Builder {
            // A null or blank brand is ignored rather than stored, so withBrand("x").withBrand("
            // ") keeps "x", whereas the other setters overwrite even with null.
            if (brand != null && brand.isNotBlank()) {
                this.brand = brand
            }
            return this
        }

        fun withCarrier(carrier: String?): Builder {
            this.carrier = carrier
            return this
        }

        fun withGoogleAdvertisingId(googleAdvertisingId: String?): Builder {
            this.googleAdvertisingId = googleAdvertisingId
            return this
        }

        fun withLocale(locale: String?): Builder {
            this.locale = locale
            return this
        }

        fun withModel(model: String?): Builder {
            this.model = model
            return this
        }

        fun withTimezone(timezone: String?): Builder {
            this.timezone = timezone
            return this
        }

        fun withResolution(resolution: String?): Builder {
            this.resolution = resolution
            return this
        }

        fun withAdTrackingEnabled(adTrackingEnabled: Boolean?): Builder {
            this.adTrackingEnabled = adTrackingEnabled
            return this
        }

        fun withBackgroundRestricted(backgroundRestricted: Boolean?): Builder {
            this.backgroundRestricted = backgroundRestricted
            return this
        }

        fun withNotificationsEnabled(notificationsEnabled: Boolean?): Builder {
            this.notificationsEnabled = notificationsEnabled
            return this
        }

        /**
         * Passes the current field values without resetting them, so the same Builder can produce
         * further instances after more setter calls.
         */
        fun build(): DeviceData {
            return DeviceData(
                configurationProvider,
                androidVersion,
                carrier,
                brand,
                model,
                locale,
                timezone,
                resolution,
                notificationsEnabled,
                backgroundRestricted,
                googleAdvertisingId,
                adTrackingEnabled
            )
        }

    }

    val isEnabled: Boolean
        get() = enabled

    /**
     * Handed to brazelog as the message supplier, so the string is built only if the logger asks
     * for it.
     */
    private object ExportFailedLogMessage : Function0<String> {
        override fun invoke(): String {
            return "Caught exception creating device Json."
        }
    }

    companion object {
        /**
         * Takes a JSON representation of a [DeviceData] object and returns a
         * new [DeviceData] object.
         *
         * @param deviceObject The JSON object representing the [DeviceData].
         * @return A [DeviceData] object with values set from the JSON representation
         * passed in
         */
        fun fromJson(
            configurationProvider: BrazeConfigurationProvider,
            deviceObject: JSONObject
        ): DeviceData {
            val builder = Builder(configurationProvider)
            // Drives the read from the DeviceKey enum rather than the JSON keys, so extra keys in
            // deviceObject are ignored and enum entries without a branch fall into the empty else.
            for (key in DeviceKey.values()) {
                val jsonKey = key.key
                when (key) {
                    DeviceKey.NOTIFICATIONS_ENABLED -> {
                        // The has check leaves the field null when the key is missing; when it is
                        // present but not a boolean or "true"/"false" string, optBoolean falls
                        // back to true here.
                        if (deviceObject.has(jsonKey)) {
                            builder.withNotificationsEnabled(
                                deviceObject.optBoolean(jsonKey, true)
                            )
                        }
                    }

                    DeviceKey.TIMEZONE -> {
                        // A blank timezone read here is kept by withTimezone and only filtered
                        // later in toJson.
                        builder.withTimezone(
                            deviceObject.getOptionalString(jsonKey)
                        )
                    }

                    DeviceKey.CARRIER -> {
                        builder.withCarrier(
                            deviceObject.getOptionalString(jsonKey)
                        )
                    }

                    DeviceKey.IS_BACKGROUND_RESTRICTED -> {
                        // Same presence rule as notifications, but a value that is not readable as
                        // a boolean falls back to false instead of true.
                        if (deviceObject.has(jsonKey)) {
                            builder.withBackgroundRestricted(
                                deviceObject.optBoolean(jsonKey, false)
                            )
                        }
                    }

                    DeviceKey.MODEL -> {
                        builder.withModel(deviceObject.getOptionalString(jsonKey))
                    }

                    DeviceKey.BRAND -> {
                        // Routed through withBrand, so a null or blank brand in the JSON leaves
                        // the builder's brand null.
                        builder.withBrand(deviceObject.getOptionalString(jsonKey))
                    }

                    DeviceKey.LOCALE -> {
                        builder.withLocale(deviceObject.getOptionalString(jsonKey))
                    }

                    DeviceKey.RESOLUTION -> {
                        builder.withResolution(
                            deviceObject.getOptionalString(jsonKey)
                        )
                    }

                    DeviceKey.ANDROID_VERSION -> {
                        builder.withAndroidVersion(
                            deviceObject.getOptionalString(jsonKey)
                        )
                    }

                    DeviceKey.GOOGLE_ADVERTISING_ID -> {
                        builder.withGoogleAdvertisingId(
                            deviceObject.getOptionalString(jsonKey)
                        )
                    }

                    DeviceKey.AD_TRACKING_ENABLED -> {
                        if (deviceObject.has(jsonKey)) {
                            // The single-argument optBoolean falls back to false for a value that
                            // is present but not boolean.
                            builder.withAdTrackingEnabled(deviceObject.optBoolean(jsonKey))
                        }
                    }

                    else -> {}
                }
            }
            return builder.build()
        }

        /**
         * Puts the value under the key unless the device object allowlist excludes the key.
         */
        fun putDeviceValue(
            configurationProvider: BrazeConfigurationProvider,
            deviceJson: JSONObject,
            key: DeviceKey,
            value: Any?
        ) {
            // When the allowlist is disabled every key passes; when enabled, only listed keys are
            // written, e.g. with {MODEL}, MODEL is put and CARRIER is logged and skipped.
            if (configurationProvider.isDeviceObjectAllowlistEnabled) {
                if (!configurationProvider.deviceObjectAllowlist.contains(key)) {
                    brazelog(
                        V
                    ) {
                        "Not adding device key <$key> to export due to allowlist restrictions."
                    }
                    return
                }
            }
            // putOpt writes nothing for a null value, which is why the nullable attributes from
            // toJson can be passed straight through without their own null checks.
            deviceJson.putOpt(key.key, value)
        }
    }
}
