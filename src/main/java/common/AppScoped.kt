package common

import javax.inject.Scope

/** One instance for the whole application (the app component's scope). */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScoped
