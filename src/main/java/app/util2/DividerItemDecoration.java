package app.util2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;

    public DividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.line_divider_grey);
    }

    /**
     * onDrawOver runs after the children are drawn, so these dividers paint on top of item
     * content.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingStart();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The cast requires every child to carry RecyclerView.LayoutParams, which RecyclerView
            // gives its children.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);

            // A vertical strip at the child's end edge, one intrinsic width wide. It spans the
            // child's height less its top and bottom padding. left and right are reassigned here
            // and carry into the next child's horizontal line.
            top = child.getTop() - child.getPaddingTop();
            bottom = child.getBottom() - child.getPaddingBottom();
            right = child.getRight() - child.getPaddingEnd();
            left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
