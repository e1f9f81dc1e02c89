// Stand-in for the Kakao user API's model (not served): the service terms the account withdrew.
package com.kakao.sdk.user.model

data class UserRevokedServiceTerms(val id: Long, val revokedServiceTerms: List<String>?)
