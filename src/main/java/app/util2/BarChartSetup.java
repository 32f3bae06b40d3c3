/*
 * Turns a usage list into the chart's bar data, one bar per entry: the entry's index is the bar's
 * x value and its count is the bar's height, so the dates are never read.
 */
package app.util2;

import android.content.res.Resources;

import androidx.core.util.Pair;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fills a usage bar chart with one bar a day, in the list's order.
 */
public final class BarChartSetup {

    private BarChartSetup() {
    }

    public static void setupBarChart(Resources resources, BarChart chart, List<Pair<Date, Long>> usage) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < usage.size(); i++) {
            Long value = usage.get(i).second;
            // A null count becomes a zero-height bar, so [(d1, 5), (d2, null)] gives bars (0, 5)
            // and (1, 0).
            entries.add(new BarEntry(i, value == null ? 0f : value));
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(resources.getColor(R.color.duPink, null));
        chart.setData(new BarData(dataSet));
    }
}
