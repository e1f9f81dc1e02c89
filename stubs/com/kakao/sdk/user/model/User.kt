// Stand-in for the Kakao sign-in SDK (not served): the signed-in account.
package com.kakao.sdk.user.model

data class User(val id: Long?)
