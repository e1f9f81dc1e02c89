/*
 * Eight constants, whose ordinals follow the order in which they are declared.
 */
package com.torlavia.stockplus.di

enum class KsHttps {
    APP_IRON,
    APPS_FLYER,
    AUTH,
    BASKET,
    MAIN,
    PAGES,
    SEARCH,
    VTRADE,
}
