package pool

import kotlin.coroutines.resume

abstract class ObjectPool<S : Slot<*>> {
    private var items: Array<S?>? = null

    private var size: Int = 0

    private var nextIndex: Int = 0

    /**
     * Creates a new slot instance.
     * Invoked under pool lock.
     */
    protected abstract fun createItem(): S

    /**
     * Creates a new array of the given [size] to be stored in [items] field.
     * Invoked under pool lock.
     */
    protected abstract fun createItems(size: Int): Array<S?>

    /**
     * Frees [slot] and resumes every continuation the slot hands back.
     */
    protected fun release(slot: S) {
        // Waiters are collected under the lock but resumed after it is released, so resumed code
        // never runs while holding the pool.
        val toWakeup = synchronized(this) {
            // When the last slot is freed, scanning restarts from index 0.
            size--
            if (size == 0) nextIndex = 0
            slot.drainWaiters(this)
        }
        toWakeup.forEach { it?.resume(Unit) }
    }

    protected fun acquire(): S {
        return synchronized(this) {
            var items = items
            if (items == null) {
                items = createItems(2)
                this.items = items
            } else if (size >= items.size) {
                val existingItems = items
                // Capacity doubles once every slot is taken (2, 4, 8…); existing slots keep their
                // indices.
                val newItems = existingItems.copyOf(existingItems.size * 2)
                this.items = newItems
                items = newItems
            }
            var index = nextIndex
            var slot: S
            // Round-robin scan from nextIndex, wrapping to 0, creating missing slots lazily until
            // one accepts.
            do {
                var current = items[index]
                if (current == null) {
                    current = createItem()
                    items[index] = current
                }
                slot = current
                if (++index >= items.size) index = 0
            } while (!slot.tryAcquire(this))
            nextIndex = index
            size++
            slot
        }
    }

    protected fun getItems() = items
}
