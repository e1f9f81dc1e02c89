/*
 * Declares a Hilt entry point that initializes a SplitInitializer, and from looks up its
 * implementation in the application's component.
 */
package realtime

import android.content.Context

import com.torlavia.stockplus.startup.SplitInitializer
import dagger.hilt.android.EntryPointAccessors

/**
 * [SplitInitializer]를 다루는 핸들러.
 * [from]은 애플리케이션 컨텍스트에서 [SplitInitializerHandler] 구현체를 찾는다.
 */
interface SplitInitializerHandler {
	/**
	 * [SplitInitializer]를 초기화한다.
	 */
	fun initialize(splitInitializer: SplitInitializer)

	companion object {
		fun from(context: Context): SplitInitializerHandler {
			// Entry points are resolved from the application context, so a null one throws
			// IllegalStateException.
			val applicationContext = context.applicationContext ?: throw IllegalStateException()
			return EntryPointAccessors.fromApplication(
				applicationContext,
				SplitInitializerHandler::class.java
			)
		}
	}
}
