/*
 * Creates a View by reflection from a fully qualified class name, preferring the (Context,
 * AttributeSet) constructor and falling back to (Context). Listed reflection failures are printed
 * and yield null; any other exception is rethrown.
 */
package app.ui.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.inflate.api.ViewFactory
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * View工厂
 */
class ViewInflater : ViewFactory {
    @Suppress("TooGenericExceptionThrown")
    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {
        try {
            // asSubclass throws ClassCastException for a class that is not a View, and that
            // exception is not in the printed list, so it is rethrown.
            val viewClass = Class.forName(name).asSubclass(View::class.java)
            val viewConstructor: Constructor<out View>
            val args: Array<out Any?>
            // If the two-argument constructor is missing, the one-argument one is tried. If that
            // is missing too, its NoSuchMethodException reaches the outer catch, which returns
            // null.
            try {
                // 创建View的构造函数参数为 Context，AttributeSet
                viewConstructor = viewClass.getConstructor(*CONSTRUCTOR_SIGNATURE_2)
                args = arrayOf<Any?>(context, attrs)
            } catch (e: NoSuchMethodException) {
                // 创建View的构造函数参数为 Context
                viewConstructor = viewClass.getConstructor(*CONSTRUCTOR_SIGNATURE_1)
                args = arrayOf(context)
            }

            viewConstructor.isAccessible = true
            // 创建View
            return viewConstructor.newInstance(*args)
        } catch (e: Exception) {
            if (e is ClassNotFoundException) {
                e.printStackTrace()
            } else if (e is NoSuchMethodException) {
                e.printStackTrace()
            } else if (e is IllegalAccessException) {
                e.printStackTrace()
            } else if (e is InstantiationException) {
                e.printStackTrace()
            } else if (e is InvocationTargetException) {
                e.printStackTrace()
            } else {
                throw e
            }
        }
        // Reached only after one of the printed reflection failures.
        return null
    }

    companion object {
        private val CONSTRUCTOR_SIGNATURE_1 = arrayOf(Context::class.java)
        private val CONSTRUCTOR_SIGNATURE_2 = arrayOf(Context::class.java, AttributeSet::class.java)
    }
}
