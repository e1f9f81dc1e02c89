/*
 * Routes steps to one handler per phase and passes messages through those handlers in a fixed
 * order.
 */
package app
import com.seltavel.cloud.Config

import app.Step.Phase

open class StepPipeline {
    lateinit var config: Config
    internal val handlers: Map<Phase, PhaseHandler> =
        mapOf(
            Phase.Before to PhaseHandler(ArrayList()),
            Phase.Enrichment to PhaseHandler(ArrayList()),
            Phase.Destination to PhaseHandler(ArrayList()),
            Phase.Utility to PhaseHandler(ArrayList()),
        )

    /**
     * Each phase's output feeds the next, and a null result skips all later phases. Utility is
     * never run here.
     */
    open fun runAll(message: Message) {
        transform(Phase.Before, message)
            .let { transform(Phase.Enrichment, it) }
            .let { transform(Phase.Destination, it) }
    }

    fun process(step: Step) {
        // config must be assigned before this is called, or the lateinit access throws.
        step.prepare(config)
        handlers[step.phase]?.dispatch(step)
    }

    fun forEachStep(apply: (Step) -> Unit) {
        // mapOf keeps insertion order, so handlers are visited Before, Enrichment, Destination,
        // then Utility.
        for (entry in handlers.entries) {
            entry.value.forEach(apply)
        }
    }

    private fun transform(phase: Phase, message: Message?): Message? {
        return message?.let {
            handlers[phase]?.transform(it)
        }
    }
}
