package common

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import o.ContextProvider

/** Which feed tab (news or board) the favourite pages show, kept in the app's preferences. */
class PostTabPreference @Inject constructor() {
    private val prefs by lazy { ContextProvider.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }

    private val newsSelected by lazy { MutableStateFlow(prefs.getBoolean(KEY_NEWS_SELECTED, true)) }

    fun newsSelectedFlow(): Flow<Boolean> = newsSelected.asStateFlow()

    /** Stores the tab; with [notify] the flow hands the change to the other pages too. */
    suspend fun setNewsSelected(isNews: Boolean, notify: Boolean) {
        prefs.edit().putBoolean(KEY_NEWS_SELECTED, isNews).apply()
        if (notify) newsSelected.value = isNews
    }

    /** The holding page's names for the same tab choice. */
    fun feedTabFlow(): Flow<Boolean> = newsSelectedFlow()

    suspend fun saveFeedTab(isNews: Boolean, notify: Boolean) = setNewsSelected(isNews, notify)

    private companion object {
        const val PREFS_NAME = "post_tab"
        const val KEY_NEWS_SELECTED = "news_selected"
    }
}
