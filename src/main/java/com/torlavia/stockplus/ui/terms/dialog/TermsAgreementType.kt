/*
 * Declares two terms-agreement kinds as constants with no attached data or behavior.
 */
package com.torlavia.stockplus.ui.terms.dialog

enum class TermsAgreementType {
    SIGN_UP,
    TERMS_AGREEMENT
}
