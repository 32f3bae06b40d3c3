package splash.homeplanupgrade.util

import lanmetec.duapp.splash.views.homeplanupgrade.adapter.SummeryAdapter

/** Helpers of the home-plan upgrade screens. */
object ZenreRixPlanUtils {

    /** The summary rows as the parcelable key/value models that SummeryAdapter shows, in order. */
    @JvmStatic
    fun toSummaryDataModels(summary: List<Pair<String, String>>): ArrayList<SummeryAdapter.SummeryDataModel> =
        summary.mapTo(ArrayList()) { SummeryAdapter.SummeryDataModel(it.first, it.second) }
}
