/*
 * ViewModelProvider.Factory that builds a ViewModel by finding initializers whose class exactly
 * equals the requested class. Subclasses and superclasses do not match.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelFactory(
    vararg initializers: Initializer<*>
) :
    ViewModelProvider.Factory {
    private val initializers = initializers

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The last initializer registered for the class wins
        var viewModel: T? = null
        // Each matching initializer is invoked. With duplicates, the earlier ones also build
        // instances that are then discarded.
        for (initializer in initializers) {
            if (initializer.viewModelClass == modelClass) {
                viewModel = initializer.initializer(extras) as? T
            }
        }
        // If nothing matches, including when no initializers were given, this throws
        // IllegalArgumentException.
        return viewModel ?: throw IllegalArgumentException(
            "No initializer set for given class ${modelClass.name}"
        )
    }
}
