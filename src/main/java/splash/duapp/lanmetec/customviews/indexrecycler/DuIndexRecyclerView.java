/*
 * Draws the index bar and its preview over the list in draw, and takes touches in onTouchEvent.
 * The two share touchedSection, which the touch path sets and the draw path reads. sections() is
 * the one gate: with no SectionIndexer adapter, a bar width of 0 or no sections, neither path does
 * anything beyond RecyclerView's own. barWidth starts at 0, so the bar appears only after
 * setIndexbarWidth.
 */
package splash.duapp.lanmetec.customviews.indexrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with an index bar: a RecyclerView that its callers fill. When its adapter is a
 * SectionIndexer and a bar width is set, the sections are drawn in a bar at the end of the list;
 * touching the bar scrolls to the touched section and shows its name in a preview box.
 */
public class DuIndexRecyclerView extends RecyclerView {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stored as given in pixels, while the corner radius and preview padding are converted from
     * dp.
     */
    private float barWidth;
    private float cornerRadius;
    private float previewPadding;
    /**
     * -1 while no drag holds the bar; otherwise the index of the touched section, which also makes
     * draw show the preview.
     */
    private int touchedSection = -1;

    public DuIndexRecyclerView(Context context) {
        super(context);
    }

    public DuIndexRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setIndexBarColor(String color) {
        barPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setIndexBarTextColor(String color) {
        textPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setIndexBarCornerRadius(int radius) {
        cornerRadius = dp(radius);
        invalidate();
    }

    public void setIndexbarWidth(int width) {
        barWidth = width;
        invalidate();
    }

    public void setPreviewPadding(int padding) {
        previewPadding = dp(padding);
        invalidate();
    }

    private Object[] sections() {
        Adapter<?> adapter = getAdapter();
        Object[] sections = adapter instanceof SectionIndexer ? ((SectionIndexer) adapter).getSections() : null;
        // Returns null unless the bar can be drawn, and callers treat null as "no index bar".
        return barWidth > 0 && sections != null && sections.length > 0 ? sections : null;
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawn after super so the bar and preview sit on top of the list's children.
        super.draw(canvas);
        Object[] sections = sections();
        if (sections == null) {
            return;
        }
        float left = getWidth() - barWidth;
        canvas.drawRoundRect(new RectF(left, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, barPaint);
        // For example, a height of 1300 with 26 sections gives 50-pixel rows; the text size is
        // then the smaller of 40 and barWidth × 0.6, and row 0's baseline sits at 37.5.
        float rowHeight = (float) getHeight() / sections.length;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Math.min(rowHeight * 0.8f, barWidth * 0.6f));
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), left + barWidth / 2, rowHeight * (i + 0.75f), textPaint);
        }
        // Checked against the current sections, since the adapter's sections can shrink between a
        // touch and this draw.
        if (touchedSection >= 0 && touchedSection < sections.length) {
            String name = String.valueOf(sections[touchedSection]);
            float size = textPaint.getTextSize() * 2;
            // The preview text is drawn at twice the bar size, so its half width is the name's
            // width at the bar size (doubled, then halved), plus the padding.
            float half = (textPaint.measureText(name) * 2) / 2 + previewPadding;
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;
            canvas.drawRoundRect(new RectF(centerX - half, centerY - size / 2 - previewPadding, centerX + half,
                    centerY + size / 2 + previewPadding), cornerRadius, cornerRadius, barPaint);
            float textSize = textPaint.getTextSize();
            textPaint.setTextSize(size);
            canvas.drawText(name, centerX, centerY + size / 3, textPaint);
            // Restores the size because the same paint draws the bar letters on the next frame.
            textPaint.setTextSize(textSize);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Object[] sections = sections();
        boolean onBar = sections != null && event.getX() >= getWidth() - barWidth;
        // A gesture is taken over only when it starts with ACTION_DOWN on the bar; once
        // touchedSection is set, every later event stays here, even off the bar, until ACTION_UP
        // or ACTION_CANCEL.
        if (touchedSection < 0 && !(onBar && event.getAction() == MotionEvent.ACTION_DOWN)) {
            return super.onTouchEvent(event);
        }
        // Sections that vanish during a drag also end the takeover.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || sections == null) {
            touchedSection = -1;
        } else {
            // Maps Y to a section, clamped at both ends: with a height of 1300 and 26 sections, Y
            // of 640 gives 640 × 26 / 1300 = 12.8, which becomes 12, and a drag above the view
            // gives 0.
            touchedSection = Math.max(0, Math.min(sections.length - 1, (int) (event.getY() * sections.length / getHeight())));
            // The cast holds because sections() returns non-null only for a SectionIndexer
            // adapter.
            int position = ((SectionIndexer) getAdapter()).getPositionForSection(touchedSection);
            // An offset of 0 puts the section's first item at the top, where scrollToPosition
            // would only bring it into view.
            if (getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else {
                scrollToPosition(position);
            }
        }
        invalidate();
        // Consuming the event keeps the rest of the gesture coming here instead of scrolling the
        // list.
        return true;
    }
}
