/*
 * Supplies the fixed list of unsubscribe reasons and holds the reason the user picked.
 * buildOptionList makes four options, each with a localized title and an English title that the
 * fragment uses in its navigation event. The first three carry the Unsubscribed action type and
 * the fourth carries Refund. The fragment's adapter sets selectedOption, and the unsubscribe
 * button reads it.
 */
package vas.unsubscribe

import android.content.Context
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.models.optionadapter.OptionListAdapterModel
import lanmetec.duapp.splash.R
import java.util.ArrayList

class UnsubscribeVasFeedbackViewModel(
    factory: RepositoryFactory
) : BaseViewModel<FragmentCallbacks>() {

    /**
     * Stays null until a row is picked, and a null value makes the unsubscribe button only close
     * the sheet.
     */
    var selectedOption: OptionListAdapterModel? = null

    fun buildOptionList(context: Context): ArrayList<OptionListAdapterModel> {
        // A new list is built on each call, so the adapter never shares it with an earlier one.
        val list = ArrayList<OptionListAdapterModel>()
        list.add(
            OptionListAdapterModel(
                context.getString(R.string.option1),
                OptionListAdapterModel.ActionType.Unsubscribed,
                context.getString(R.string.option1en)
            )
        )
        list.add(
            OptionListAdapterModel(
                context.getString(R.string.option2),
                OptionListAdapterModel.ActionType.Unsubscribed,
                context.getString(R.string.option2en)
            )
        )
        list.add(
            OptionListAdapterModel(
                context.getString(R.string.option3),
                OptionListAdapterModel.ActionType.Unsubscribed,
                context.getString(R.string.option3en)
            )
        )
        // This is the only option tagged Refund.
        list.add(
            OptionListAdapterModel(
                context.getString(R.string.option4),
                OptionListAdapterModel.ActionType.Refund,
                context.getString(R.string.option4en)
            )
        )

        return list
    }
}
