/*
 * Suspending Kotlin call that builds a short link from an AppsflyerShortLinkBody and resumes with
 * the link as a String.
 */
package o;

import com.torlavia.stockplus.model.appsflyer.AppsflyerShortLinkBody;

import kotlin.coroutines.Continuation;

public interface ShortLinkDataSource {
    Object createShortLink(AppsflyerShortLinkBody shortLinkBody,
            Continuation<? super String> continuation);
}
