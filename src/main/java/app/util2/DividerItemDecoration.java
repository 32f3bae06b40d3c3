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
        int left = parent.getPaddingLeft();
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
            // child's height less its top and bottom padding. Its edges are kept apart from left
            // and right so the next child's horizontal line keeps the full row width.
            top = child.getTop() + child.getPaddingTop();
            bottom = child.getBottom() - child.getPaddingBottom();
            int stripRight = child.getRight() - child.getPaddingEnd();
            int stripLeft = stripRight - divider.getIntrinsicWidth();
            divider.setBounds(stripLeft, top, stripRight, bottom);
            divider.draw(c);
        }
    }
}
