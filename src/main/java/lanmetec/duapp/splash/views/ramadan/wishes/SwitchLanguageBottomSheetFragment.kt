/*
 * Shows a bottom sheet where the user picks English or Arabic, and reports the choice through a
 * LanguageSelectionListener supplied at construction. The current language passed in decides which
 * option is greyed and disabled, so only the other language stays tappable. Click listener objects
 * built around the fragment are handed to the views, and the static companion helpers take the
 * fragment explicitly. Each select helper sends EN or AR to the listener and then dismisses the
 * sheet, while the close helper only dismisses.
 */
package lanmetec.duapp.splash.views.ramadan.wishes

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import device.ArabicClickListener
import device.BaseViewModel
import device.CloseClickListener
import device.EnglishClickListener
import device.SwitchLanguageBottomSheetBinding
import device.SwitchLanguageViewModel

/**
 * Both constructor values are held for the sheet's lifetime, and `language` is only read when
 * the view is created.
 */
class SwitchLanguageBottomSheetFragment(private val listener: LanguageSelectionListener?, private val language: String?) : BaseBottomSheetDialogFragment() {
    constructor() : this(null, null)

    /**
     * Within this class it is only called with ENGLISH_CODE or ARABIC_CODE, just before the sheet
     * is dismissed.
     */
    interface LanguageSelectionListener {
        fun onLanguageSelected(language: String)
    }

    lateinit var binding: SwitchLanguageBottomSheetBinding
    private lateinit var viewModel: SwitchLanguageViewModel

    companion object {
        val ENGLISH_CODE = "EN"
        val ARABIC_CODE = "AR"

        var fragmentTag = SwitchLanguageBottomSheetFragment::class.java.name

        @JvmStatic
        fun newInstance(listener: LanguageSelectionListener, language: String): SwitchLanguageBottomSheetFragment {
            return SwitchLanguageBottomSheetFragment(listener, language)
        }

        @JvmStatic
        fun selectArabic(switchLanguageBottomSheetFragment: SwitchLanguageBottomSheetFragment) {
            // The listener is notified before dismiss(), so it runs while the sheet is still
            // showing.
            switchLanguageBottomSheetFragment.listener!!.onLanguageSelected(ARABIC_CODE)
            switchLanguageBottomSheetFragment.dismiss()
        }

        @JvmStatic
        fun selectEnglish(switchLanguageBottomSheetFragment: SwitchLanguageBottomSheetFragment) {
            switchLanguageBottomSheetFragment.listener!!.onLanguageSelected(ENGLISH_CODE)
            switchLanguageBottomSheetFragment.dismiss()
        }

        @JvmStatic
        fun dismissSheet(switchLanguageBottomSheetFragment: SwitchLanguageBottomSheetFragment) {
            switchLanguageBottomSheetFragment.dismiss()
        }
    }

    override fun getViewModel(): BaseViewModel<*> {
        // The ViewModel is scoped to this fragment's own store, so it goes away with the sheet,
        // and the fragment registers itself as its navigator.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(SwitchLanguageViewModel::class.java)
        viewModel.navigator = this
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet has neither its language nor its listener, so it closes itself.
        if (language == null) {
            dismiss()
            return
        }
        binding = getViewDataBinding() as SwitchLanguageBottomSheetBinding
        binding.lifecycleOwner = this

        binding.executePendingBindings()

        // The comparison ignores case, so "en" or "En" also counts as English, and any other value
        // is treated as Arabic; with "EN", English turns duGrey8 and is disabled, while Arabic
        // stays duPinkDark and tappable.
        if (language.equals(ENGLISH_CODE, ignoreCase = true)) {
            binding.arabicOption.setTextColor(resources.getColor(R.color.duPinkDark, null))
            binding.englishOption.setTextColor(resources.getColor(R.color.duGrey8, null))
            binding.englishOption.isEnabled = false
        } else {
            binding.arabicOption.setTextColor(resources.getColor(R.color.duGrey8, null))
            binding.englishOption.setTextColor(resources.getColor(R.color.duPinkDark, null))
            binding.arabicOption.isEnabled = false
        }


        // Every listener gets this fragment, which is the object the companion helpers act on.
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.arabicOption.setOnClickListener(ArabicClickListener(this))
        binding.englishOption.setOnClickListener(EnglishClickListener(this))

    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.switch_language_bottom_sheet

}
