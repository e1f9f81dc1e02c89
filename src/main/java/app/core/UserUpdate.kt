package app.core

import com.braze.models.IPutIntoJson
import org.json.JSONObject

internal class UserUpdate private constructor(
    private val userId: String?,
    private val feed: Boolean?,
    private val triggers: Boolean?,
    private val config: ConfigUpdate?
) : IPutIntoJson<JSONObject>, DeviceDataSource {

    override fun forJsonPut(): JSONObject? {
        return toJson()
    }

    /**
     * A user update request that only contains a user_id is an empty update request.
     */
    override fun isEmpty(): Boolean {
        // Emptiness is judged on the serialized form, so an empty user id counts as absent here.
        val json = toJson()
        // An empty data set will have no entries
        if (json.length() == 0) {
            return true
        }
        // Without feed or trigger flags, the config decides whether there is anything to send
        if (!hasFeed() && !hasTriggers() && config != null) {
            return config.isEmpty()
        }
        // A payload holding only the user id is empty
        if (json.length() == 1) {
            return json.has("user_id")
        }
        return false
    }

    fun hasUserId(): Boolean {
        // An empty string is treated the same as no user id, matching toJson.
        return userId != null && userId.isNotEmpty()
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        // The user id is only added when it is not empty
        if (userId != null && userId.isNotEmpty()) {
            json.put("user_id", userId)
        }
        // If feeds have been specified, add them
        if (feed != null) {
            json.put("feed", feed)
        }
        if (triggers != null) {
            json.put("triggers", triggers)
        }
        if (config != null) {
            json.put("config", config.toJson())
        }

        return json
    }

    fun getConfig(): ConfigUpdate? {
        return config
    }

    fun getUserId(): String? {
        return userId
    }

    fun hasConfig(): Boolean {
        return config != null
    }

    fun hasFeed(): Boolean {
        return feed != null
    }

    fun hasTriggers(): Boolean {
        return triggers != null
    }

    internal class Builder(
        private var userId: String? = null,
        private var feed: Boolean? = null,
        private var triggers: Boolean? = null,
        private var config: ConfigUpdate? = null
    ) {
        fun getFeed(): Boolean? = feed
        fun getTriggers(): Boolean? = triggers

        fun setUserId(userId: String?) {
            this.userId = userId
        }

        /**
         * Feed and triggers can only be switched on, never explicitly set to false, through the
         * builder.
         */
        fun enableFeed() = apply { feed = true }

        fun enableTriggers() = apply { triggers = true }

        fun withConfig(config: ConfigUpdate) = apply { this.config = config }

        fun withUserId(userId: String?) = apply { this.userId = userId }

        /**
         * The builder can be reused; each build call snapshots the current field values.
         */
        fun build() = UserUpdate(userId, feed, triggers, config)
    }
}
