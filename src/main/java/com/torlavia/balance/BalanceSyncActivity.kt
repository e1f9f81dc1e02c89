package com.torlavia.balance

import androidx.appcompat.app.AppCompatActivity

/**
 * The trading module's balance sync screen: SplitInitializer opens it beside the main screen and
 * the trading router opens it for its sync step. Its handlers in this package (the sync request,
 * its result dialogs) need their module's models, which the tree does not hold yet.
 */
class BalanceSyncActivity : AppCompatActivity()
