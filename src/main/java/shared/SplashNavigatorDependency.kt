package shared

import o.SplashPolicy

/**
 * What the splash navigator needs to know about the user to choose the next scene.
 */
interface SplashNavigatorDependency : SplashPolicy
