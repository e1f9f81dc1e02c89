package o

import android.util.Log
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal

/**
 * The order request senders of [RealtimeViewModel]: one per [RequestKind] (and route). Each checks
 * what the request needs (a signed-in session, the order API id, the company) and then needs the
 * broker order API to send it over. The tree holds no order API interface for these requests (its
 * TradeRepository records the user's own buy logs only), so each one answers a
 * [CallbackEvent.Failed] naming that missing API instead of sending.
 */
internal object OrderRequestSender {

    private const val TAG = "OrderRequestSender"

    fun send(
        sender: String,
        session: RealtimeSessionStore.Session?,
        apisId: String?,
        draft: RequestDraft,
        companyId: String?,
        subject: PublishSubject<CallbackEvent>,
        screen: String,
    ) {
        val message = when {
            session == null -> "$sender: no signed-in session"
            apisId.isNullOrEmpty() -> "$sender: no order API id"
            companyId.isNullOrEmpty() -> "$sender: no company chosen"
            else -> missingApi(sender, draft.kind.name)
        }
        Log.w(TAG, "$screen: $message")
        subject.onNext(CallbackEvent.Failed(draft.kind, message))
    }

    fun missingApi(sender: String, what: String): String =
        "$sender: the broker order API for $what requests is not in this build"
}

object StandardRequest {
    @JvmStatic
    fun send(
        session: RealtimeSessionStore.Session?, apisId: String?, draft: RequestDraft, companyId: String?,
        subject: PublishSubject<CallbackEvent>, screen: String,
    ) = OrderRequestSender.send("StandardRequest", session, apisId, draft, companyId, subject, screen)
}

object RoutedPrimaryRequest {
    @JvmStatic
    fun send(
        session: RealtimeSessionStore.Session?, companyId: String?, apisId: String?, draft: RequestDraft,
        subject: PublishSubject<CallbackEvent>, screen: String,
    ) = OrderRequestSender.send("RoutedPrimaryRequest", session, apisId, draft, companyId, subject, screen)
}

object RoutedFallbackRequest {
    @JvmStatic
    fun send(
        session: RealtimeSessionStore.Session?, apisId: String?, draft: RequestDraft, companyId: String?,
        subject: PublishSubject<CallbackEvent>, screen: String,
    ) = OrderRequestSender.send("RoutedFallbackRequest", session, apisId, draft, companyId, subject, screen)
}

object DirectRequest {
    @JvmStatic
    fun send(
        session: RealtimeSessionStore.Session?, apisId: String?, draft: RequestDraft, companyId: String?,
        subject: PublishSubject<CallbackEvent>, screen: String,
    ) = OrderRequestSender.send("DirectRequest", session, apisId, draft, companyId, subject, screen)
}

object DetailedRequest {
    @JvmStatic
    fun send(
        session: RealtimeSessionStore.Session?, apisId: String?, draft: RequestDraft, companyId: String?,
        subject: PublishSubject<CallbackEvent>, screen: String,
    ) = OrderRequestSender.send("DetailedRequest", session, apisId, draft, companyId, subject, screen)
}

object SecondaryRequest {
    @JvmStatic
    fun send(
        session: RealtimeSessionStore.Session?, apisId: String?, draft: RequestDraft, companyId: String?,
        subject: PublishSubject<CallbackEvent>, screen: String,
    ) = OrderRequestSender.send("SecondaryRequest", session, apisId, draft, companyId, subject, screen)
}

object AlternatePrimaryRequest {
    @JvmStatic
    fun send(
        session: RealtimeSessionStore.Session?, apisId: String?, draft: RequestDraft, companyId: String?,
        subject: PublishSubject<CallbackEvent>, screen: String,
    ) = OrderRequestSender.send("AlternatePrimaryRequest", session, apisId, draft, companyId, subject, screen)
}

object AlternateFallbackRequest {
    @JvmStatic
    fun send(
        session: RealtimeSessionStore.Session?, apisId: String?, draft: RequestDraft, companyId: String?,
        subject: PublishSubject<CallbackEvent>, screen: String,
    ) = OrderRequestSender.send("AlternateFallbackRequest", session, apisId, draft, companyId, subject, screen)
}

object IdentifiedRequest {
    @JvmStatic
    fun send(
        session: RealtimeSessionStore.Session?, apisId: String?, draft: RequestDraft, companyId: String?,
        subject: PublishSubject<CallbackEvent>, screen: String,
    ) = OrderRequestSender.send("IdentifiedRequest", session, apisId, draft, companyId, subject, screen)
}

/** The order submit (side, strike price, lots, action, lot size, position) of [RealtimeViewModel]. */
object SubmitRequest {
    @JvmStatic
    fun send(
        session: RealtimeSessionStore.Session?, apisId: String?, userId: String?, type: SubmitType,
        strikePrice: BigDecimal, lots: String, action: String, lotSize: String, position: Int?,
        companyId: String?, subject: PublishSubject<SubmitResult>, screen: String,
    ) {
        val message = when {
            session == null -> "SubmitRequest: no signed-in session"
            apisId.isNullOrEmpty() || userId.isNullOrEmpty() -> "SubmitRequest: no order API id or user id"
            companyId.isNullOrEmpty() -> "SubmitRequest: no company chosen"
            else -> OrderRequestSender.missingApi("SubmitRequest", "$type $action")
        }
        Log.w("OrderRequestSender", "$screen: $message")
        subject.onNext(SubmitResult.Failed(message))
    }
}
