package o

import android.text.Spanned
import app.RequestListItem as ListItem

/**
 * Zendesk's Request Footer Item
 */
data class ZendeskRequestFooterItem(val text: Spanned) : ListItem(viewType = 1004)
