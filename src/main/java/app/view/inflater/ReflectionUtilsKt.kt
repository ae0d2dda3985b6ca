package app.view.inflater

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Sets the field value, silently ignoring an IllegalAccessException.
 */
inline fun Field.setFieldQuietly(obj: Any, value: Any) {
    // Only IllegalAccessException is swallowed; a value of the wrong type still throws
    // IllegalArgumentException.
    try {
        set(obj, value)
    } catch (e: IllegalAccessException) {
    }
}

/**
 * Invokes the method if there is one, silently ignoring access and invocation failures.
 */
inline fun invokeQuietly(method: Method?, target: Any, vararg args: Any?) {
    if (method == null) return

    try {
        // An exception thrown by the method itself arrives wrapped in InvocationTargetException
        // and is dropped; the return value is discarded.
        method.invoke(target, *args)
    } catch (e: IllegalAccessException) {
    } catch (e: InvocationTargetException) {
    }
}

/**
 * Search the given class for a method with a given method name, returning the Method object if it's
 * found, and null if it's not found.
 */
fun Class<*>.findMethod(methodName: String): Method? {
    // methods holds only public members, inherited ones included; the first name match wins
    // whatever its parameters, so overloads give no defined choice.
    for (method in methods) {
        if (method.name == methodName) {
            method.isAccessible = true
            return method
        }
    }

    return null
}
