package o

import android.text.Spanned

/**
 * Zendesk's Request Footer Item
 */
data class ZendeskRequestFooterItem(val text: Spanned) : ListItem(viewType = 1004)
