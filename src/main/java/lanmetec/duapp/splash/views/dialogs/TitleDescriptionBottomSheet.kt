/*
 * Shows a bottom sheet with a title, an optional description and a clickable link, all taken from
 * a DataModel passed in the fragment arguments under "data_model". The theme is applied in
 * onCreate. In onViewCreated the sheet takes the data binding from the base class, reads the
 * DataModel with the getParcelable overload that suits the API level, fills the views, and makes
 * the close button dismiss the sheet. DataModel writes its CharSequence fields with TextUtils, so
 * parcelable spans such as URL links survive the trip through the Bundle.
 */
package lanmetec.duapp.splash.views.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.DialogFragment
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import device.BaseNavigator as BottomSheetContract
import device.TitleDescriptionBinding
import app.base2.BaseViewModel as ViewModelFactory

class TitleDescriptionBottomSheet : BaseBottomSheetDialogFragment(), BottomSheetContract {
    lateinit var binding: TitleDescriptionBinding
    lateinit var dataModel: DataModel

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here and not
        // in onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun createViewModel(): ViewModelFactory<*>? {
        // No view model is used, so no factory is supplied.
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.title_description_bottom_sheet_layout
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as TitleDescriptionBinding
        // The binding is told its lifecycle owner, and pending bindings are flushed before the
        // views are filled by hand below.
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()

        arguments?.run {
            // Without this key nothing is bound: the layout keeps its default text and the close
            // button gets no click handler.
            if (containsKey("data_model")) {
                // Handle NPE for data
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the class-checked overload is used; older releases only have the
                    // untyped call, which is now deprecated.
                    getParcelable("data_model", DataModel::class.java)?.let {
                        dataModel = it
                    }
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<DataModel>("data_model")?.let {
                        dataModel = it
                    }
                }

                binding.title.text = dataModel?.title

                // Set Description TextView visibility: GONE if text is empty, VISIBLE otherwise
                binding.description.visibility = if (dataModel?.message?.isNotEmpty() == true) View.VISIBLE else View.GONE
                binding.description.text = dataModel?.message

                binding.link.text = dataModel?.link
                binding.link.isClickable = true
                // LinkMovementMethod is what makes URL spans inside the link text respond to taps;
                // link text without spans shows but does nothing when tapped.
                binding.link.movementMethod = LinkMovementMethod.getInstance()

                binding.closeButton.setOnClickListener { dismiss() }

            }
        }
    }

    data class DataModel(
        val title: String,
        val message: CharSequence,
        val link: CharSequence
    ) : Parcelable {

        /**
         * The write order here must match the read order in createFromParcel (title, then message,
         * then link), or the fields come back swapped or corrupted.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            TextUtils.writeToParcel(message, parcel, flags)
            TextUtils.writeToParcel(link, parcel, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<DataModel> {
            /**
             * The !! holds because title is a non-null String and writeToParcel always writes it
             * first.
             */
            override fun createFromParcel(parcel: Parcel) =
                DataModel(
                    parcel.readString()!!,
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<DataModel?> = arrayOfNulls(size)
        }
    }
}
