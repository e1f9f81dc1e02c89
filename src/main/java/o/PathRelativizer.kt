/*
 * Declares one contract made of parameterless queries returning String, Long, Int, Boolean, Float,
 * Set<String> or one of the two imported setting enums, together with same-named overloads that
 * take one or two arguments. Most of those overloads return nothing. A few return a value:
 * validateMetric(String) and cacheValue(String) return Int, and screenSetting(String) returns
 * Long. Kotlin picks among same-named members only by argument types, so callers must pass exactly
 * the type of the variant they want. The interface fixes no order of calls and no link between a
 * query and its overloads; both are left to implementations.
 */
package o

import com.torlavia.stockplus.core.model.setting.DetailFirstScreenType
import com.torlavia.stockplus.core.model.setting.UsaStockTickerType

interface PathRelativizer {
    fun notifyUnsubscribe()
    fun setIosMarketParams(): String
    fun updateHead(): Long
    fun categories(): Set<String>
    fun getUsaTickerType(): UsaStockTickerType
    /**
     * Has a second overload, validateMetric() at the end of this group, which takes no key and
     * returns String rather than Int.
     */
    fun validateMetric(key: String): Int
    fun separatorState(): Int
    fun hasFeature()
    fun label(): String
    fun ignoredKeys(): Long
    fun sendPushRegistrationRequest(): String
    fun indexOfKeyframe(): Boolean
    fun readMicros()
    fun getMaxSymbol(): Boolean
    fun retryCount(): Int
    fun getPredefinedCategories(): Float
    fun getSupportButtonTintMode()
    fun defaultSpring(): String
    fun isLayoutRequested(): Boolean
    fun addressOffset(): Long
    fun getMaxElevation(): String
    fun nodeId(): Long
    fun addressFilter(): Boolean
    fun lastDeleteTime(): Long
    /**
     * This overload takes Set<String>, while the parameterless ignoredKeys() above returns Long,
     * so reading back a written value is not implied by the types.
     */
    fun ignoredKeys(keys: Set<String>)
    fun setRepresentative(): String
    fun hasMessage(): Boolean
    fun pendingCount(): Long
    fun printStackTrace(): Boolean
    fun scheduleImpl(): Long
    fun isUnique(): Boolean
    fun makeKey()
    fun getEndY(): Boolean
    fun setSpanStyles(): Boolean
    fun cacheValue(): Boolean
    fun isDecoratedIdentitySupported(): Long
    fun wipeDevice(): Boolean
    fun isAnimating(): Boolean
    fun validateMetric(): String
    fun getEndX(): Boolean

    /**
     * With only a Long overload in this family, a plain literal such as updateCustomInfoIndex(5)
     * still compiles, because Kotlin types the literal as Long.
     */
    fun updateCustomInfoIndex(): Long
    fun updateCustomInfoIndex(value: Long)
    fun updateCustomInfoIndex(key: String)
    fun updateCustomInfoIndex(enabled: Boolean)

    fun cacheValue(key: String): Int
    fun cacheValue(value: Long)
    fun cacheValue(enabled: Boolean)

    fun isShortName(): Boolean

    fun unshareCollision(): Boolean
    fun unshareCollision(value: Long)
    fun unshareCollision(key: String)
    fun unshareCollision(enabled: Boolean)

    /**
     * With both Int and Long overloads here, ignoredKeys(3) resolves to the Int one and
     * ignoredKeys(3L) to the Long one.
     */
    fun ignoredKeys(count: Int)
    fun ignoredKeys(value: Long)
    fun ignoredKeys(key: String)
    fun ignoredKeys(key: String, count: Int)
    fun ignoredKeys(enabled: Boolean)

    fun setRepresentative(enabled: Boolean)

    fun reset()

    /**
     * categories(5) selects the Int overload and categories(5L) the Long one, while
     * categories(key, 5) uses the two-argument form.
     */
    fun categories(count: Int)
    fun categories(value: Long)
    fun categories(type: UsaStockTickerType)
    fun categories(key: String)
    fun categories(key: String, count: Int)
    fun categories(enabled: Boolean)

    fun validateMetric(value: Long)
    fun validateMetric(type: DetailFirstScreenType)
    fun validateMetric(enabled: Boolean)

    fun pendingCount(enabled: Boolean)
    fun addressFilter(value: Long)
    fun isFlowActive(): Boolean
    fun retryCount(enabled: Boolean)
    fun separatorState(enabled: Boolean)
    fun setIconSize(): Long
    fun setViewTopMarginAndGravity(): Long
    fun addressFilter(key: String)
    fun addressFilter(enabled: Boolean)
    fun addressOffset(value: Long)
    fun addressOffset(key: String)
    fun addressOffset(enabled: Boolean)
    fun setIconSize(value: Long)
    fun setIconSize(key: String)
    fun setIconSize(enabled: Boolean)

    fun isSupportEnabled(): Boolean
    fun isCompactMode(): Boolean

    /**
     * The parameterless form returns the enum, but the String form returns Long, so the two reads
     * do not share a result type.
     */
    fun screenSetting(): DetailFirstScreenType
    fun screenSetting(key: String): Long
    fun screenSetting(value: Float)
    fun screenSetting(value: Long)
    fun screenSetting(key: String, value: Long)
    fun screenSetting(enabled: Boolean)
}
