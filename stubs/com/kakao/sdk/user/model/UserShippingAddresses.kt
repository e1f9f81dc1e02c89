// Stand-in for the Kakao user API's model (not served): the account's shipping address ids.
package com.kakao.sdk.user.model

data class UserShippingAddresses(val userId: Long?, val shippingAddressIds: List<Long>?)
