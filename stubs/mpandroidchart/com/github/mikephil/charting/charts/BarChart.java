/*
 * Stand-in for MPAndroidChart's BarChart (served only from JitPack): draws each series' bars side
 * by side, scaled to the highest bar, and shows a text while it has no data.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private static final String NO_DATA_TEXT = "No chart data available.";

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = 0;
        float max = 0;
        if (data != null) {
            for (BarDataSet set : data.getDataSets()) {
                count = Math.max(count, set.getValues().size());
                for (BarEntry entry : set.getValues())
                    max = Math.max(max, entry.getY());
            }
        }
        if (count == 0) {
            paint.setColor(0xFF8C8C8C);
            // Drawn from the left edge; MPAndroidChart centres this text.
            canvas.drawText(NO_DATA_TEXT, 0, getHeight() / 2f, paint);
            return;
        }
        float slot = getWidth() / (float) count;
        int series = data.getDataSets().size();
        for (int s = 0; s < series; s++) {
            BarDataSet set = data.getDataSets().get(s);
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getValues().size(); i++) {
                float height = max > 0 ? set.getValues().get(i).getY() / max * getHeight() : 0;
                // Bars go by index and each entry's x is ignored, unlike MPAndroidChart, which
                // places each bar at its x.
                float left = i * slot + slot * 0.2f + s * slot * 0.6f / series;
                canvas.drawRect(left, getHeight() - height, left + slot * 0.6f / series, getHeight(), paint);
            }
        }
    }
}
