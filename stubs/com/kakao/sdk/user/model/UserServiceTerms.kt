// Stand-in for the Kakao user API's model (not served): the service terms the account agreed to.
package com.kakao.sdk.user.model

data class UserServiceTerms(val id: Long, val serviceTerms: List<String>?)
