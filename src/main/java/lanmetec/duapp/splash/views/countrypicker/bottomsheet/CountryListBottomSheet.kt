/*
 * Shows a bottom sheet with a header, a list of countries and a search field that narrows the list
 * as the user types. newInstance stores a CountryListModel in the fragment arguments, and
 * onViewCreated reads it back after the binding is ready. setupViews then fills the header and
 * adapter and adds a text watcher. Each edit runs the adapter's filter and sends the match count
 * to CountryListFilterListener, which switches between the list and the error views.
 * CountryListModel writes the item count, each item and then the title to a parcel, and its parcel
 * constructor reads them back in that same order.
 */
package lanmetec.duapp.splash.views.countrypicker.bottomsheet

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.databinding.BottomSheetCountryListBinding
import countrylist.CountrySearchAdapter
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.CountryModelLocal

class CountryListBottomSheet : BaseBottomSheetFragment() {
    /**
     * Created only when the model has a list; while it is null, typing in the search field does
     * nothing because every call on it is null-safe.
     */
    private var adapter: CountrySearchAdapter? = null
    private var model: CountryListModel? = null
    /**
     * Public so CountryListFilterListener can change view visibility after each filter pass; set
     * in onViewCreated, so reading it earlier throws.
     */
    lateinit var viewBinding: BottomSheetCountryListBinding

    override fun getVariableId(): Int =0

    override fun getLayoutId(): Int = R.layout.bottom_sheet_country_list

    override fun createViewModel(): BaseViewModel<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, and onCreate comes before that point.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding= getBinding() as BottomSheetCountryListBinding
        viewBinding.lifecycleOwner=this
        viewBinding.executePendingBindings()
        // The key must match the one newInstance uses; with no arguments, model stays null and
        // setupViews leaves the header empty and the list unfilled.
        val countryList: CountryListModel? = arguments?.getParcelable("COUNTRY_MODEL_KEY")
        if (countryList != null) {
            model = countryList
        }
        setupViews()
    }

    private fun setupViews() {
        viewBinding.tvHeader.text=model?.title
        model?.list?.let { list ->
            viewBinding.rvList.visibility = View.VISIBLE
            adapter = CountrySearchAdapter(requireContext())
            adapter?.setItems(list)
            viewBinding.rvList.adapter = adapter
        }
        viewBinding.edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filter.filter works off the main thread and calls the listener back on it, so
                // each keystroke can start a new pass with a fresh listener.
                adapter?.filter?.filter(s, CountryListFilterListener(this@CountryListBottomSheet))
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    companion object {
        @JvmField
        val TAG = CountryListBottomSheet::class.java.simpleName

        @JvmStatic
        fun newInstance(info: CountryListModel): CountryListBottomSheet {
            return CountryListBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("COUNTRY_MODEL_KEY", info)
                }
            }
        }
    }

    /**
     * Parcel layout is an int count, the items, then the title; for two countries it writes 2,
     * item, item, title.
     */
    class CountryListModel(val list: List<CountryModelLocal>,val title:String) : Parcelable {
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
            List(parcel.readInt()) {
                // Each item is read with this class's loader, and the cast drops the nullable
                // element type that readParcelable returns.
                parcel.readParcelable<CountryModelLocal>(CountryListModel::class.java.classLoader)
            } as List<CountryModelLocal>,
                parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(list.size)
            for (item in list) {
                parcel.writeParcelable(item, flags)
            }
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CountryListModel) return false

            if (list != other.list) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = list.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }


        override fun toString(): String {
            return "CountryListModel(list=$list, title=$title)"
        }


        /**
         * Parcelable needs this CREATOR to rebuild the model when the arguments bundle is
         * restored.
         */
        companion object CREATOR : Parcelable.Creator<CountryListModel> {
            override fun createFromParcel(parcel: Parcel): CountryListModel {
                return CountryListModel(parcel)
            }

            override fun newArray(size: Int): Array<CountryListModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
