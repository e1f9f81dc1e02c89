/*
 * Keeps one JSON document per key in a string key-value store, each made of a metadata record (a
 * type label and a millisecond timestamp) and a data section. Each add or update method reads the
 * raw string for its key, parses it with Gson, falls back to an empty document when the string is
 * absent or unparsable, builds a new document and writes it back under the same key. Map-shaped
 * documents keep earlier entries and insert or replace one, while profile and view-mode documents
 * have their data replaced whole. The suspend methods run this on the injected dispatcher;
 * addFollowUser and addFollowHashtag run on the caller's thread.
 */
package o

import com.torlavia.stockplus.core.model.social.web.WebBlockedUserData
import com.torlavia.stockplus.core.model.social.web.WebFollowHashtagData
import com.torlavia.stockplus.core.model.social.web.WebFollowUserData
import com.torlavia.stockplus.core.model.social.web.WebMetaData
import com.torlavia.stockplus.core.model.social.web.WebProfileData
import com.torlavia.stockplus.core.model.social.web.WebSocialPostData
import com.torlavia.stockplus.core.model.social.web.WebSocialViewModeData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import common.UserSession

/**
 * Apart from the Gson instance the class holds no state, so each call works only from what the
 * store currently contains.
 */
class SocialWebBridgeImpl(
    private val store: WebDataStore,
    private val userSession: UserSession,
    private val dispatcher: CoroutineDispatcher
) : SocialWebBridge {

    /**
     * The same Gson instance both writes and parses every document, so reads use the configuration
     * the documents were written with.
     */
    private val gson = GsonProvider.createGson()

    // Overwrites every stored social payload with an empty document.
    override fun initWebData() {
        // Each document written here has a null data section, which a later add method turns into
        // an empty map through orEmpty().
        store.put(
            "SOCIAL-POST",
            gson.toJson(
                WebSocialPostData(
                    metadata = WebMetaData("socialPostV1", System.currentTimeMillis()),
                    data = null
                )
            )
        )
        store.put(
            "BLOCKED-USER",
            gson.toJson(
                WebBlockedUserData(
                    metadata = WebMetaData("blockedUserV1", System.currentTimeMillis()),
                    data = null
                )
            )
        )
        store.put(
            "FOLLOW-USER",
            gson.toJson(
                WebFollowUserData(
                    metadata = WebMetaData("followUserV1", System.currentTimeMillis()),
                    data = null
                )
            )
        )
        store.put(
            "FOLLOW-HASHTAG",
            gson.toJson(
                WebFollowHashtagData(
                    metadata = WebMetaData("followHashtagV1", System.currentTimeMillis()),
                    data = null
                )
            )
        )
        store.put(
            "PROFILE",
            gson.toJson(
                WebProfileData(
                    metadata = WebMetaData("profileV1", System.currentTimeMillis()),
                    data = null
                )
            )
        )
        store.put(
            "SOCIAL-VIEW-MODE",
            gson.toJson(
                WebProfileData(
                    metadata = WebMetaData("profileV1", System.currentTimeMillis()),
                    data = null
                )
            )
        )
    }

    /**
     * The raw string is stored unchecked; if Gson cannot parse it under one of the document keys,
     * the next add or update for that key starts again from an empty document.
     */
    override fun putValue(key: String, value: String) {
        store.put(key, value)
    }

    /**
     * Returns whatever the store holds for the key, including the JSON written by the methods
     * below.
     */
    override fun getValue(key: String): String? = store.get(key)

    override suspend fun addSocialPost(postId: String, content: String) {
        // The read, merge and write all run on the injected dispatcher, and the caller suspends
        // until the store write has returned.
        withContext(dispatcher) {
            val rawJson = store.get("SOCIAL-POST")
            // runCatching turns a Gson parse exception into null, and Gson returns null for a null
            // string, so both a missing key and malformed JSON fall through to the default
            // document.
            val current = runCatching { gson.fromJson(rawJson, WebSocialPostData::class.java) }.getOrNull()
                ?: defaultSocialPostData()
            // Copies the parsed map into a mutable one; a null data section becomes an empty map.
            val updated = current.data.orEmpty().toMutableMap()
            // One timestamp serves both the new entry and the document metadata, so the two match
            // after this write.
            val now = System.currentTimeMillis()

            // Keyed by postId, so a repeated id replaces its entry: with stored {p1, p2} and
            // postId p2, the result still holds two entries and p2 has the new content and time.
            updated[postId] = WebSocialPostData.Data(
                postId,
                now,
                content
            )
            // Only the type label is kept from the stored metadata; its timestamp is replaced by
            // now.
            val nextPayload = WebSocialPostData(
                metadata = WebMetaData(current.metadata.type, now),
                data = updated
            )

            store.put("SOCIAL-POST", gson.toJson(nextPayload))
        }
    }

    override suspend fun addBlockedUser(userId: String, nickname: String, note: String) {
        withContext(dispatcher) {
            // An empty user id returns before the store is read, so nothing is written.
            if (userId.isEmpty()) return@withContext
            val rawJson = store.get("BLOCKED-USER")
            val current = runCatching { gson.fromJson(rawJson, WebBlockedUserData::class.java) }.getOrNull()
                ?: defaultBlockedUserData()
            val updated = current.data.orEmpty().toMutableMap()
            val now = System.currentTimeMillis()

            // Blocking an id that is already present overwrites the earlier nickname, note and
            // time.
            updated[userId] = WebBlockedUserData.Data(
                userId,
                nickname,
                now,
                note
            )
            val nextPayload = WebBlockedUserData(
                metadata = WebMetaData(current.metadata.type, now),
                data = updated
            )

            store.put("BLOCKED-USER", gson.toJson(nextPayload))
        }
    }

    /**
     * Same read, merge and write as addSocialPost, but on the calling thread and with no empty-id
     * check.
     */
    override fun addFollowUser(userId: String, index: Long, note: String) {
        val rawJson = store.get("FOLLOW-USER")
        // The inline fallback uses the same type label that initWebData writes for this key.
        val current = runCatching { gson.fromJson(rawJson, WebFollowUserData::class.java) }.getOrNull()
            ?: WebFollowUserData(
                metadata = WebMetaData("followUserV1", System.currentTimeMillis()),
                data = null
            )
        val updated = current.data.orEmpty().toMutableMap()
        val now = System.currentTimeMillis()

        // index is stored as given with no range check; a second call for the same userId replaces
        // the earlier index and note.
        updated[userId] = WebFollowUserData.Data(
            userId,
            index,
            now,
            note
        )

        val nextPayload = WebFollowUserData(
            metadata = WebMetaData(current.metadata.type, now),
            data = updated
        )

        store.put("FOLLOW-USER", gson.toJson(nextPayload))
    }

    /**
     * The tag string is the map key exactly as given, so tags that differ only in case or spacing
     * become separate entries.
     */
    override fun addFollowHashtag(tag: String, note: String) {
        val rawJson = store.get("FOLLOW-HASHTAG")
        val current = runCatching { gson.fromJson(rawJson, WebFollowHashtagData::class.java) }.getOrNull()
            ?: WebFollowHashtagData(
                metadata = WebMetaData("followHashtagV1", System.currentTimeMillis()),
                data = null
            )

        val updated = current.data.orEmpty().toMutableMap()
        val now = System.currentTimeMillis()

        updated[tag] = WebFollowHashtagData.Data(
            tag,
            now,
            note
        )

        val nextPayload = WebFollowHashtagData(
            metadata = WebMetaData(current.metadata.type, now),
            data = updated
        )

        store.put("FOLLOW-HASHTAG", gson.toJson(nextPayload))
    }

    /**
     * Whatever the stored profile data held is discarded; only its metadata type label carries
     * over.
     */
    override suspend fun updateProfile() {
        withContext(dispatcher) {
            val rawJson = store.get("PROFILE")
            val currentProfile = runCatching { gson.fromJson(rawJson, WebProfileData::class.java) }
                .getOrNull()
                ?: defaultProfileData()

            // Takes the identity from the session at the moment of the call.
            val userId = userSession.userId
            val nickname = userSession.nickname

            // The third field is always the literal "updated".
            val updatedProfile = WebProfileData.Data(
                userId,
                nickname,
                "updated"
            )

            val now = System.currentTimeMillis()
            val payload = WebProfileData(
                metadata = WebMetaData(currentProfile.metadata.type, now),
                data = updatedProfile
            )

            store.put("PROFILE", gson.toJson(payload))
        }
    }

    /**
     * The mode string is stored as given, with no check against a set of allowed values.
     */
    override suspend fun updateSocialViewMode(mode: String) {
        withContext(dispatcher) {
            val rawJson = store.get("SOCIAL-VIEW-MODE")
            val currentPayload = runCatching {
                gson.fromJson(rawJson, WebSocialViewModeData::class.java)
            }.getOrNull() ?: defaultSocialViewModeData()

            val now = System.currentTimeMillis()
            // now is written into both the metadata and the data record.
            val nextPayload = WebSocialViewModeData(
                metadata = WebMetaData(currentPayload.metadata.type, now),
                data = WebSocialViewModeData.Data(
                    mode,
                    "updated",
                    now
                )
            )

            store.put("SOCIAL-VIEW-MODE", gson.toJson(nextPayload))
        }
    }

    /**
     * Fallback builders used when a stored document is missing or cannot be parsed; each call
     * stamps a fresh timestamp.
     */
    companion object {
        private fun defaultProfileData() = WebProfileData(
            metadata = WebMetaData("profileV1", System.currentTimeMillis()),
            data = null
        )

        private fun defaultBlockedUserData() = WebBlockedUserData(
            metadata = WebMetaData("blockedUserV1", System.currentTimeMillis()),
            data = null
        )

        private fun defaultSocialPostData() = WebSocialPostData(
            metadata = WebMetaData("socialPostV1", System.currentTimeMillis()),
            data = null
        )

        /**
         * Its type label is carried forward by every later updateSocialViewMode call that starts
         * from this fallback.
         */
        private fun defaultSocialViewModeData() = WebSocialViewModeData(
            metadata = WebMetaData("socialViewModeV1", System.currentTimeMillis()),
            data = null
        )
    }
}
