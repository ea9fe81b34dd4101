/*
 * Looks up Throwable's addSuppressed and getSuppressed once by reflection, and lets subclasses
 * attach suppressed exceptions or create a Kotlin Random.
 */
package app.throwable

import java.lang.reflect.Method
import kotlin.random.Random
import kotlin.random.asKotlinRandom

abstract class ThrowableSupport {

    object ThrowableMethods {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            // The name is checked first, so single() only runs on methods named addSuppressed. It
            // throws if such a method has other than one parameter.
            it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java
        }

        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }

    // 通过反射调用 Throwable.addSuppressed；该方法不存在时什么都不做
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createRandom(): Random = java.util.Random().asKotlinRandom()
}
