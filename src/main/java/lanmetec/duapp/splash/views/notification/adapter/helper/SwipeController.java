package lanmetec.duapp.splash.views.notification.adapter.helper;

import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import device.DeleteListener;

/**
 * Swiping a row to the left reveals its delete button (the list's decoration draws deleteIcon behind
 * the row and records where in buttonBounds); a tap on the button tells the listener which row to
 * delete, a tap elsewhere hides it again.
 */
public class SwipeController extends ItemTouchHelper.Callback {

    public enum ButtonsState { GONE, RIGHT_VISIBLE }

    private final DeleteListener deleteListener;
    public final Drawable deleteIcon;
    public ButtonsState buttonsState = ButtonsState.GONE;
    public RecyclerView.ViewHolder swipedViewHolder;
    public Rect buttonBounds;
    private RecyclerView list;

    public SwipeController(DeleteListener deleteListener, Drawable deleteIcon) {
        this.deleteListener = deleteListener;
        this.deleteIcon = deleteIcon;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The row comes back in place and its button shows from the next frame on.
        getDefaultUIUtil().clearView(viewHolder.itemView);
        swipedViewHolder = viewHolder;
        buttonsState = ButtonsState.RIGHT_VISIBLE;
        if (list == null) {
            list = (RecyclerView) viewHolder.itemView.getParent();
            list.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    return e.getAction() == MotionEvent.ACTION_UP && onTap((int) e.getX(), (int) e.getY());
                }
            });
        }
        list.invalidate();
    }

    private boolean onTap(int x, int y) {
        if (buttonsState != ButtonsState.RIGHT_VISIBLE) {
            return false;
        }
        boolean onButton = buttonBounds != null && buttonBounds.contains(x, y);
        int position = swipedViewHolder.getAdapterPosition();
        buttonsState = ButtonsState.GONE;
        swipedViewHolder = null;
        buttonBounds = null;
        list.invalidate();
        if (onButton && position != RecyclerView.NO_POSITION) {
            deleteListener.onDelete(position);
        }
        return onButton;
    }
}
