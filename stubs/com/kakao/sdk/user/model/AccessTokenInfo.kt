// Stand-in for the Kakao user API's model (not served): the signed-in token's details.
package com.kakao.sdk.user.model

data class AccessTokenInfo(val id: Long?, val expiresIn: Long, val appId: Int)
