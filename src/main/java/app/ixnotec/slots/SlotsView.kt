/*
 * Callback through which SlotsViewModel delivers fetched slot days to the fragment.
 */
package app.ixnotec.slots

import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.models.ixnotec.slots.SlotsResponse

public abstract interface SlotsView : FragmentCallbacks {
    public abstract fun onSlotsLoaded(slotsResponse: SlotsResponse): kotlin.Unit
}
