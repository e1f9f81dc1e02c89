/*
 * Lists the three world collection markets; key is a plain constructor parameter, not a stored
 * property.
 */
package com.torlavia.stockplus.network.param

import o.JsonName as ApiField

enum class  WorldCollectionCountryKey(key: String) {
    @ApiField("USA")
    USA("USA"),
    @ApiField("SHANGHAI")
    SHANGHAI("SHANGHAI"),
    @ApiField("HONGKONG")
    HONGKONG("HONGKONG");
}
