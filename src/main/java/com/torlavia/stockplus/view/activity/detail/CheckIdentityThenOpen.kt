package com.torlavia.stockplus.view.activity.detail

/**
 * 본인인증 확인 결과가 false이면 후속 처리를 수행합니다.
 */
internal suspend fun DetailActivity.checkIdentityThenOpen() {
    if (!this.identityVerificationManager()
            .verifyIdentityIfNeeded()
    ) {
        // Runs only when verifyIdentityIfNeeded returns false.
        this.onIdentityUnverified()
    }
}
