package com.torlavia.stockplus.di.module

/**
 * A module slot of the app component (BaseApplication creates it). Its provide methods are not in
 * the tree, so the component takes nothing from it.
 */
class RepositoryModule
