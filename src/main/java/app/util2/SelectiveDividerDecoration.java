/*
 * Reserves a gap under the chosen rows in getItemOffsets and paints a rectangle into that gap in
 * onDraw. Both ask hasDivider with the row's adapter position, so each gap gets its line.
 */
package app.util2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Draws a line of the given colour and height (in dp) under list items: under every item when
 * positions is empty, else only under the items whose adapter positions it lists, comma-separated
 * ("1,4").
 */
public class SelectiveDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final float height;
    private final Set<Integer> positions = new HashSet<>();

    public SelectiveDividerDecoration(Context context, int color, float height, String positions) {
        paint.setColor(color);
        // The height is converted from dp to pixels: 1dp at density 2.0 gives 2.0 pixels.
        this.height = height * context.getResources().getDisplayMetrics().density;
        for (String position : positions.split(",")) {
            if (!position.trim().isEmpty()) {
                // Blank pieces are skipped, so "" and "1,,4" parse; a piece such as "a" throws
                // NumberFormatException.
                this.positions.add(Integer.parseInt(position.trim()));
            }
        }
    }

    private boolean hasDivider(int position) {
        // A child with no adapter position never gets a divider, even when the set is empty.
        return position != RecyclerView.NO_POSITION && (positions.isEmpty() || positions.contains(position));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent.getChildAdapterPosition(view))) {
            // The height is rounded up so the gap is never shorter than the line; a 1.5-pixel line
            // reserves 2 pixels.
            outRect.bottom = (int) Math.ceil(height);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent.getChildAdapterPosition(child))) {
                canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + height, paint);
            }
        }
    }
}
