/*
 * Builds a view by loading the class called name and calling its (Context, AttributeSet)
 * constructor, or else its (Context) constructor. Reflection failures are printed and give null,
 * so inflation can fall back elsewhere. Any other exception is rethrown.
 */
package app.view.inflater

import android.content.Context
import android.util.AttributeSet
import android.view.View
import inflation.ViewFactory
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

internal class ReflectiveViewFactory : ViewFactory {

    private companion object {
        val contextConstructorSignature = arrayOf<Class<*>>(Context::class.java)
        val contextAttributeSetConstructorSignature = arrayOf<Class<*>>(Context::class.java, AttributeSet::class.java)
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        return try {
            // name must be fully qualified, or Class.forName fails and the result is null.
            // asSubclass throws ClassCastException for a class that is not a View, and that
            // exception is rethrown.
            val viewClass = Class.forName(name).asSubclass(View::class.java)
            var ctor: Constructor<out View>
            var args: Array<out Any?>

            try {
                ctor = viewClass.getConstructor(*contextAttributeSetConstructorSignature)
                args = arrayOf(context, attrs)
            } catch (e: NoSuchMethodException) {
                // getConstructor finds only public constructors. If this second lookup also fails,
                // the outer catch returns null.
                ctor = viewClass.getConstructor(*contextConstructorSignature)
                args = arrayOf(context)
            }

            ctor.isAccessible = true
            ctor.newInstance(*args)
        } catch (e: Exception) {
            // InvocationTargetException wraps any exception thrown inside the view's own
            // constructor, so that case also returns null.
            when (e) {
                is ClassNotFoundException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InstantiationException,
                is InvocationTargetException -> {
                    e.printStackTrace()
                    null
                }
                else -> throw e
            }
        }
    }
}
