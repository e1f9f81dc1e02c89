// Stand-in for the Kakao sign-in SDK (not served): the tokens of a certificate sign-in and the
// transaction it signed.
package com.kakao.sdk.auth.model

data class CertTokenInfo(val token: OAuthToken, val txId: String)
