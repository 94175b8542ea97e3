package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A collector whose behaviour is chosen by [mode]. */
class StateMachineLambda : FlowCollector<Any?> {
    /**
     * Modes 0 to 4 each give operand and target their own meaning. Any other mode runs operand as
     * an action and then re-emits the value.
     */
    private val mode: Int
    @JvmField internal val target: Any?
    @JvmField internal val operand: Any?

    constructor(operand: Any?, target: Any?, mode: Int) {
        this.mode = mode
        this.operand = operand
        this.target = target
    }

    constructor(downstream: FlowCollector<Any?>, operand: Any?, mode: Int) {
        this.mode = mode
        target = downstream
        this.operand = operand
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Emits the transformed value downstream.
                val downstream = target as FlowCollector<Any?>
                // The transform finishes before anything is emitted downstream.
                downstream.emit((operand as suspend (Any?) -> Any?)(value))
            }
            // Each inner flow is collected to the end before the next outer value is taken.
            1 -> {
                // Collects the flow made from the value into the downstream collector.
                ((operand as (Any?) -> Any?)(value) as Flow<Any?>).collect(InsightsTransform(target!!, 5))
            }
            2 -> {
                // Records a failure of the downstream collector before passing it on.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (operand as Ref.ObjectRef<Any?>).element = e
                    // The exception is rethrown so the collection still ends; the ref only keeps a
                    // copy of it.
                    throw e
                }
            }
            3 -> {
                // Passes values on while the predicate holds, then stops the collection.
                if (!((operand as suspend (Any?) -> Any?)(value) as Boolean)) {
                    // The first value that fails the predicate is not emitted. The exception
                    // carries this collector.
                    throw AbortFlowException(this)
                }
                (target as FlowCollector<Any?>).emit(value)
            }
            4 -> {
                // Stores the first value that matches the predicate and stops the collection.
                if ((operand as suspend (Any?) -> Any?)(value) as Boolean) {
                    (target as Ref.ObjectRef<Any?>).element = value
                    // Collection stops at the first match, so later values never overwrite it.
                    // With no match, the ref keeps its earlier value.
                    throw AbortFlowException(this)
                }
            }
            else -> {
                // Runs the action on the value, then passes it on unchanged.
                val downstream = target as FlowCollector<Any?>
                (operand as suspend (Any?) -> Any?)(value)
                downstream.emit(value)
            }
        }
    }
}
