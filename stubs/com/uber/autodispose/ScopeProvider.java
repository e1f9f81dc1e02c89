// Stand-in for AutoDispose (not served): gives the completable whose end ends a subscription.
package com.uber.autodispose;

import io.reactivex.CompletableSource;

public interface ScopeProvider {
    CompletableSource requestScope() throws Exception;
}
