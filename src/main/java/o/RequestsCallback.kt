package o

import com.zendesk.service.ZendeskCallback
import zendesk.support.Request

/** Callback of the Support request list (RequestProvider.getAllRequests). */
internal abstract class RequestsCallback : ZendeskCallback<List<Request>>()
