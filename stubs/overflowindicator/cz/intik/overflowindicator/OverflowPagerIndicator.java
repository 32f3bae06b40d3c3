/*
 * Stand-in for cz.intik.overflowindicator.OverflowPagerIndicator (JitPack only, not served): a
 * row of dots, one per item of the attached RecyclerView, the first one filled. g() is the
 * library's (minified) refresh after the adapter's data changed.
 */
package cz.intik.overflowindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverflowPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;
    private int count;

    public OverflowPagerIndicator(Context context) {
        this(context, null);
    }

    public OverflowPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        g();
    }

    /** Re-reads the item count of the attached list. */
    public void g() {
        count = recyclerView == null || recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density, radius = 3 * density, step = 12 * density;
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == 0 ? 0xFF333333 : 0xFFBBBBBB);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
