/*
 * Stand-in for MPAndroidChart's PieChart (served only from JitPack): the view that the bill
 * analysis layout inflates; no screen in the build draws a pie yet.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
