/*
 * Persists sessions as JSON strings in SharedPreferences, one entry per session id, plus a pointer
 * entry that names the current open session. saveSession() writes the session, adds an end time if
 * it lacks one, and sets or clears the pointer. openSession follows the pointer to rebuild a
 * Session, and deleteSession() removes the entry and any pointer that names it. Each write batches
 * its changes in one editor and applies them together.
 */
package app.core

import common.SessionStore

import android.content.Context
import android.content.SharedPreferences
import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.nowInSecondsPrecise
import com.braze.support.getCacheFileSuffix
import org.json.JSONException
import org.json.JSONObject
import com.torlavia.stockplus.core.model.realtime.Session

internal class SessionStorage(
    context: Context,
    apiKey: String?,
    endpoint: String?
) : SessionStore {

    /**
     * The file name joins a fixed key with a suffix derived from the API key and endpoint, so each
     * such pair keeps its own sessions.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        SESSION_STORAGE_KEY + getCacheFileSuffix(context, apiKey, endpoint),
        Context.MODE_PRIVATE
    )

    override val openSession: Session?
        get() {
            if (!preferences.contains(CURRENT_OPEN_SESSION_KEY)) {
                brazelog { "No stored open session in storage." }
                return null
            }

            return try {
                val currentKey = preferences.getString(CURRENT_OPEN_SESSION_KEY, "")
                // If the pointed-to entry is missing, the empty fallback fails to parse, so the
                // catch returns null.
                val openSession = preferences.getString(currentKey, "") ?: ""
                val obj = JSONObject(openSession)
                Session(obj)
            } catch (e: JSONException) {
                brazelog(E, e) { "Could not create new mutable session for open session." }
                null
            }
        }

    override fun saveSession(session: Session) {
        val sessionId = session.sessionId.toString()
        val sessionInfo = session.toJson()
        val editor = preferences.edit()

        // We need to ensure an end-time is set
        setEndTime(sessionInfo)

        editor.putString(sessionId, sessionInfo.toString())

        // A session that has not ended becomes the current open session; an ended one is cleared from that slot.
        if (!session.isSessionEnded) {
            editor.putString(CURRENT_OPEN_SESSION_KEY, sessionId)
        } else {
            // Clearing only when the pointer names this session leaves another session's open
            // pointer intact.
            if (preferences.getString(CURRENT_OPEN_SESSION_KEY, "") == sessionId) {
                editor.remove(CURRENT_OPEN_SESSION_KEY)
            }
        }

        // apply() commits asynchronously, so the session entry and the pointer change land
        // together.
        editor.apply()
    }

    override fun deleteSession(sessionId: String) {
        val editor = preferences.edit()
        editor.remove(sessionId)

        val openSessionId = preferences.getString(CURRENT_OPEN_SESSION_KEY, null)
        if (sessionId == openSessionId) {
            editor.remove(CURRENT_OPEN_SESSION_KEY)
        }

        editor.apply()
    }

    private fun setEndTime(sessionInfo: JSONObject) {
        // An existing end time is kept; if adding the current time fails, the session is saved
        // without one.
        if (!sessionInfo.has(END_TIME)) {
            try {
                sessionInfo.put(END_TIME, nowInSecondsPrecise())
            } catch (e: JSONException) {
                brazelog(E, e) { "Failed to set end time to now for session json data" }
            }
        }
    }

    companion object {
        private const val END_TIME = "end_time"
        private const val SESSION_STORAGE_KEY = "com.appboy.storage.session_storage"
        private const val CURRENT_OPEN_SESSION_KEY = "current_open_session"
    }
}
