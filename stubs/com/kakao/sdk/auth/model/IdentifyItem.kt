// Stand-in for the Kakao sign-in SDK (not served): identity items a certificate sign-in may
// ask for.
package com.kakao.sdk.auth.model

enum class IdentifyItem {
    CI,
    PHONE_NUMBER,
    NAME,
    BIRTHDAY,
}
