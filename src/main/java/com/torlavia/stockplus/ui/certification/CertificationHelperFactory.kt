/*
 * Supplies a new CertificationHelper on every call, for use wherever a no-argument factory
 * function is expected.
 */
package com.torlavia.stockplus.ui.certification

import common.CertificationHelper

/**
 * CertificationHelper 인스턴스를 생성하는 람다 객체
 */
internal object CertificationHelperFactory : () -> CertificationHelper {
    override fun invoke(): CertificationHelper = CertificationHelper()
}
