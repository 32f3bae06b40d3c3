/*
 * Builds a screen where the user picks a wish category from tabs, fills in name, message, date,
 * time and event, and shares a wish card as an image. `viewModel.getWishesData()` supplies the
 * categories and events. Category names in the current language become the tabs, and selecting a
 * tab looks up that category's wishes and style, then swaps the adapter's list and view type.
 * Edits to any field rebind the cards. The name edit goes through the view model's `searchText`
 * flow, which `initObservers` collects. Tapping a card captures it to a PNG under
 * `filesDir/wishes` and opens a share chooser through `FileProvider`. The language button opens a
 * bottom sheet that rewrites `currentLanguage`, then the button label, layout directions and label
 * texts.
 */
package lanmetec.duapp.splash.views.ramadan.wishes

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ramadan.Event
import lanmetec.duapp.datamodels.models.ramadan.RamadanWishesData
import lanmetec.duapp.datamodels.models.ramadan.WishItem
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import kotlinx.coroutines.launch
import o.BaseViewModel
import o.BitmapUtils
import o.EventsAdapter
import o.FragmentRamadanWishesBinding
import o.RamadanWishesViewModel
import o.getLanguage
import o.getLocalizedString
import o.refreshView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * `onViewCreated` reads `viewModel`, which only `getViewModel` assigns, so `getViewModel` must
 * have run before the view is created.
 */
class RamadanWishesFragment : BaseFragment() {

    /**
     * Assigned in `onViewCreated`; every companion helper reads `fragment.binding`, so none may
     * run before that.
     */
    private lateinit var binding: FragmentRamadanWishesBinding
    /**
     * Holds the categories with their wishes and the events list. When it is null there are no
     * tabs, both adapters stay null and the lists show nothing.
     */
    private var wishesData: RamadanWishesData? = null
    /**
     * Set in `onViewCreated` from the app language and replaced by the language dialog. It counts
     * as Arabic when it equals `getLanguageCode()` ignoring case, and as English otherwise.
     */
    private lateinit var currentLanguage: String
    /**
     * Text of the chosen tab in the display language. It is the lookup key for `findLastWishes`
     * and `findLastCategoryStyle`, and the suffix of the share tracking label.
     */
    private var selectedCategory: String? = null
    /**
     * Position of the last event picked in the dropdown; 0 matches the first event, which is shown
     * by default.
     */
    private var selectedEventIndex: Int = 0
    private var eventsAdapter: EventsAdapter? = null
    private var wishesAdapter: WishesAdapter? = null
    /**
     * Scoped to the activity through `ViewModelProvider(requireActivity())`, so fragments of the
     * same activity get the same instance.
     */
    lateinit var viewModel: RamadanWishesViewModel

    companion object {
        fun newInstance() = RamadanWishesFragment()


        /**
         * Takes the fragment as a parameter so it can reach its private members. It flips every
         * direction and gravity and reloads each label with an explicit `Locale`, so the labels
         * follow the chosen language even though the app locale itself is unchanged.
         */
        fun applyLanguageLayout(fragment: RamadanWishesFragment) {
            val binding = fragment.binding
            // The same Arabic test used across the file: `currentLanguage` against
            // `getLanguageCode()`, ignoring case.
            val isArabic = fragment.currentLanguage.equals(SwitchLanguageBottomSheetFragment.getLanguageCode(), ignoreCase = true)

            when {
                isArabic -> {
                    // Apply RTL layout
                    binding.tabLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    binding.contentView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    binding.nameLabel.textDirection = View.TEXT_DIRECTION_RTL
                    binding.nameInput.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    binding.nameInput.gravity = Gravity.END
                    binding.messageInput.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    binding.messageInput.gravity = Gravity.END
                    binding.dateView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    binding.dateView.gravity = Gravity.END
                    binding.timeView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    binding.timeView.gravity = Gravity.END
                    binding.categoryInput.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    binding.categoryInput.gravity = Gravity.END
                    binding.eventDropdown.textDirection = View.TEXT_DIRECTION_RTL
                    binding.maxCharactersLabel.textDirection = View.TEXT_DIRECTION_RTL

                    // Update text content for Arabic ("ar")
                    binding.nameLabel.text = getLocalizedString(fragment.mContext, R.string.name, Locale("ar"))
                    binding.maxCharactersLabel.text = getLocalizedString(fragment.mContext, R.string.max_characters, Locale("ar"))
                    binding.toLabel.textDirection = View.TEXT_DIRECTION_RTL
                    binding.toLabel.text = getLocalizedString(fragment.mContext, R.string.to_optional, Locale("ar"))
                    binding.fieldLabel.textDirection = View.TEXT_DIRECTION_RTL
                    binding.fieldLabel.text = getLocalizedString(fragment.mContext, R.string.key581, Locale("ar"))
                    binding.timeLabel.textDirection = View.TEXT_DIRECTION_RTL
                    binding.timeLabel.text = getLocalizedString(fragment.mContext, R.string.time_txt, Locale("ar"))
                    binding.locationLabel.textDirection = View.TEXT_DIRECTION_RTL
                    binding.locationLabel.text = getLocalizedString(fragment.mContext, R.string.location, Locale("ar"))
                    binding.eventTypeLabel.textDirection = View.TEXT_DIRECTION_RTL
                    binding.eventTypeLabel.text = getLocalizedString(fragment.mContext, R.string.event_type, Locale("ar"))
                    binding.inviteDetails.textDirection = View.TEXT_DIRECTION_RTL
                    binding.inviteDetails.text = getLocalizedString(fragment.mContext, R.string.invite_details, Locale("ar"))
                    
                    // Update tabs with Arabic text when in RTL
                    fragment.updateTabs()

                    // Request layout to apply new layout directions
                    binding.tabLayout.requestLayout()
                    binding.tabLayout.invalidate()
                    refreshView(binding.contentView)
                    binding.contentView.invalidate()
                }
                else -> {
                    // Apply LTR layout
                    binding.tabLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    binding.contentView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    binding.nameLabel.textDirection = View.TEXT_DIRECTION_INHERIT
                    binding.nameInput.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    binding.nameInput.gravity = Gravity.START
                    binding.messageInput.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    binding.messageInput.gravity = Gravity.START
                    binding.dateView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    binding.dateView.gravity = Gravity.START
                    binding.timeView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    binding.timeView.gravity = Gravity.START
                    binding.categoryInput.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    binding.categoryInput.gravity = Gravity.START
                    binding.eventDropdown.textDirection = View.TEXT_DIRECTION_LTR
                    binding.maxCharactersLabel.textDirection = View.TEXT_DIRECTION_INHERIT

                    // Update text content for English ("en")
                    binding.nameLabel.text = getLocalizedString(fragment.mContext, R.string.name, Locale("en"))
                    binding.maxCharactersLabel.text = getLocalizedString(fragment.mContext, R.string.max_characters, Locale("en"))
                    binding.toLabel.textDirection = View.TEXT_DIRECTION_INHERIT
                    binding.toLabel.text = getLocalizedString(fragment.mContext, R.string.to_optional, Locale("en"))
                    binding.fieldLabel.textDirection = View.TEXT_DIRECTION_INHERIT
                    binding.fieldLabel.text = getLocalizedString(fragment.mContext, R.string.key581, Locale("en"))
                    binding.timeLabel.textDirection = View.TEXT_DIRECTION_INHERIT
                    binding.timeLabel.text = getLocalizedString(fragment.mContext, R.string.time_txt, Locale("en"))
                    binding.locationLabel.textDirection = View.TEXT_DIRECTION_INHERIT
                    binding.locationLabel.text = getLocalizedString(fragment.mContext, R.string.location, Locale("en"))
                    binding.eventTypeLabel.textDirection = View.TEXT_DIRECTION_INHERIT
                    binding.eventTypeLabel.text = getLocalizedString(fragment.mContext, R.string.event_type, Locale("en"))
                    binding.inviteDetails.textDirection = View.TEXT_DIRECTION_INHERIT
                    binding.inviteDetails.text = getLocalizedString(fragment.mContext, R.string.invite_details, Locale("en"))
                    
                    // Update tabs with English text when in LTR
                    fragment.updateTabs()

                    // Request layout to apply new layout directions
                    binding.tabLayout.requestLayout()
                    binding.tabLayout.invalidate()
                    refreshView(binding.contentView)
                    binding.contentView.invalidate()
                }
            }
        }

        /**
         * Shows the invite details, container and actions with 16dp/24dp padding and a grey
         * rounded background when the category style is "rectangle". Otherwise it hides them and
         * drops the padding to zero on a white background.
         */
        private fun setInviteVisible(fragment: RamadanWishesFragment, isInvite: Boolean) {
            val binding = fragment.binding
            val cv = binding.cardView
            if (isInvite) {
                val dp16 = fragment.resources.getDimensionPixelSize(R.dimen.new_dash_16dp)
                val dp24 = fragment.resources.getDimensionPixelSize(R.dimen.new_dash_24dp)
                cv.setPadding(dp16, dp24, dp16, dp24)
                binding.inviteDetails.visibility = View.VISIBLE
                binding.inviteContainer.visibility = View.VISIBLE
                binding.inviteActions.visibility = View.VISIBLE
                cv.setBackgroundResource(R.drawable.bg_light_grey_round_10)
            } else {
                cv.setPadding(0, 0, 0, 0)
                binding.inviteDetails.visibility = View.GONE
                binding.inviteContainer.visibility = View.GONE
                binding.inviteActions.visibility = View.GONE
                cv.setBackgroundResource(R.drawable.white_background)
            }
        }

        private fun goBack(fragment: RamadanWishesFragment) {
            // Hands the back press to the activity's normal back handling.
            fragment.requireActivity().onBackPressed()
        }

        /**
         * `currentMillis` is always the `today` value captured in `onViewCreated`, so the picker
         * opens on today each time rather than on the last date picked. Only a positive click
         * writes to `dateView`, and that change then rebinds the cards through its text listener.
         */
        private fun showDatePicker(
            fragment: RamadanWishesFragment,
            currentMillis: Long,
            binding: FragmentRamadanWishesBinding,
            dateFormat: SimpleDateFormat,
        ) {
            val picker = MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.MaterialCalendarTheme)
                .setTitleText(fragment.getString(R.string.select_date))
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setSelection(currentMillis)
                .build()
            picker.addOnPositiveButtonClickListener { millis ->
                binding.dateView.text = dateFormat.format(Date(millis))
            }
            picker.show(fragment.parentFragmentManager, "DATE_PICKER")
        }

        /**
         * Takes a fresh `Calendar` for now and overwrites only the hour and minute, which are the
         * only fields the "hh:mm a" format shows. For example, hour 19 and minute 5 format to
         * "07:05 PM" and are lowercased to "07:05 pm".
         */
        private fun updateTimeText(
            binding: FragmentRamadanWishesBinding,
            timeFormat: SimpleDateFormat,
            picker: MaterialTimePicker,
        ) {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, picker.hour)
            cal.set(Calendar.MINUTE, picker.minute)
            binding.timeView.text = timeFormat.format(cal.time).lowercase(Locale.getDefault())
        }

        /**
         * Passes `currentLanguage` in as the preselected choice. On selection it stores the
         * language first, because both `updateLanguageButton` and `applyLanguageLayout` read it.
         */
        private fun showLanguageDialog(fragment: RamadanWishesFragment) {
            val dialogFragment =
                SwitchLanguageBottomSheetFragment.newInstance(
                    object : SwitchLanguageBottomSheetFragment.LanguageSelectListener {
                        override fun onLanguageSelected(language: String) {
                            fragment.currentLanguage = language
                            fragment.updateLanguageButton()
                            applyLanguageLayout(fragment)
                        }
                    },
                    fragment.currentLanguage
                )
            // Shown on `childFragmentManager`, so the sheet belongs to this fragment rather than
            // to the activity.
            dialogFragment.show(
                fragment.childFragmentManager,
                SwitchLanguageBottomSheetFragment.getFragmentTag()
            )
        }

        /**
         * Adds the current bar insets to the margins captured once in `onViewCreated`, so repeated
         * inset passes never stack. For example, an initial top margin of 16px with a 63px status
         * bar gives 79px every time. It returns the insets unconsumed so child views still receive
         * them.
         */
        private fun applyWindowInsets(
            topContainerParams: ViewGroup.MarginLayoutParams,
            initialTopPadding: Int,
            fragment: RamadanWishesFragment,
            bottomContainer: ViewGroup.MarginLayoutParams,
            bottomInitialMargin: Int,
            insets: WindowInsetsCompat,
        ): WindowInsetsCompat {
            // Adjust top container padding for status bar
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Uses the `systemBars` top inset as the status bar height for the top container.
            topContainerParams.topMargin = initialTopPadding + statusBarInsets.top
            fragment.binding.topContainer.setLayoutParams(topContainerParams)

            // Adjust bottom container padding for navigation bar
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Uses the `navigationBars` bottom inset for the bottom container's margin.
            bottomContainer.bottomMargin = bottomInitialMargin + navigationBarInsets.bottom
            fragment.binding.bottomContainer.setLayoutParams(bottomContainer)

            return insets
        }

        /**
         * `now` is the `Calendar` created once in `onViewCreated`, so the picker opens at the time
         * the view was built, not at the last time picked. It uses a 12-hour clock to match the
         * "hh:mm a" display.
         */
        private fun showTimePicker(
            now: Calendar,
            fragment: RamadanWishesFragment,
            binding: FragmentRamadanWishesBinding,
            timeFormat: SimpleDateFormat,
        ) {
            val picker = MaterialTimePicker.Builder()
                .setTheme(R.style.MaterialTimePickerTheme)
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(now.get(Calendar.HOUR_OF_DAY))
                .setMinute(now.get(Calendar.MINUTE))
                .setTitleText(fragment.getString(R.string.select_time))
                .build()

            picker.addOnPositiveButtonClickListener {
                updateTimeText(binding, timeFormat, picker)
            }

            picker.show(fragment.parentFragmentManager, "TIME_PICKER")
        }

        /**
         * `position` indexes `eventsList` directly; `EventsAdapter` is built from that same list,
         * so positions line up. A null list leaves the display null.
         */
        private fun eventSelectListener(
            fragment: RamadanWishesFragment,
            eventsList: List<Event>?,
            binding: FragmentRamadanWishesBinding,
        ): AdapterView.OnItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            fragment.selectedEventIndex = position
            val selected = eventsList?.get(position)
            val display =
                if (fragment.currentLanguage.equals(
                        SwitchLanguageBottomSheetFragment.getLanguageCode(),
                        ignoreCase = true
                    )
                ) selected?.eventAr else selected?.eventEn
            // Passing `false` sets the text without filtering the dropdown, so the full event list
            // stays available in the popup.
            binding.eventDropdown.setText(display, false)
        }
        
        /**
         * Sends the tab-click analytics bundle. The plan name and plan type go in as null when the
         * view model has no contract.
         */
        private fun trackWishTabClick(fragment: RamadanWishesFragment, categoryName: String?) {
            fragment.trackEvent(
                "click_services", "click_wish_tab", "wish_tab_click",
                bundleOf(
                    "event_name" to "click_wish_tab",
                    "journey_name" to "ramadan_wishes_b",
                    "sub_journey_name" to "wish_tab_click",
                    "screen_name" to "find_ramadan_wish",
                    "plan_name" to fragment.viewModel.contract?.rateplan,
                    "plan_type" to fragment.viewModel.contract?.contractSubType,
                    "click_cta_type" to "tab",
                    "click_cta_text" to categoryName
                )
            )
        }

        /**
         * Captures the card to a bitmap, writes it as a PNG and hands it to the share chooser.
         * Every branch ends with `hideLoading`, which balances the `showLoading` in the card
         * click. `shareView` is made visible again right after the capture, whatever the outcome.
         */
        private fun shareWishImage(
            itemView: View,
            shareView: View?,
            fragment: RamadanWishesFragment,
            type: String?
        ) {
            // Switches the card to a software layer only while it is drawn into the bitmap, then
            // puts it back on a hardware layer.
            itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            val bitmap: Bitmap? = BitmapUtils.getBitmap(itemView)
            itemView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            shareView?.visibility = View.VISIBLE
            
            if (bitmap != null) {
                val directory = File(fragment.mActivity.filesDir, "wishes")
                // The millisecond timestamp gives each share its own file name, so earlier images
                // are not overwritten.
                val timestamp = Calendar.getInstance().timeInMillis
                val file = File(directory, "$timestamp.png")
                // Creates the `wishes` directory and an empty file before `saveBitmap` writes to
                // that path.
                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                    file.createNewFile()
                }
                
                if (BitmapUtils.saveBitmap(bitmap, file.absolutePath)) {
                    fragment.hideLoading(null)
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_TITLE, "Share Ramadan wish")
                    
                    // `FileProvider.getUriForFile` throws if no provider with the authority
                    // "<package>.fileprovider" is declared, or if the file lies outside that
                    // provider's configured paths.
                    val uri = FileProvider.getUriForFile(
                        fragment.requireActivity(),
                        "${fragment.requireContext().packageName}.fileprovider",
                        file
                    )
                    
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    // Putting the URI in `ClipData` together with `FLAG_GRANT_READ_URI_PERMISSION`
                    // lets the read grant carry through the chooser to the app the user picks.
                    share.clipData = ClipData.newRawUri("label", uri)
                    // Plain assignment replaces any earlier flags, so `NEW_TASK` is added
                    // afterwards with `addFlags` rather than lost.
                    share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    share.type = "image/png"
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    fragment.startActivity(Intent.createChooser(share, "Share Ramadan wish"))
                } else {
                    fragment.hideLoading(null)
                }
            } else {
                fragment.hideLoading(null)
            }
        }

        /**
         * Matches the category against either its Arabic or its English name, case-sensitively, so
         * a tab text in either language finds the entry. If names repeat, the last matching entry
         * wins. A null or unmatched category returns null.
         */
        private fun findLastWishes(fragment: RamadanWishesFragment, category: String?): List<WishItem>? {
            return fragment.wishesData?.ramadanWishes?.lastOrNull { item ->
                item.categoryAr.equals(category, ignoreCase = false) ||
                item.categoryEn.equals(category, ignoreCase = false)
            }?.wishesList
        }

        /**
         * Uses the same match as `findLastWishes` but returns the style; anything other than
         * "rectangle" is treated as a plain wish card.
         */
        private fun findLastCategoryStyle(fragment: RamadanWishesFragment, category: String?): String? {
            return fragment.wishesData?.ramadanWishes?.lastOrNull { item ->
                item.categoryAr.equals(category, ignoreCase = false) ||
                item.categoryEn.equals(category, ignoreCase = false)
            }?.categoryStyle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base class's `viewDataBinding` is cast to this screen's binding type; every other
        // step uses `binding`.
        binding = viewDataBinding as FragmentRamadanWishesBinding
        // The margins are read once, before any insets apply, so `applyWindowInsets` always adds
        // to the layout's own values.
        val topContainerParams = binding.topContainer.getLayoutParams() as ViewGroup.MarginLayoutParams
        val initialTopPadding = topContainerParams.topMargin
        val bottomContainerParams = binding.bottomContainer.getLayoutParams() as ViewGroup.MarginLayoutParams

        val bottomInitialMargin = bottomContainerParams.bottomMargin

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            applyWindowInsets(
                topContainerParams, initialTopPadding, this, bottomContainerParams, bottomInitialMargin, insets)
        }

        // Screen-view analytics; plan fields are null when there is no contract.
        trackEvent("view_services", "screen_view_services","find_wish_screen",  bundleOf(
            "event_name" to "ramadan_screen_view",
            "journey_name" to "ramadan_wishes_b",
            "sub_journey_name" to "find_wish_screen",
            "screen_name" to "find_ramadan_wish",
            "plan_name" to viewModel.contract?.rateplan,
            "plan_type" to viewModel.contract?.contractSubType
        ))
        // App language "ar" maps to `getLanguageCode()`; any other language maps to
        // `getEnglishCode()`.
        currentLanguage =
            if ("ar".equals(getLanguage(mActivity), ignoreCase = true))
                SwitchLanguageBottomSheetFragment.getLanguageCode()
            else
                SwitchLanguageBottomSheetFragment.getEnglishCode()
        // Must be loaded before `getCategoryNames`, the adapters and the event dropdown, all of
        // which read it.
        wishesData = viewModel.getWishesData()

        initObservers()

        updateLanguageButton()

        // Set RTL alignment for input boxes (if we are in Arabic mode).
        val languageCode = currentLanguage
        val isArabicLanguage = languageCode.equals(SwitchLanguageBottomSheetFragment.getLanguageCode(), ignoreCase = true)

        if (isArabicLanguage) {
            binding.eventDropdown.textDirection = View.TEXT_DIRECTION_RTL
            binding.nameInput.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.nameInput.gravity = Gravity.END
            binding.messageInput.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.messageInput.gravity = Gravity.END
            binding.dateView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.dateView.gravity = Gravity.END
            binding.timeView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.timeView.gravity = Gravity.END
            binding.categoryInput.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.categoryInput.gravity = Gravity.END
        } else {
            binding.eventDropdown.textDirection = View.TEXT_DIRECTION_LTR
            binding.nameInput.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.nameInput.gravity = Gravity.START
            binding.messageInput.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.messageInput.gravity = Gravity.START
            binding.dateView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.dateView.gravity = Gravity.START
            binding.timeView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.timeView.gravity = Gravity.START
            binding.categoryInput.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.categoryInput.gravity = Gravity.START
        }

        // Set default values
        binding.nameInput.setText(mSessionStorage.getCustomerFirstname())
        // Initialize searchQuery with default name
        viewModel.setSearchText(binding.nameInput.text.toString())

        // Set up category tabs
        val categories = getCategoryNames()
        categories.forEach { category ->
            val newTab = binding.tabLayout.newTab().setText(category)
            // The second argument selects only the first tab added. The tab listener is attached
            // further down, so this initial selection neither swaps lists nor sends a tab-click
            // event.
            binding.tabLayout.addTab(newTab, binding.tabLayout.tabCount == 0)
        }
        // Initialize selected category to the first tab
        if (categories.isNotEmpty()) {
            selectedCategory = categories[0]
        }

        // Refresh the wish cards when the entered details change
        binding.nameInput.doAfterTextChanged { viewModel.setSearchText(it.toString()) }
        // `notifyDataSetChanged` rebinds every card on each keystroke in these fields.
        binding.messageInput.doAfterTextChanged { wishesAdapter?.notifyDataSetChanged() }
        binding.categoryInput.doAfterTextChanged { wishesAdapter?.notifyDataSetChanged() }
        binding.dateView.doAfterTextChanged { wishesAdapter?.notifyDataSetChanged() }
        binding.timeView.doAfterTextChanged { wishesAdapter?.notifyDataSetChanged() }
        binding.eventDropdown.doAfterTextChanged { wishesAdapter?.notifyDataSetChanged() }

        // Wishes of the first category
        val wishesList = wishesData?.ramadanWishes?.firstOrNull()?.wishesList
        val categoryStyle = wishesData?.ramadanWishes?.firstOrNull()?.categoryStyle
        // Category 0's style picks the starting view type; "rectangle" means invite cards.
        val viewType = if (categoryStyle == "rectangle") WishesAdapter.ViewType.Invite else WishesAdapter.ViewType.Wish
        // The adapter exists only when the first category's list is non-null. Otherwise the
        // recycler stays empty, and later `updateList` calls do nothing.
        wishesAdapter = wishesList?.let { list ->
            WishesAdapter(requireActivity(), list, currentLanguage, viewType) { item, itemView ->
                DuLogs.v("Wish item clicked: ", item.txtEn)
                // The wish text follows the current language and is used only as the tracking
                // label. The share below runs even when the text is null.
                val isArabic = currentLanguage.equals(SwitchLanguageBottomSheetFragment.getLanguageCode(), ignoreCase = true)
                val wishText = if (isArabic) item.txtAr else item.txtEn
                if (wishText != null) {
                    // With no tab chosen, the tracking label ends in an empty suffix.
                    val category = selectedCategory ?: ""
                    trackEvent(
                        "click_services", "click_share_wish_tab", "share_wish_tab_$category",
                        bundleOf(
                            "event_name" to "click_share_wish_tab",
                            "journey_name" to "ramadan_wishes_b",
                            "sub_journey_name" to "share_wish_tab_$category",
                            "screen_name" to "find_ramadan_wish",
                            "plan_name" to viewModel.contract?.rateplan,
                            "plan_type" to viewModel.contract?.contractSubType,
                            "click_cta_type" to "icon",
                            "click_cta_text" to wishText
                        )
                    )
                }
                // The catch covers only the view lookup and the scheduling; `shareWishImage` runs
                // later on the UI thread, outside this try.
                showLoading()
                try {
                    // Hide the share label while the card is captured
                    val shareView = itemView.findViewById<View>(R.id.tvShare)
                    shareView?.visibility = View.GONE
                    // Posting delays the capture until after the next layout pass, so the card is
                    // drawn without the hidden share label.
                    itemView.post { shareWishImage(itemView, shareView, this, wishText) }
                } catch (e: Exception) {
                    hideLoading(null)
                    DuLogs.reportException(e)
                }
            }
        }

        binding.wishesRecycler.layoutManager = LinearLayoutManager(mContext)
        binding.wishesRecycler.adapter = wishesAdapter

        val eventsList = wishesData?.events
        // Built with the language at creation time; the dropdown's displayed text is set
        // separately from `getEventName` and the select listener.
        eventsAdapter = eventsList?.let { EventsAdapter(requireContext(), currentLanguage, it) }
        binding.eventDropdown.setAdapter(eventsAdapter)
        // Shows the first event by default, which matches `selectedEventIndex` starting at 0.
        if (eventsList?.isNotEmpty() == true) {
            binding.eventDropdown.setText(getEventName(eventsList[0]), false)
        }

        // Event selection
        binding.eventDropdown.setOnItemClickListener(
            eventSelectListener(this, eventsList, binding)
        )

        // Language switch button
        binding.languageButton.setOnClickListener {
            showLanguageDialog(this)
        }

        // Back button
        binding.backButton.setOnClickListener {
            goBack(this)
        }

        // Tab selection listener
        binding.tabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            // The tab text, in whichever language is current, is the lookup key, and the wish
            // list, view type and invite panel all follow the style found. An unknown category
            // shows an empty list in the plain wish style.
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                tab?.let {
                    selectedCategory = it.text?.toString()
                    val list = findLastWishes(this@RamadanWishesFragment, selectedCategory)
                    val style = findLastCategoryStyle(this@RamadanWishesFragment, selectedCategory)
                    val type = if (style == "rectangle") WishesAdapter.ViewType.Invite else WishesAdapter.ViewType.Wish
                    wishesAdapter?.updateList(list ?: emptyList(), type)
                    setInviteVisible(this@RamadanWishesFragment, style == "rectangle")
                    
                    // Track wish tab click
                    trackWishTabClick(this@RamadanWishesFragment, selectedCategory)
                }
            }
            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
        })

        // Date/time pickers
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        // `todayInUtcMilliseconds` is today at midnight UTC; it is both the first value shown and
        // the date the picker opens on.
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        binding.dateView.text = dateFormat.format(Date(today))
        
        binding.dateView.setOnClickListener {
            showDatePicker(this, today, binding, dateFormat)
        }

        val calendar = Calendar.getInstance()
        // Lowercased like the picker's output, so the default and picked times read alike, for
        // example "07:05 pm".
        binding.timeView.text =  timeFormat.format(calendar.time).lowercase(Locale.getDefault())
        binding.timeView.setOnClickListener { showTimePicker(calendar, this, binding, timeFormat) }
    }

        /**
         * Collects in the view lifecycle's `lifecycleScope`, so the collection lasts until the
         * fragment's view is destroyed. Each new search text rebinds all cards.
         */
        private fun initObservers() {
            viewLifecycleOwner.lifecycleScope.launch {
                // Redraw the wish cards whenever the entered name changes
                viewModel.searchText.collect {
                    wishesAdapter?.notifyDataSetChanged()
                }
            }
        }

        /**
         * The button shows the language it switches to: "EN" while Arabic is current, "AR"
         * otherwise.
         */
        private fun updateLanguageButton() {
            val languageCode = currentLanguage
            val isArabicLanguage = languageCode.equals(SwitchLanguageBottomSheetFragment.getLanguageCode(), ignoreCase = true)
            binding.languageButton.text = if (isArabicLanguage) "EN" else "AR"
        }


        /**
         * Relabels existing tabs only, by index. It also sets `selectedCategory` to the new text of
         * the selected tab without changing which tab is selected.
         */
        private fun updateTabs() {
            val categories = getCategoryNames()
            categories.forEachIndexed { index, category ->
                binding.tabLayout.getTabAt(index)?.text = category
            }
            // Update selected category
            if (categories.isNotEmpty()) {
                selectedCategory = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.text?.toString() // Keep the selected tab
            }
        }

    /**
     * Assigns the activity-scoped view model to the field, registers this fragment as its
     * navigator, and returns it to the base class.
     */
    override fun getViewModel(): BaseViewModel<*> {
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[RamadanWishesViewModel::class.java]
        viewModel.setNavigator(this)
        return viewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.ramadan_wishes_fragment
    }
    
    /**
     * Picks the event name in the current language; the result may be null if that language's name
     * is missing.
     */
    private fun getEventName(event: Event): String? {
        val languageCode = currentLanguage
        val isArabicLanguage = languageCode.equals(SwitchLanguageBottomSheetFragment.getLanguageCode(), ignoreCase = true)
        return if (isArabicLanguage) event.eventAr else event.eventEn
    }
    
    /**
     * `mapNotNull` drops categories that have no name in the current language, so the tab count
     * can differ between languages. The result is empty when there is no data.
     */
    private fun getCategoryNames(): List<String> {
        val languageCode = currentLanguage
        val isArabicLanguage = languageCode.equals(SwitchLanguageBottomSheetFragment.getLanguageCode(), ignoreCase = true)
        return wishesData?.ramadanWishes?.mapNotNull { 
            if (isArabicLanguage) it.categoryAr else it.categoryEn 
        } ?: emptyList()
    }
    
}
