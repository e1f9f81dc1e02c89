// Stand-in for the Kakao user API's model (not served): the consent items of the account.
package com.kakao.sdk.user.model

data class ScopeInfo(val id: Long, val scopes: List<String>?)
