package com.torlavia.stockplus.core.data.repository

/**
 * A module slot of the app component (BaseApplication creates it). Its provide methods are not in
 * the tree, so the component takes nothing from it.
 */
class DataRepositoryModule
