/*
 * Binds the coex registration success layout by hand. The done button is looked up once, when the
 * binding is built, and every binding hook is a no-op or returns false, because nothing is bound
 * to variables or observed fields.
 */
package o

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import lanmetec.duapp.splash.R
import splash.duapp.lanmetec.customviews.DuButton

/**
 * Binding of fragment_coex_registration_success (registercoex's CoexRegistrationSuccessFragment):
 * its done button. The screen binds no variable.
 */
class CoexRegistrationSuccessBinding(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {

    @JvmField
    val doneButton: DuButton = root.findViewById(R.id.doneButton)

    init {
        // Stores this binding as the root view's tag so it can be retrieved from the view later.
        setRootTag(root)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    /**
     * Every variable id is refused, so setting any variable has no effect.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
