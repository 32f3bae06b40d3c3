/*
 * Draws a horizontal line under each RecyclerView row unless its layout position is listed in the
 * exclusion string. getItemOffsets reserves a gap of stroke width under each such row, and onDraw
 * draws the line inside that gap.
 */
package allstar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    /**
     * Exclusions are written as "+position,"; for example "+0,+3," excludes rows 0 and 3, and the
     * comma keeps "+1," from matching "+11,".
     */
    public String selectedIds;

    public DividerDecoration(Context context, int i, float f, String str) {
        selectedIds = str;
        paint.setColor(i);
        paint.setStrokeWidth(f);
    }

    // Positions listed as "+position," get no divider.
    public final boolean hasDivider(int i) {
        return !selectedIds.contains("+" + i + ",");
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (hasDivider(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition())) {
            // Only bottom space is added, matching the single line drawn in onDraw.
            rect.set(0, 0, 0, (int) paint.getStrokeWidth());
        } else {
            rect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // Half the stroke puts the line at the middle of the gap: with a stroke of 4 it is drawn
        // at bottom plus 2 and covers the 4 reserved pixels.
        int strokeWidth = (int) (paint.getStrokeWidth() / 2.0f);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt = recyclerView.getChildAt(i);
            if (hasDivider(((RecyclerView.LayoutParams) childAt.getLayoutParams()).getViewLayoutPosition())) {
                canvas.drawLine(childAt.getLeft(), childAt.getBottom() + strokeWidth, childAt.getRight(), childAt.getBottom() + strokeWidth, paint);
            }
        }
    }
}
