/*
 * Empty view model that only supplies the success screen's view model type.
 */
package app.complaint.success

import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

class ComplaintSuccessViewModel : BaseViewModel<FragmentCallbacks>() {

}
