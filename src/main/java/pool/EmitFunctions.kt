/*
 * Casts FlowCollector.emit once into a three-argument function taking collector, value and
 * continuation; getEmitFunction returns that cached instance.
 */
package pool

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
private val emitFunction =
    FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>

fun getEmitFunction(): Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> {
    return emitFunction
}
