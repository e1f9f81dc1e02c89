package app

import android.graphics.ImageFormat
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

internal object RequestSender {

    // The calls below go through reflection; resolved methods are cached by key.
    @JvmStatic
    fun send(
        labelId: String?,
        loaderId: String?,
        provider: String?,
        download: String?,
        referencedAssociation: String?,
        selectedIndexOfAssetChange: String?,
        assetFtueEnteredSessionId: Int,
        patternId: PatternId?,
        scope: ShadowHost?,
        batch: Sink<Response>,
        onCompletion: () -> Unit,
    ) {
        val account = Classifiers.instance()
        account.labelId = labelId
        account.loaderId = loaderId
        account.provider = provider
        account.download = download
        account.referencedAssociation = referencedAssociation
        account.selectedIndexOfAssetChange = selectedIndexOfAssetChange
        account.patternId = patternId
        val config = AppGlobals.sizeProvider().config()
        // configValue is assigned only when a config and its entry both exist; otherwise it keeps
        // its previous value.
        if (config != null && config.entry() != null) {
            val entry = config.entry()
            account.configValue = entry?.value()
        }
        account.assetFtueEnteredSessionId = assetFtueEnteredSessionId
        val session = AppGlobals.session()
        try {
            // Each reflected method is looked up once under its numeric key and reused from the
            // table afterwards.
            var getter = ReflectionTable.methods[409365690]
            if (getter == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                getter = (ReflectionTable.loadClass(
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                    38 - View.MeasureSpec.getMode(0),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 150,
                ) as Class<*>).getMethod("setRepresentative")
                ReflectionTable.methods.put(409365690, getter)
            }
            // The session's pattern id is captured before the request, so the request carries the
            // current value.
            account.sessionPatternId = (getter as Method).invoke(session) as PatternId?
        } catch (e: Throwable) {
            // Reflective calls wrap failures; rethrowing the cause surfaces the real exception, or
            // the original when there is no cause.
            throw e.cause ?: e
        }

        val registrar = object : Registrar<Response>(batch) {

            override fun onResult(player: Compact, batchAt: Boolean) {
                // A batch-end signal only runs onCompletion and forwards no response.
                if (batchAt) {
                    onCompletion()
                    return
                }
                // A result carrying a temperature gradient is handled as a colour update and is
                // not passed to the batch.
                if (player.ScreenAttributeBuilder.temperatureGradient != null) {
                    val root = player.sourceAndEpoch.root
                    val gradient: TemperatureGradient = player.ScreenAttributeBuilder.temperatureGradient
                    // This fails with a null-pointer exception when scope is null and a gradient
                    // arrives.
                    Shadow.updateColors(root, gradient, scope!!, this)
                    return
                }
                val currentSession = AppGlobals.session()
                val newPatternId = player.ScreenAttributeBuilder.response.patternId
                try {
                    var setter = ReflectionTable.methods[-142761535]
                    if (setter == null) {
                        setter = (ReflectionTable.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            38 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 150,
                        ) as Class<*>).getMethod("isValidPerfMetric", PatternId::class.java)
                        ReflectionTable.methods.put(-142761535, setter)
                    }
                    (setter as Method).invoke(currentSession, newPatternId)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val response: Response = player.ScreenAttributeBuilder.response
                batch.accept(response)
            }
        }

        try {
            var submit = ReflectionTable.methods[-1464524994]
            if (submit == null) {
                submit = (ReflectionTable.loadClass(
                    (35712 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    (android.os.Process.myTid() shr 22) + 19,
                    942 - ImageFormat.getBitsPerPixel(0),
                ) as Class<*>).getMethod("isValidPerfMetric", Request::class.java, ResultCallback::class.java)
                ReflectionTable.methods.put(-1464524994, submit)
            }
            (submit as Method).invoke(null, account, registrar)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
