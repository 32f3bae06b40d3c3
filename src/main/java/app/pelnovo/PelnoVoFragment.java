/*
 * Shows a bill analysis for one or more phone numbers, each mapped to an AnalyzedContract in a
 * serialized HashMap passed in the arguments. A spinner picks a number, and renderContract fills
 * four sections: top numbers by cost or time, a cost pie chart, a local versus international
 * comparison bar, and a weekly bar chart with previous and next navigation. Each render resets
 * weekIndex and selectedChart and attaches new click handlers that capture that contract. The week
 * handlers and the axis formatter all read the shared weekIndex and selectedChart fields.
 */
package app.pelnovo;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.PelnoVoBinding2;
import app.locale.LocaleHelper;
import app.util2.AppUtils3;
import app.util2.ScreenMetrics;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import lanmetec.duapp.datamodels.models.billing.analyze.AnalyzedContract;
import lanmetec.duapp.datamodels.models.billing.analyze.VoiceCall;
import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import m6.e_2;
import m6.h_2;

import n6.b_2;
import n6.n_2;
import n6.o_2;

import o6.c_2;
import o6.f_2;

public class PelnoVoFragment extends BaseFragment2
{
    /**
     * Mode flags passed to VoiceCallAdapter and compared in renderWeekChart and its axis label
     * formatter.
     */
    public final int costMode = 1;
    public final int timeMode = 2;

    public ScreenMetrics loader;
    public HashMap<String, AnalyzedContract> contractsByNumber = new HashMap<>();
    /**
     * Position in the current contract's week list. renderContract resets it to 0, and the next
     * and previous handlers keep it within the list bounds.
     */
    public int weekIndex = 0;
    public PelnoVoBinding2 binding;
    public VoiceCallAdapter voiceCallAdapter;
    /**
     * Read by the left axis formatter whenever the chart draws, so a mode change also changes the
     * label format.
     */
    public int selectedChart;

    @Override
    public String getScreenName()
    {
        return AnalyticsLabels.billAnalyzerScreen;
    }

    @Override
    public int getBindingVariableId()
    {
        return 0;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_analyze_bill;
    }

    @Override
    public BaseViewModel createViewModel()
    {
        return null;
    }

    public static PelnoVoFragment newInstance(Bundle bundle)
    {
        PelnoVoFragment fragment = new PelnoVoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState)
    {
        super.onViewCreated(v, savedInstanceState);

        binding = (PelnoVoBinding2) getBinding();

        // The arguments must hold a HashMap under the key "map". newInstance attaches the bundle
        // given to it, and the cast is unchecked.
        contractsByNumber = (HashMap<String, AnalyzedContract>) getArguments().getSerializable("map");

        setupContractSpinner();
    }

    public final void setupContractSpinner()
    {
        loader = new ScreenMetrics(getContext());

        binding.toolbar.titleText.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setText(R.string.key281);
        binding.toolbar.rightAction.setVisibility(View.GONE);

        binding.toolbar.backButton.setOnClickListener(this::onBackClicked);

        binding.topNumbersList.setLayoutManager(new LinearLayoutManager(getContext()));

        // With no contracts the spinner is hidden and nothing is rendered.
        if(contractsByNumber.size() == 0)
        {
            binding.contractSpinnerContainer.setVisibility(View.GONE);
        } else
        {
            binding.contractSpinnerContainer.setVisibility(View.VISIBLE);

            // The spinner order follows the HashMap key iteration order, which is unspecified. The
            // first number shown is whichever key comes out first.
            List<String> numbers = new ArrayList<>();
            numbers.addAll(contractsByNumber.keySet());

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                    R.layout.bill_spinner_textview, numbers);
            adapter.setDropDownViewResource(R.layout.bill_spinner_dropdown);
            binding.contractSpinner.setAdapter(adapter);

            binding.contractSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                {
                    // Clears the selection in all three tab groups so that renderContract can set
                    // its own defaults for the new contract.
                    binding.comparisonModeTabs.dispatchSetSelected(false);
                    binding.topNumbersTabs.dispatchSetSelected(false);
                    binding.weeklyModeTabs.dispatchSetSelected(false);
                    binding.weeklyBarChart.g();

                    String number = (String) parent.getAdapter().getItem(position);
                    renderContract(contractsByNumber.get(number));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent)
                {}
            });

            if(contractsByNumber != null && contractsByNumber.size() != 0)
            {
                // Renders the first number straight away so the screen is filled without waiting
                // for a selection callback.
                renderContract(contractsByNumber.get(numbers.get(0)));
            } else
            {
                binding.emptyState.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    public final void renderContract(AnalyzedContract contract)
    {
        // Week navigation restarts at the first week for each contract. listWeeks is created empty
        // here and filled further down.
        weekIndex = 0;
        Map<String, AnalyzedContract.WeekWiseCalls> weekWiseCalls = contract.getWeekWiseCalls();
        List<String> listWeeks = new ArrayList<>();

        final List<VoiceCall> voiceCalls = contract.getTopNumbersByCallCost();

        // A null or empty top-numbers list hides that section. Otherwise the adapter starts in
        // cost mode with the cost tab selected.
        if(voiceCalls == null || voiceCalls.size() == 0)
        {
            binding.topNumbersContainer.setVisibility(View.GONE);
        } else
        {
            binding.topNumbersContainer.setVisibility(View.VISIBLE);
            voiceCallAdapter = new VoiceCallAdapter(getContext(), voiceCalls, costMode);
            binding.topNumbersTitle.setText(getString(R.string.key675, voiceCalls.size()));
            binding.topNumbersList.setAdapter(voiceCallAdapter);

            binding.topByCostTab.setSelected(true);
            binding.comparisonCostTab.setSelected(true);

            // These handlers capture this contract, so they keep using it until the next
            // renderContract replaces them.
            binding.topByCostTab.setOnClickListener(v -> onCallCostTopNumbersClicked(contract, v));
            binding.topByTimeTab.setOnClickListener(v -> onCallTimeTopNumbersClicked(contract, v));
        }

        double internContractCost = contract.getTotalIntrnlCallCost();
        double locContractCost = contract.getTotalLocalCallCost();
        double totalSmsCost = contract.getTotalSmsCost();
        // The pie total is the sum of five cost components. Each component adds a slice only when
        // it is positive, and its colour is added at the same moment, so entries and colors stay
        // index-aligned.
        double totalBillAmount = contract.getLocalDataCost() + internContractCost + locContractCost + totalSmsCost + contract.getRoamingDataCost();

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        if(totalBillAmount > 0)
        {
            if(contract.getTotalLocalCallCost() > 0)
            {
                // Slice labels carry their share of the total. For example, local 30 out of a
                // total of 120 gives formatPercent 25.0, appended after the category name and " -
                // ".
                entries.add(new PieEntry((float) contract.getTotalLocalCallCost(), getString(R.string.key676).concat(" - ").concat(formatPercent(contract.getTotalLocalCallCost(), totalBillAmount))));
                colors.add(getContext().getResources().getColor(R.color.national_calls));
            }
            if(contract.getTotalIntrnlCallCost() > 0)
            {
                entries.add(new PieEntry((float) contract.getTotalIntrnlCallCost(), getString(R.string.key677).concat(" - ").concat(formatPercent(contract.getTotalIntrnlCallCost(), totalBillAmount))));
                colors.add(getContext().getResources().getColor(R.color.international_calls));
            }
            if(contract.getLocalDataCost() > 0)
            {
                entries.add(new PieEntry((float) contract.getLocalDataCost(), getString(R.string.key678).concat(" - ").concat(formatPercent(contract.getLocalDataCost(), totalBillAmount))));
                colors.add(getContext().getResources().getColor(R.color.duPink));
            }
            if(contract.getTotalSmsCost() > 0)
            {
                entries.add(new PieEntry((float) contract.getTotalSmsCost(), getString(R.string.key679).concat(" - ").concat(formatPercent(contract.getTotalSmsCost(), totalBillAmount))));
                colors.add(getContext().getResources().getColor(R.color.duOrange));
            }
            if(contract.getRoamingDataCost() > 0)
            {
                entries.add(new PieEntry((float) contract.getRoamingDataCost(), getString(R.string.key680).concat(" - ").concat(formatPercent(contract.getRoamingDataCost(), totalBillAmount))));
                colors.add(getContext().getResources().getColor(R.color.purple));
            }

            binding.costPieChart.setUsePercentValues(true);
            binding.costBreakdownContainer.setVisibility(View.VISIBLE);
            binding.costPieChart.getDescription().g(false);
            binding.costPieChart.setDrawCenterText(false);
            final o_2 pieDataSet = new o_2(entries, "");
            pieDataSet.S0(false);
            pieDataSet.R0(colors);
            pieDataSet.a1(1f);

            n_2 data = new n_2(pieDataSet);
            binding.costPieChart.setData(data);
            data.t(false);

            binding.costPieChart.o(null);
            binding.costPieChart.setRotationEnabled(false);
            binding.costPieChart.invalidate();
            binding.costPieChart.getLegend().G(e_2.c_2.CIRCLE);
            binding.costPieChart.getLegend().I(true);

            binding.costPieChart.getLegend().H(loader.dpToPx(4f));
            binding.costPieChart.getLegend().J(loader.dpToPx(4f));
            binding.costPieChart.getLegend().K(loader.dpToPx(4f));
            binding.costPieChart.getLegend().h(loader.spToPx(4f));

            binding.costPieChart.setDrawCenterText(false);
            binding.costPieChart.setDrawEntryLabels(false);
        } else
        {
            // A total of zero or less hides the whole cost breakdown, and no pie data is built.
            binding.costBreakdownContainer.setVisibility(View.GONE);
        }

        // The comparison covers calls only, local plus international. SMS and data costs are left
        // out.
        double totalContractCost = locContractCost + internContractCost;

        long internContractTime = contract.getTotalIntrnlCallTime();
        long locContractTime = contract.getTotalLocalCallTime();
        long totalContractTime = internContractTime + locContractTime;

        if(totalContractCost == 0 && totalContractTime == 0)
        {
            binding.callComparisonContainer.setVisibility(View.GONE);
        } else
        {
            binding.callComparisonContainer.setVisibility(View.VISIBLE);

            // The cost and time mode tabs appear only when both totals are non-zero. With one of
            // them zero, only one mode has anything to show.
            if(totalContractCost != 0 && totalContractTime != 0)
            {
                binding.comparisonModeTabs.setVisibility(View.VISIBLE);
            } else
            {
                binding.comparisonModeTabs.setVisibility(View.GONE);
            }

            binding.localValueText.setText("AED " + String.format("%.2f", locContractCost));
            binding.internationalValueText.setText("AED " + String.format("%.2f", internContractCost));
            setCostBar(locContractCost, internContractCost, totalContractCost);
            // Cost is shown by default. When the cost total is zero, the text and bar are
            // overwritten with durations, so the time view shows instead.
            if(totalContractCost == 0)
            {
                String locTime = formatDuration(locContractTime);
                String internTime = formatDuration(internContractTime);
                binding.localValueText.setText(locTime);
                binding.internationalValueText.setText(internTime);
                setTimeBar(locContractTime, internContractTime, totalContractTime);
            }

            // Handlers capture the computed totals, so switching tabs redraws without reading the
            // contract again.
            binding.comparisonCostTab.setOnClickListener(v -> onCostSelected(locContractCost, internContractCost, totalContractCost, v));
            binding.comparisonTimeTab.setOnClickListener(v -> onTimeSelected(locContractTime, internContractTime, totalContractTime, v));
        }

        binding.nextWeekButton.setClickable(true);
        binding.nextWeekButton.setVisibility(View.VISIBLE);
        binding.previousWeekButton.setClickable(true);
        // In Arabic the arrow buttons are turned 180 degrees to match right-to-left reading. Other
        // locales reset the rotation, which matters because the same views are reused across
        // renders.
        if(LocaleHelper.isArabic(getContext()))
        {
            binding.nextWeekButton.setRotation(180);
            binding.previousWeekButton.setRotation(180);
        } else
        {
            binding.nextWeekButton.setRotation(0);
            binding.previousWeekButton.setRotation(0);
        }

        // The lambdas hold a reference to listWeeks, so they see the week keys added after they
        // are attached.
        binding.weeklyCostTab.setOnClickListener(v -> onCostWeekClicked(contract, listWeeks, v));
        binding.weeklyTimeTab.setOnClickListener(v -> onTimeWeekClicked(contract, listWeeks, v));

        binding.nextWeekButton.setOnClickListener(v -> onNextWeekClicked(listWeeks, contract, v));
        binding.previousWeekButton.setOnClickListener(v -> onPreviousWeekClicked(contract, listWeeks, v));

        selectedChart = costMode;

        // Week order follows the key order of the contract's week map, and the label shows the key
        // itself.
        listWeeks.addAll(contract.getWeekWiseCalls().keySet());
        if(listWeeks.size() == 0)
        {
            binding.weeklyChartContainer.setVisibility(View.GONE);
        } else
        {
            binding.weeklyChartContainer.setVisibility(View.VISIBLE);

            binding.weekLabel.setText(listWeeks.get(0));
            // The first week is always drawn in cost mode, matching selectedChart set just above.
            renderWeekChart(weekWiseCalls.get(listWeeks.get(0)), selectedChart);
            binding.weeklyCostTab.setSelected(true);
        }
    }

    private void onCallCostTopNumbersClicked(AnalyzedContract contract, View v)
    {
        binding.topNumbersTabs.dispatchSetSelected(false);
        binding.topByCostTab.setSelected(true);
        // Reuses the adapter created in renderContract and swaps its list and mode. This handler
        // is attached only when that adapter was created.
        voiceCallAdapter.updateCalls(contract.getTopNumbersByCallCost(), costMode);
    }

    private void onCallTimeTopNumbersClicked(AnalyzedContract contract, View v)
    {
        binding.topNumbersTabs.dispatchSetSelected(false);
        binding.topByTimeTab.setSelected(true);
        voiceCallAdapter.updateCalls(contract.getTopNumbersByCallTime(), timeMode);
    }

    /**
     * Weights are relative shares of the row. When one side is zero, the other bar switches to its
     * "full" drawable, since it then fills the row alone. The params are set again at the end so
     * the layout is redone with the new weights.
     */
    public final void setBarWeights(float localWeight, float intlWeight)
    {
        LinearLayout.LayoutParams localParams = (LinearLayout.LayoutParams) binding.localBar.getLayoutParams();
        localParams.weight = localWeight;

        LinearLayout.LayoutParams intlParams = (LinearLayout.LayoutParams) binding.internationalBar.getLayoutParams();
        intlParams.weight = intlWeight;

        if(intlWeight == 0)
        {
            binding.localBar.setBackgroundResource(R.drawable.local_call_full);
        } else
        {
            binding.localBar.setBackgroundResource(R.drawable.local_call_dark_barney);
        }

        if(localWeight == 0)
        {
            binding.internationalBar.setBackgroundResource(R.drawable.international_call_full);
        } else
        {
            binding.internationalBar.setBackgroundResource(R.drawable.international_call_barney);
        }

        binding.localBar.setLayoutParams(localParams);
        binding.internationalBar.setLayoutParams(intlParams);
    }

    public final void setCostBar(double localCost, double intlCost, double totalCost)
    {
        // Shares are scaled so the two weights add up to 2. For example, local 75 and
        // international 25 out of 100 give 1.5 and 0.5.
        setBarWeights((float) ((localCost / totalCost) * 2.0), (float) ((intlCost / totalCost) * 2.0));
    }

    public final void setTimeBar(float localTime, float intlTime, float totalTime)
    {
        // The long durations from the callers widen to float here, and the same scaling to a sum
        // of 2 applies.
        setBarWeights((localTime / totalTime) * 2.0f, (intlTime / totalTime) * 2.0f);
    }

    /**
     * Converts a count of seconds to HH:MM:SS, padding each part below 10 with a leading zero. For
     * example, 3725 gives "01:02:05". Hours are not capped, so 360000 gives "100:00:00".
     */
    public final String formatDuration(long duration)
    {
        long seconds = duration;

        long hoursL = (seconds / (60 * 60));
        String hours = String.valueOf(hoursL);

        if(hoursL < 10)
        {
            hours = "0".concat(hours);
        }

        long remainingSeconds = (seconds % (60 * 60));
        long minutesL = remainingSeconds / 60;
        String minutes = String.valueOf(minutesL);
        if(minutesL < 10)
        {
            minutes = "0" + minutes;
        }

        String secs = String.valueOf((remainingSeconds % 60));
        long secsL = (remainingSeconds % 60);

        if(secsL < 10)
        {
            secs = "0" + secs;
        }

        return hours + ":" + minutes + ":" + secs;
    }

    public final String formatPercent(double value, double total)
    {
        // Gives the share as a percentage, so 25 of 200 becomes 12.5. AppUtils3.formatAmount
        // formats it before "%" is appended.
        double percent = value * 100 / total;
        return AppUtils3.formatAmount(percent).concat("%");
    }

    private void onCostWeekClicked(AnalyzedContract contract, List<String> listWeeks, View v)
    {
        binding.weeklyModeTabs.dispatchSetSelected(false);
        binding.weeklyCostTab.setSelected(true);
        selectedChart = costMode;
        // Redraws the week that is currently shown, using listWeeks and the shared weekIndex.
        renderWeekChart(contract.getWeekWiseCalls().get(listWeeks.get(weekIndex)), selectedChart);
    }

    private void onTimeWeekClicked(AnalyzedContract contract, List<String> listWeeks, View v)
    {
        binding.weeklyModeTabs.dispatchSetSelected(false);
        binding.weeklyTimeTab.setSelected(true);
        selectedChart = timeMode;
        renderWeekChart(contract.getWeekWiseCalls().get(listWeeks.get(weekIndex)), selectedChart);
    }

    private void onNextWeekClicked(List<String> listWeeks, AnalyzedContract contract, View v)
    {
        weekIndex++;

        // Reaching the last index clamps there and hides the next button. With three weeks, moving
        // from index 1 to index 2 hides it. The previous button is shown, because a move forward
        // always leaves an earlier week.
        if(weekIndex >= listWeeks.size() - 1)
        {
            weekIndex = listWeeks.size() - 1;
            binding.nextWeekButton.setVisibility(View.GONE);
        }

        binding.previousWeekButton.setVisibility(View.VISIBLE);
        renderWeekChart(contract.getWeekWiseCalls().get(listWeeks.get(weekIndex)), selectedChart);
        binding.weekLabel.setText(listWeeks.get(weekIndex));
    }

    private void onPreviousWeekClicked(AnalyzedContract contract, List<String> listWeeks, View v)
    {
        weekIndex--;

        // This mirrors the next handler: reaching index 0 hides the previous button, and the next
        // button is shown again.
        if(weekIndex <= 0)
        {
            weekIndex = 0;
            binding.previousWeekButton.setVisibility(View.GONE);
        }

        binding.nextWeekButton.setVisibility(View.VISIBLE);
        renderWeekChart(contract.getWeekWiseCalls().get(listWeeks.get(weekIndex)), selectedChart);
        binding.weekLabel.setText(listWeeks.get(weekIndex));
    }

    public final void renderWeekChart(AnalyzedContract.WeekWiseCalls weekWiseCalls, int type)
    {
        // Labels and values are both read from the same map, so label i belongs to the day drawn
        // at x position i.
        Map<String, AnalyzedContract.DayWiseCalls> dayWiseCalls = weekWiseCalls.dayWiseCallsMap;
        final List<String> dateLabel = new ArrayList<>();
        final List<AnalyzedContract.DayWiseCalls> dayWiseCallsData = new ArrayList<>();

        dayWiseCallsData.addAll(dayWiseCalls.values());
        dateLabel.addAll(dayWiseCalls.keySet());

        h_2 xAxis = binding.weeklyBarChart.getXAxis();
        xAxis.O(h_2.a_2.BOTTOM);
        xAxis.H(1f);
        xAxis.F(true);
        xAxis.K(new f_2(dateLabel));

        m6.i_2 leftAxis = binding.weeklyBarChart.getAxisLeft();
        m6.i_2 rightAxis = binding.weeklyBarChart.getAxisRight();

        leftAxis.G(false);
        leftAxis.a0(35f);
        leftAxis.K(new c_2()
        {
            @Override
            public String a(float value, m6.a_2 axis)
            {
                // Cost labels read like "AED 12.50". Time labels divide by 60 first, so 90 becomes
                // "1.50 mins". Locale.ENGLISH keeps Latin digits and a dot as the decimal
                // separator in any device locale, including Arabic.
                if(selectedChart == costMode)
                {
                    return "AED " + String.format(Locale.ENGLISH, "%.2f", value);
                } else if(selectedChart == timeMode)
                {
                    return String.format(Locale.ENGLISH, "%.2f", value / 60) + " mins";
                }

                return String.valueOf(value);
            }
        });

        leftAxis.E(0f);
        leftAxis.b0(true);

        rightAxis.G(false);
        rightAxis.a0(35f);
        rightAxis.E(0f);
        rightAxis.b0(true);

        binding.weeklyBarChart.getAxisRight().g(false);

        binding.weeklyBarChart.setBackgroundColor(getResources().getColor(R.color.duWhite));
        ArrayList<BarEntry> yValsLocal = new ArrayList<>();
        ArrayList<BarEntry> yValsInt = new ArrayList<>();

        // Each day gives one local and one international entry at x = i. A null day or a null call
        // list counts as 0. Time totals are used as they are, and cost totals are cast to float.
        for(int i = 0; i < dayWiseCallsData.size(); i++)
        {
            float localValue = 0, intlValue = 0;
            if(type == timeMode)
            {
                localValue = dayWiseCallsData.get(i) == null || dayWiseCallsData.get(i).localCalls == null ? 0 :
                        AnalyzedContract.AnalyzeUtil.getTotalCallTime(dayWiseCallsData.get(i).localCalls);
                intlValue = dayWiseCallsData.get(i) == null || dayWiseCallsData.get(i).internationalCalls == null ? 0 :
                        AnalyzedContract.AnalyzeUtil.getTotalCallTime(dayWiseCallsData.get(i).internationalCalls);
            } else if(type == costMode)
            {
                localValue = dayWiseCallsData.get(i) == null || dayWiseCallsData.get(i).localCalls == null ? 0 :
                        (float) AnalyzedContract.AnalyzeUtil.getTotalCallCost(dayWiseCallsData.get(i).localCalls);
                intlValue = dayWiseCallsData.get(i) == null || dayWiseCallsData.get(i).internationalCalls == null ? 0 :
                        (float) AnalyzedContract.AnalyzeUtil.getTotalCallCost(dayWiseCallsData.get(i).internationalCalls);
            }

            yValsLocal.add(new BarEntry(i, localValue));
            yValsInt.add(new BarEntry(i, intlValue));
        }

        b_2 localDataSet = new b_2(yValsLocal, "Local calls");
        localDataSet.Q0(getContext().getResources().getColor(R.color.national_calls));
        localDataSet.L(false);
        localDataSet.P0(m6.i_2.a_2.LEFT);

        b_2 intlDataset = new b_2(yValsInt, "International calls");
        intlDataset.L(false);
        intlDataset.P0(m6.i_2.a_2.LEFT);
        intlDataset.Q0(getContext().getResources().getColor(R.color.international_calls));

        n6.a_2 data = new n6.a_2(localDataSet, intlDataset);

        binding.weeklyBarChart.setData(data);

        binding.weeklyBarChart.getBarData().x(0.3f);
        binding.weeklyBarChart.setHighlightFullBarEnabled(false);

        m6.a_2 xAxisChart = binding.weeklyBarChart.getXAxis();
        float groupSpace = 0.2f;
        float barSpace = 0.1f;

        xAxisChart.E(0f);
        binding.weeklyBarChart.getAxisLeft().E(0f);
        binding.weeklyBarChart.getAxisRight().E(0f);

        float groupWidth = binding.weeklyBarChart.getBarData().v(groupSpace, barSpace);

        binding.weeklyBarChart.getXAxis().D(groupWidth * 7 + 0f);

        binding.weeklyBarChart.U(0f, groupSpace, barSpace);

        // Zoom, scaling and touch are turned off, so the weekly chart is a fixed picture and
        // changes only through the tabs and the week buttons.
        binding.weeklyBarChart.setPinchZoom(false);
        binding.weeklyBarChart.setScaleEnabled(false);
        binding.weeklyBarChart.setTouchEnabled(false);

        binding.weeklyBarChart.setDrawBarShadow(false);
        binding.weeklyBarChart.setDrawGridBackground(false);

        binding.weeklyBarChart.getLegend().g(false);

        binding.weeklyBarChart.setDescription(null);

        binding.weeklyBarChart.invalidate();
    }

    private void onBackClicked(View view)
    {
        // Hands the back action to the hosting activity's own back handling, and does nothing when
        // no host is set.
        if(this.hostActivity != null)
        {
            this.hostActivity.onBackPressed();
        }
    }

    private void onCostSelected(double locContractCost, double internContractCost, double totalContractCost, View v)
    {
        // Resets the comparison tabs and shows the cost values and bar again from the totals
        // captured in renderContract.
        binding.comparisonModeTabs.dispatchSetSelected(false);
        binding.comparisonCostTab.setSelected(true);
        binding.localValueText.setText("AED " + String.format("%.2f", locContractCost));
        binding.internationalValueText.setText("AED " + String.format("%.2f", internContractCost));
        setCostBar(locContractCost, internContractCost, totalContractCost);
    }

    private void onTimeSelected(long locContractTime, long internContractTime, long totalContractTime, View v)
    {
        binding.comparisonModeTabs.dispatchSetSelected(false);
        binding.comparisonTimeTab.setSelected(true);
        binding.localValueText.setText(formatDuration(locContractTime));
        binding.internationalValueText.setText(formatDuration(internContractTime));
        // Uses the same duration format and weight scaling as the time-only case in
        // renderContract.
        setTimeBar(locContractTime, internContractTime, totalContractTime);
    }
}
