/*
 * Creates a new SimpleTradeController on each call, with no dependencies passed in.
 */
package com.torlavia.simpletrade.di

import com.torlavia.simpletrade.SimpleTradeController

object SimpleTradeModule {

    fun provideSimpleTradeController(): SimpleTradeController {
        return SimpleTradeController()
    }

}
