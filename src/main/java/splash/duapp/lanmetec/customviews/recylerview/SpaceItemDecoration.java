/*
 * An item decoration that adds horizontal space to RecyclerView items, sized from the
 * decoration_height dimension: every item gets a full gap on its right, and the first item also
 * gets half a gap on its left.
 */
package splash.duapp.lanmetec.customviews.recylerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int decorationHeight;

    public SpaceItemDecoration(Context context) {
        decorationHeight = context.getResources().getDimensionPixelSize(R.dimen.decoration_height);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent != null && view != null) {
            int itemPosition = parent.getChildAdapterPosition(view);
            int itemCount = parent.getAdapter().getItemCount();

            // For example, if the dimension were 16 px, the first item would get 8 px on the left
            // and 16 px on the right, and later items would get 16 px on the right only.
            if (itemPosition == 0) {
                outRect.left = decorationHeight / 2;
            }

            // Views with no adapter position, which returns -1 while a view is being removed, get
            // no right offset.
            if (itemPosition >= 0) {
                outRect.right = decorationHeight ;
            }
        }
    }
}
