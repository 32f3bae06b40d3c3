package splash.duapp.lanmetec.customviews.indexrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with an index bar: a RecyclerView that its callers fill.
 */
public class DuIndexRecyclerView extends RecyclerView {

    public DuIndexRecyclerView(Context context) {
        super(context);
    }

    public DuIndexRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
