// Stand-in for the Kakao sign-in SDK (not served): the kinds of certificate sign-in.
package com.kakao.sdk.auth.model

enum class CertType(val value: String) {
    K2100("K2100"),
    K2220("K2220"),
    K3220("K3220"),
}
