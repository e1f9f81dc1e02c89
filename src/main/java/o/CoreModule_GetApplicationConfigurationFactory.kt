package o

/**
 * The list-row base under the name its rows use: [app.ViewTypeItem] (position and view type, both
 * 0 by default).
 */
typealias CoreModule_GetApplicationConfigurationFactory = app.ViewTypeItem
