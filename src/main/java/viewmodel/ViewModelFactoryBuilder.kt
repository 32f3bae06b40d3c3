/*
 * Collects class-to-lambda initializers in insertion order and turns them into a ViewModelFactory.
 * For the same class, a later add overrides an earlier one.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    private val initializers = mutableListOf<Initializer<*>>()
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (CreationExtras) -> T
    ) {
        initializers.add(
            Initializer(
                clazz.java,
                initializer
            )
        )
    }

    fun build(): ViewModelProvider.Factory {
        // Copies the list into an array, so adds made after build don't affect this factory.
        return ViewModelFactory(*initializers.toTypedArray())
    }

}
