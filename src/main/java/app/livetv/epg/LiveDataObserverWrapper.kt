/*
 * Wraps a Kotlin function as a LiveData Observer and exposes it as the function delegate, so each
 * update calls that function.
 */
package app.livetv.epg

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverWrapper(private val function: (Any) -> Unit) : FunctionAdapter,
    Observer<Any> {
    override fun getFunctionDelegate() = function

    override fun onChanged(t: Any) {
        function.invoke(t)
    }

    /**
     * Equal to any observer whose function delegate equals this one, and hashCode below hashes the
     * same delegate so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
