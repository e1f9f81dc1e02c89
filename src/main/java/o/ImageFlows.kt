package o

import com.bumptech.glide.integration.ktx.FlowTarget
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ImageFlows {
    /**
     * Suspends until the producer's channel closes, so the image load stays attached for as long
     * as the flow is collected.
     */
    public suspend fun ProducerScope<*>.loadInto(
        requestManager: ItemReader,
        glide: CommandQueue,
        targetRegistry: TargetRegistry,
    ) {
        // The target sends load results into this producer scope.
        val target =
            FlowTarget(
                this,
                requestManager,
            )

        // The target also serves as the request listener; callbacks run on the calling thread.
        glide.into(
            target,
            target,
            glide,
            Runnable::run,
        )

        // Releases the target once the channel is closed.
        awaitClose {
            targetRegistry.clear(target)
        }
    }
}
