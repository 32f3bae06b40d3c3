/*
 * Shows a usage history screen for one record type: it reads a type code and a parcelled usage
 * list from the fragment arguments, fills a list adapter, and draws a seven-day bar chart of usage
 * summed per day. onViewCreated does all of this in one pass. buildDailyUsage parses each record's
 * date, sums amountOf per day and returns seven (day-start millis, total) pairs, oldest first,
 * which drive both the weekday labels and the bar entries. Arabic layouts reverse the labels and
 * entries and move the value axis to the right. The companion helpers take the fragment as an
 * argument and read binding and usageViewModel, so they work only after getViewModel and
 * onViewCreated have run.
 * It also holds a factory that turns an indexed value into a bar chart entry, placed by index with
 * the value as height.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.history.usage.details

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import device.AmountFormatter
import device.AppContentHelper
import device.BarEntryFactory
import app.base2.BaseViewModel
import device.BundleUsageHistoryViewModel
import device.DateFormatHelper
import device.FontLoader
import device.LanguageHelper
import device.LogTags
import device.UsageDetailsBinding
import device.UsageEvent
import device.UsageHistoryAdapter
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.usage.prepaid.ui.UsageHistoryListModel
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Edr
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.ExtraInformation
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import splash.duapp.duleaf.customviews.checknetwork.RoundEdgeBarCharRenderer

// EDR types: "1" voice, "12" SMS, "92" data, "93" VAS
class BundleUsageHistoryDetailsFragment : BaseFragment() {

    /**
     * Set from the "edr_type" argument in onViewCreated. It selects titles, how amounts are
     * extracted and formatted, banner content and analytics names. A null or unrecognised code
     * falls through to empty strings or zero amounts.
     */
    private var edrType: String? = null
    /**
     * Read from the "usage_data" argument. If it is null or its list is empty, the screen shows
     * the empty state instead of the chart and list.
     */
    private var usageData: UsageHistoryListModel? = null
    private var timestampFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
    /**
     * Assigned in onViewCreated. Because it is lateinit, toggleDetails or any other read before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: UsageDetailsBinding

    /**
     * Assigned only in getViewModel. onViewCreated reads its contract and onViewServicesClicked
     * sends events through it, so getViewModel must run first.
     */
    private lateinit var usageViewModel: BundleUsageHistoryViewModel

    /**
     * Built in onViewCreated with the pattern "MMM dd" in the app's current language. formatSince
     * uses it for the "since" label.
     */
    private lateinit var dateFormatter: DateFormatHelper

    // Places a bar at the item's index with the value as its height; the middle argument is not used
    val barEntryFactory = BarEntryFactory { index: Int, _: Number, value: Number ->
        BarEntry(index.toFloat(), value.toFloat())
    }

    override fun getViewModel(): BaseViewModel<*> {
        // Scoped to the hosting activity, so every fragment in that activity that asks for this
        // class gets the same instance.
        usageViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BundleUsageHistoryViewModel::class.java)
        usageViewModel.setNavigator(this)

        return usageViewModel
    }

    override fun getLayoutId(): Int = R.layout.bundle_usage_history_details_fragment

    override fun getBindingVariable(): Int = 0

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle?): BundleUsageHistoryDetailsFragment {
            val fragment = BundleUsageHistoryDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun onBackClicked(fragment: BundleUsageHistoryDetailsFragment) {
            // Delegates to the activity's back handling. It does nothing when the fragment is
            // detached and activity is null.
            fragment.activity?.onBackPressed()
        }

        @JvmStatic
        fun onViewServicesClicked(fragment: BundleUsageHistoryDetailsFragment) {
            fragment.usageViewModel.onEvent(UsageEvent.Navigation.ViewServices)
        }

        @JvmStatic
        fun toggleDetails(fragment: BundleUsageHistoryDetailsFragment) {
            val binder = fragment.binding
            // Switches between a visible chart with an up arrow and a hidden chart with a down
            // arrow. It is only wired up when the chart was built without an exception.
            if (binder.chart.visibility == View.GONE) {
                binder.chart.visibility = View.VISIBLE
                binder.toggleButton.setImageResource(R.drawable.ic_arrow_up_pink)
            } else {
                binder.chart.visibility = View.GONE
                binder.toggleButton.setImageResource(R.drawable.ic_arrow_down_pink)
            }
        }

        @JvmStatic
        fun formatAmount(fragment: BundleUsageHistoryDetailsFragment, value: Float): String = when (fragment.edrType) {
            "1" -> AmountFormatter.formatVoice(value)
            "12" -> value.roundToInt().toString()
            "93" -> value.roundToInt().toString()
            "92" -> AmountFormatter.formatData(value, fragment.requireActivity(), "%f")
            else -> ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dateFormatter = DateFormatHelper.create("MMM dd",Locale(LanguageHelper.currentLanguage(context)))

        val binder = getViewDataBinding() as UsageDetailsBinding
        binding = binder

        arguments?.let { bundle ->
            if (bundle.containsKey("edr_type")) edrType = bundle.getString("edr_type")
            if (bundle.containsKey("usage_data")) {
                usageData = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("usage_data", UsageHistoryListModel::class.java)
                } else {
                    bundle.getParcelable("usage_data")
                }
            }
        }

        binding.header.backButton.setOnClickListener { onBackClicked(this) }

        binding.header.titleText.visibility = View.VISIBLE
        // The data code "92" and unknown codes get an empty header title.
        binding.header.titleText.text = when (edrType) {
            "1" -> getString(R.string.voice_history)
            "12" -> getString(R.string.sms_history)
            "93" -> getString(R.string.vas_history)
            else -> ""
        }

        // Only the VAS type shows the services button. The empty-state branch later makes this
        // container invisible again.
        if (edrType == "93") {
            binding.servicesContainer.visibility = View.VISIBLE
            binding.viewServicesButton.setOnClickListener { onViewServicesClicked(this) }
        }

        val usageInfo = usageData
        // The chart and list path needs at least one record. Otherwise the else branch shows the
        // empty state.
        if (usageInfo != null && usageInfo.list.isNotEmpty()) {
            binding.chartContainer.visibility = View.VISIBLE

            binding.usageList.adapter = UsageHistoryAdapter(usageInfo.list, requireActivity())

            // Always holds seven days, oldest first, whatever the records contain. This is why
            // sorted[0] below cannot be out of range.
            val sorted = buildDailyUsage(usageInfo.list)
            val order = ArrayList<String>()
            sorted.forEach {
                // Each pair's day-start millis becomes a short weekday name. For example, a day
                // falling on a Monday gives "Mon" in English.
                val cal = Calendar.getInstance().apply { time = Date(it.first) }
                val day = if (isArabic(requireContext())) {
                    cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale("ar"))
                } else {
                    cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH)
                }
                // A null display name becomes an empty string, so order keeps seven entries
                // aligned with the chart indexes.
                order.add(day ?: "")
            }

            // false only when building the chart failed
            val chartShown = try {
                // An exception anywhere in this block makes chartShown false, which later hides
                // the chart.
                val chart = binding.chart
                val context = requireActivity()
                val arabic = isArabic(context)

                // The labels are reversed for Arabic so that label index i names the same day as
                // entry index i from the reversed loop below.
                val labels = if (arabic) order.reversed() else order
                val xAxisFormatter = IndexAxisValueFormatter(labels)
                val yRightFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String =
                        formatAmount(this@BundleUsageHistoryDetailsFragment, value)
                }
                val entryFactory = BarEntryFactory()
                val entries = ArrayList<BarEntry>()
                // Stays false when every one of the seven totals is zero. The chart is then left
                // unconfigured, yet the block still yields true.
                var showChart = false
                // Becomes true when any day exceeds 5. That forces exactly five y-axis labels;
                // otherwise the library picks the count.
                var labelCountHack = false
                val uniqueYValue = HashSet<Float>()

                // right-to-left layouts plot the days in reverse order
                if (arabic) {
                    // With seven days, i runs 6 down to 0 while index runs 0 to 6. Today therefore
                    // sits at x = 0 and the oldest day at x = 6.
                    for ((index, i) in (sorted.size - 1 downTo 0).withIndex()) {
                        val d = sorted[i]
                        entries.add(entryFactory.create(index, d.first, d.second))
                        uniqueYValue.add(d.second)
                        if (d.second > 5F) labelCountHack = true
                        if (d.second > 0F) showChart = true
                    }
                } else {
                    sorted.forEachIndexed { index, d ->
                        entries.add(entryFactory.create(index, d.first, d.second))
                        uniqueYValue.add(d.second)
                        if (d.second > 5F) labelCountHack = true
                        if (d.second > 0F) showChart = true
                    }
                }

                if (showChart) {
                    val typeface = FontLoader.load(context, R.font.inter_regular)
                    val dataset = BarDataSet(entries, "").apply {
                        color = ContextCompat.getColor(context, R.color.duPinkDark)
                        setDrawValues(false)
                        // Ties the data set to whichever y axis is enabled below: right for
                        // Arabic, left otherwise.
                        axisDependency = if (arabic) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT
                    }

                    with(chart.xAxis) {
                        // Seven labels for the seven days. Granularity 1 keeps one label per
                        // integer bar index.
                        setLabelCount(7, true)
                        this.typeface = typeface
                        textColor = ContextCompat.getColor(context, R.color.duBlack)
                        textSize = 12F
                        valueFormatter = xAxisFormatter
                        labelCount = 7
                        position = XAxis.XAxisPosition.BOTTOM
                        setDrawGridLines(false)
                        granularity = 1F
                        xOffset = 10F
                    }

                    if (arabic) {
                        with(chart.axisRight) {
                            axisMinimum = 0F
                            // The axis minimum of 0 keeps bars anchored at the baseline even when
                            // totals are small.
                            if (labelCountHack) setLabelCount(5, true)
                            this.typeface = typeface
                            textColor = ContextCompat.getColor(context, R.color.duGrey2)
                            textSize = 12F
                            setDrawGridLines(true)
                            setDrawAxisLine(false)
                            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                            valueFormatter = yRightFormatter
                            granularity = 1F
                        }

                        // Only one value axis is drawn. Here it is the right one, for
                        // right-to-left reading.
                        chart.axisLeft.isEnabled = false
                    } else {
                        with(chart.axisLeft) {
                            axisMinimum = 0F
                            if (labelCountHack) setLabelCount(5, true)
                            this.typeface = typeface
                            textColor = ContextCompat.getColor(context, R.color.duGrey2)
                            textSize = 12F
                            setDrawGridLines(true)
                            setDrawAxisLine(false)
                            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                            valueFormatter = yRightFormatter
                            granularity = 1F
                        }

                        // Mirror of the Arabic branch: the left axis carries the values and the
                        // right axis is hidden.
                        chart.axisRight.isEnabled = false
                    }

                    with(chart) {
                        setBackgroundColor(ContextCompat.getColor(context, R.color.duWhite))
                        setHighlightFullBarEnabled(false)
                        setPinchZoom(false)
                        setScaleEnabled(false)
                        // The chart is display-only, with touch, zoom, scaling and dragging all
                        // disabled.
                        setTouchEnabled(false)
                        isDragEnabled = false

                        setDrawBarShadow(false)
                        setDrawGridBackground(false)
                        legend.isEnabled = false
                        description.isEnabled = false

                        // Replaces the chart's renderer with a RoundEdgeBarCharRenderer built from
                        // the chart's own animator and viewport handler, with radius 10.
                        val radius = RoundEdgeBarCharRenderer(this, animator, viewPortHandler).apply {
                            setRadius(10)
                        }
                        this.renderer = radius

                        val data = BarData(dataset).apply {
                            // Each bar takes 0.3 of an x unit, leaving gaps between the seven
                            // bars.
                            barWidth = 0.3f
                        }

                        this.data = data
                        // Bars grow vertically over 1000 ms before the final draw.
                        animateY(1000)
                        invalidate()
                    }
                }
                // Reaching this line means no exception was thrown, even if showChart was false
                // and nothing was drawn.
                true
            } catch (ex: Exception) {
                DuLogs.v(LogTags.tagFor(this), ex.message)
                // The exception message is only logged, and the screen continues without a chart.
                false
            }

            // Used only as a non-null check that gates the "since" label.
            val lastUsage = usageInfo.list.lastOrNull()
            // The oldest of the seven days, at local midnight six days before today. The "since"
            // label therefore always names that day, not the earliest record.
            val startDate = sorted[0].first
            when (edrType) {
                "1" -> {
                    binding.summary.summaryTitle.text = getString(R.string.voice_uasge_subtitle)
                    binding.sectionTitle.text = getString(R.string.recent_calls)
                    lastUsage?.let {
                        binding.sinceLabel.text = getString(R.string.voice_call_minutes_since, formatSince(startDate))
                    }
                }
                "12" -> {
                    binding.summary.summaryTitle.text = getString(R.string.sms_sent_usage_subtitle)
                    binding.sectionTitle.text = getString(R.string.recent_sms_sent)
                    if (lastUsage != null) {
                        binding.sinceLabel.text = getString(R.string.sms_history_since, formatSince(startDate))
                    }
                }
                "93" -> {
                    binding.summary.summaryTitle.text = getString(R.string.vas_and_premium_sms_usage_subtitle)
                    binding.sectionTitle.text = getString(R.string.recent_usage)
                    if (lastUsage != null) {
                        binding.sinceLabel.text = getString(R.string.vas_sms_history_since, formatSince(startDate))
                    }
                }
                "92" -> {
                    binding.summary.summaryTitle.text = getString(R.string.data_subtitle)
                    binding.sectionTitle.text = getString(R.string.usage_breakdown)
                    if (lastUsage != null) {
                        binding.sinceLabel.text = getString(R.string.data_usage_since, formatSince(startDate))
                    }
                }
            }

            // The summary container is hidden for every type, even though its title was set above.
            binding.summary.summaryContainer.visibility = View.GONE
            if (chartShown) {
                binding.toggleButton.setOnClickListener { toggleDetails(this) }
            } else {
                binding.chart.visibility = View.GONE
                binding.toggleButton.setImageResource(R.drawable.ic_arrow_down_pink)
            }

            // Banner content is fetched per type. Data and unknown codes get none, and the banner
            // is left untouched.
            val config = when (edrType) {
                "1" -> AppContentHelper.get("Usage history voice screen")
                "12" -> AppContentHelper.get("Usage history sms screen")
                "93" -> AppContentHelper.get("Usage history vas screen")
                else -> null
            }

            if (config != null) {
                // Visibility comes from the fetched config, and the note text is taken in Arabic
                // or English to match the current language.
                binding.noteBanner.root.visibility = AppContentHelper.visibilityOf(config, requireContext())
                binding.noteBanner.noteText.text = if (isArabic(requireContext())) {
                    config.ar
                } else {
                    config.en
                }
            }
        } else {
            binding.emptyState.root.visibility = View.VISIBLE
            binding.emptyState.emptyImage.setImageResource(R.drawable.ic_empty)
            binding.emptyState.emptyText.text = when (edrType) {
                "1" -> getString(R.string.no_voice_history_label)
                "12" -> getString(R.string.no_sms_history_label)
                "93" -> getString(R.string.no_vas_history_label)
                else -> ""
            }
            // The empty state hides the list and makes the services area invisible. This overrides
            // the VAS visibility set earlier while keeping its layout space.
            binding.listContainer.visibility = View.GONE
            binding.servicesContainer.visibility = View.INVISIBLE
        }

        // Both names feed the analytics event below. Unknown codes send empty strings.
        val screen = when (edrType) {
            "1" -> "voice_screen"
            "12" -> "sms_screen"
            "93" -> "vas_screen"
            else -> ""
        }

        val action = when (edrType) {
            "1" -> "voice_history"
            "12" -> "sms_history"
            "93" -> "vas_history"
            else -> ""
        }

        val contac = usageViewModel.contract
        // Sent on every view creation. The plan fields become null when the view model has no
        // contract.
        trackEvent(
            "usage_recharge",
            viewServicesEvent(), screen,
            bundleOf(
                "customer_segment" to mSessionStorage.getCustomerType(),
                "event_name" to viewServicesEvent(),
                "journey_name" to "usage_recharge",
                "sub_journey_name" to screen,
                "screen_name" to action,
                "plan_name" to contac?.rateplan,
                "plan_type" to contac?.contractSubType
            )
        )
    }

    /**
     * The event name per type. An unknown code yields an empty string.
     */
    private fun viewServicesEvent(): String = when (edrType) {
        "1" -> "voice_usage_view_services"
        "12" -> "sms_usage_view_services"
        "93" -> "vas_usage_view_services"
        else -> ""
    }

    /**
     * Converts epoch millis to a date-time in the device's default zone, then formats it with
     * dateFormatter. Any failure is reported and "-" is shown instead.
     */
    private fun formatSince(date: Long): String {
        return try {
            val zonedDateTime = Instant.ofEpochMilli(date).atZone(ZoneId.systemDefault())
            return dateFormatter.format(zonedDateTime)
        } catch (e: Exception) {
            DuLogs.reportException(e)
            "-"
        }
    }

    // Sums usage per day for the last seven days, oldest day first.
    private fun buildDailyUsage(edrs: List<Edr>): List<Pair<Long, Float>> {
        // Keyed by day text in dd/MM/yyyy form. All records from the same calendar day share one
        // entry.
        val usageByDate = LinkedHashMap<String, Float>()
        // Record dates must match this pattern. A record that fails to parse is skipped by the
        // elvis return below.
        val parser = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        val keyFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        edrs.forEach { edr ->
            val parsed = try {
                parser.parse(edr.recordDate)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            } ?: return@forEach
            val key = keyFormat.format(parsed)
            // A record without extraInformation counts as zero.
            val value = edr.extraInformation?.let { amountOf(edr, it) } ?: 0f
            // Adds to the running day total. For example, two voice records on the same day with
            // durations 30 and 45 give 75.
            usageByDate[key] = usageByDate.getOrDefault(key, 0f) + value
        }

        // Starts from now and steps back one day after each key. This yields today through six
        // days ago, then reversed so the oldest day comes first.
        val cal = Calendar.getInstance()
        val lastSevenDays = (1..7).map {
            val date = keyFormat.format(cal.time)
            cal.add(Calendar.DAY_OF_MONTH, -1)
            date
        }.reversed()

        // Days with no records get 0. Records older than six days ago or dated after today are
        // never read back, so they are left out of the chart.
        return lastSevenDays.map {
            val value = usageByDate[it] ?: 0f
            // Parsing the key back gives that day's local midnight in millis. A null result falls
            // back to 0.
            val date = keyFormat.parse(it)
            val time = date?.time ?: 0L
            Pair(time, value)
        }
    }

    /**
     * Voice uses the duration, SMS uses the event count and VAS sums cash costs. Unparsable text
     * counts as 0, and any other code, including "92", contributes 0.
     */
    private fun amountOf(edr: Edr, extra: ExtraInformation): Float = when (edrType) {
        "1" -> extra.duration?.toFloatOrNull() ?: 0f
        "12" -> extra.eventCount?.toFloatOrNull() ?: 0f
        "93" -> {
            // Units and costs are paired by position. For example, units [Cash, Minutes, Cash]
            // with costs ["1.5", "3", "2"] total 3.5, and a missing cost index adds 0.
            var total = 0f
            extra.balanceTypesUOMs?.let { uoms ->
                val amounts = edr.extraInformation.costs.map { it.cost }
                // only balances measured in cash are summed
                uoms.forEachIndexed { index, bal ->
                    if (bal?.uom == "Cash") total += amounts.getOrNull(index)?.toFloatOrNull() ?: 0f
                }
            }
            total
        }
        else -> 0f
    }

    /**
     * Compares the current language code with "ar", ignoring case.
     */
    private fun isArabic(context: Context): Boolean = LanguageHelper.currentLanguage(context).equals("ar", ignoreCase = true)
}
