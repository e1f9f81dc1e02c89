package app

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

/**
 * What ZendeskManager.initialize runs between the Zendesk init and the Support init: Support
 * needs an identity, so one that has none yet starts as anonymous (authenticate replaces it with
 * the signed-in user's JWT identity later).
 */
object ZendeskHooks {

    @JvmStatic
    fun afterInit() {
        if (Zendesk.INSTANCE.identity == null) {
            Zendesk.INSTANCE.identity = AnonymousIdentity()
        }
    }
}
