package device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lanmetec.duapp.datamodels.models.telneza.ListOfMSISDNItem

/** The line selected across an activity's screens; cleared when a screen closes its journey. */
class SharedViewModel : ViewModel() {
    val select = MutableLiveData<ListOfMSISDNItem?>()

    fun clearSelection() {
        select.value = null
    }
}
