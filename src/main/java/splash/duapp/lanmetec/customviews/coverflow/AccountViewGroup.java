/*
 * Lays out a cover-flow carousel of AccountViews, with the child at selectedIndex in the large
 * center slot and the other children in side slots. The selection moves by reordering children
 * while selectedIndex stays fixed. A horizontal fling or a tap on a side slot moves the first
 * child to the end or the last child to the front, and the next layout pass animates every child
 * to its new slot. onMeasure computes the slot coordinates and hit rectangles that onLayout and
 * the gesture callbacks use. A long press on the center enters delete mode, marked by a non-null
 * removableAnimation, which changes what taps do.
 */
package splash.duapp.lanmetec.customviews.coverflow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionManager;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import java.util.List;

import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.util.AlertClickListener;
import splash.duapp.lanmetec.customviews.util.UiUtils;

public class AccountViewGroup extends ViewGroup implements GestureDetector.OnGestureListener {
    /**
     * Direction codes for changeViews: LEFT moves the first child to the end, and RIGHT moves the
     * last child to the front.
     */
    public static int LEFT = 1;
    public static int RIGHT = 2;
    private GestureDetectorCompat mDetector;
    private List<AccountModel> mModels;
    private onAccountGroupEventListener onAccountGroupEventListener;
    private Rect cameraRect;
    private Rect centerRect;
    private Rect leftRect;
    private Rect removeRect;
    private Rect rightRect;
    private int selectedIndex = 0;
    /**
     * Non-null exactly while delete mode is on; the cancel listener set in toggleDeletable clears
     * it.
     */
    private ObjectAnimator removableAnimation;
    public boolean isRtl = false;
    /**
     * Set by the last fling and read by getChildDrawingOrder to choose the stacking order.
     */
    public boolean leftSwipe = false;

    public int localWidth;
    public int localHeight;
    public int sideWidth;
    public int centerWidth;
    public int xGap;

    /**
     * Slot bounds computed in onMeasure: S is the slot left of center, E the slot right of it, and
     * C the center slot.
     */
    public int startS;
    public int endS;
    public int topS;
    public int bottomS;

    public int startE;
    public int endE;
    public int topE;
    public int bottomE;

    public int startC;
    public int endC;
    public int topC;
    public int bottomC;

    public interface onAccountGroupEventListener {
        void onAccountDelete(int deletePosition, AccountModel accountModel);

        void onImageUpdate(AccountModel accountModel, String imageUrl);

        void onSelectionChange(AccountModel accountModel);

        void pickImage();
    }

    public AccountViewGroup(Context context) {
        super(context);
        init();
    }

    public AccountViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccountViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    // Rotates the children so that a neighbour moves into the selected slot
    private void changeViews(int type) {
        // Ignored in delete mode. With children A, B, C and selectedIndex 1, LEFT gives B, C, A
        // and centers C, while RIGHT gives C, A, B and centers A. addView requests a new layout,
        // and that layout moves the views.
        if (removableAnimation == null) {
            if (type == LEFT) {
                AccountView accountView = (AccountView) getChildAt(0);
                if (accountView != null) {
                    removeView(accountView);
                    addView(accountView);
                }
            } else if (type == RIGHT) {
                AccountView accountView = (AccountView) getChildAt(getChildCount() - 1);
                if (accountView != null) {
                    removeView(accountView);
                    addView(accountView, 0);
                }
            }
            // Reports the model of the child that is now in the center.
            if (onAccountGroupEventListener != null && getChildAt(selectedIndex) != null) {
                onAccountGroupEventListener.onSelectionChange(((AccountView) getChildAt(selectedIndex)).getmModel());
            }
        }
    }

    private View createAccountView(AccountModel model) {
        View accountView = new AccountView(getContext(), model);
        accountView.setTag("data " + model.getAccountNumber());
        return accountView;
    }

    private void createViews() {
        // The InLayout variant removes children without requesting a layout; requestLayout below
        // runs after all children are added.
        removeAllViewsInLayout();
        for (int i = 0; i < mModels.size(); i++) {
            addView(createAccountView(mModels.get(i)), i);
        }
        // Select the middle child
        if (getChildCount() > 1) {
            int count = getChildCount();
            if (count % 2 == 0) {
                count /= 2;
                selectedIndex = count - 1;
            } else {
                count /= 2;
                selectedIndex = count;
            }
        } else {
            selectedIndex = 0;
        }
        invalidate();
        requestLayout();
    }

    /**
     * "No" in the delete dialog leaves delete mode by toggling the centered view again.
     */
    private AlertClickListener getNoListener() {
        return new AlertClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                AccountView accountView = (AccountView) getChildAt(selectedIndex);
                if (accountView != null) {
                    toggleDeletable(accountView);
                }
            }
        };
    }

    /**
     * "Yes" reports the centered child's model and its index. The listener must be set, and delete
     * mode stays on until it is toggled or cancelled.
     */
    private AlertClickListener getYesListener() {
        return new AlertClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                AccountView accountView = (AccountView) getChildAt(selectedIndex);
                if (accountView != null) {
                    onAccountGroupEventListener.onAccountDelete(selectedIndex, accountView.getmModel());
                }
            }
        };
    }


    private void init() {
        // Needed so that getChildDrawingOrder is consulted when children are drawn.
        setChildrenDrawingOrderEnabled(true);
        mDetector = new GestureDetectorCompat(getContext(), this);
    }

    /**
     * Cancelling runs the cancel listener from toggleDeletable, which resets the rotation and
     * leaves delete mode.
     */
    public void cancelAnimation() {
        if (removableAnimation != null) {
            removableAnimation.cancel();
        }
    }

    /**
     * Compares custId case-insensitively with each model's account number and returns the first
     * match. Returns null when nothing matches or no list is set. custId must not be null.
     */
    public AccountModel getAccountByCustId(String custId) {
        AccountModel accountModel;

        if (mModels != null && mModels.size() > 0) {
            for (int i = 0; i < mModels.size(); i++) {
                accountModel = mModels.get(i);
                if (custId.equalsIgnoreCase(accountModel.getAccountNumber())) {
                    return accountModel;
                }
            }
        }
        return null;
    }

    @Override
    public int getChildDrawingOrder(int childCount, int index) {
        // With three children and leftSwipe false, drawing position 0 draws child 2 and position 2
        // draws child 0, so child 0 ends up on top. After a left swipe, the higher index is drawn
        // on top.
        return leftSwipe ? index : ((childCount - 1) - index);
    }

    @Override
    public boolean onDown(MotionEvent arg0) {
        // Returning true claims the gesture, so the detector goes on to report taps, flings and
        // long presses.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float v1, float v2) {
        // With one child or none there is nothing to rotate, but the fling is still consumed.
        if (getChildCount() <= 1) {
            return true;
        }
        // Only horizontal flings change the selection
        if (Math.abs((int) (event1.getX() - event2.getX())) > Math.abs((int) (event1.getY() - event2.getY()))) {
            // A finger moving right rotates with LEFT; in left-to-right layout this brings the
            // child from the left slot into the center.
            if (event1.getX() < event2.getX()) {
                leftSwipe = true;
                changeViews(LEFT);
            } else if (event1.getX() > event2.getX()) {
                leftSwipe = false;
                changeViews(RIGHT);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Each layout pass animates children from their old bounds to their new ones. The bounds
        // passed in are ignored in favour of the slots computed in onMeasure.
        TransitionManager.beginDelayedTransition(this);
        for (int index = 0; index < getChildCount(); index++) {
            AccountView accountView = (AccountView) getChildAt(index);
            accountView.setSelected(false);
            // In left-to-right layout, children before the selection go to the right slot and
            // children after it go to the left slot; isRtl swaps the two sides.
            if (index < selectedIndex) {
                if (isRtl) {
                    accountView.layout(startS, topS, endS, bottomS);
                } else {
                    accountView.layout(startE, topE, endE, bottomE);
                }
                ViewCompat.setElevation(accountView, index);
                accountView.setCameraImageVisibility(false);
            } else if (index == selectedIndex) {
                accountView.setSelected(true);
                accountView.layout(startC, topC, endC, bottomC);
                ViewCompat.setElevation(accountView, selectedIndex);
                accountView.setCameraImageVisibility(true);
            } else if (index > selectedIndex) {
                accountView.setSelected(false);
                if (isRtl) {
                    accountView.layout(startE, topE, endE, bottomE);
                } else {
                    accountView.layout(startS, topS, endS, bottomS);
                }
                // Elevation drops with distance from the center: with five children and
                // selectedIndex 2 the elevations are 0, 1, 2, 1, 0, so the centered view sits on
                // top.
                ViewCompat.setElevation(accountView, selectedIndex - (index - selectedIndex));
                accountView.setCameraImageVisibility(false);
            }
        }
    }

    @Override
    public void onLongPress(MotionEvent arg0) {
        // Acts only outside delete mode, only for a press on the center slot, and never for the
        // main account.
        if (removableAnimation == null) {
            if (centerRect.contains((int) arg0.getX(), (int) arg0.getY())) {
                AccountView accountView = (AccountView) getChildAt(selectedIndex);

                if (accountView != null && !accountView.getmModel().isMainAccount) {
                    toggleDeletable((AccountView) getChildAt(selectedIndex));
                }
            }
        }
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        localWidth = MeasureSpec.getSize(widthMeasureSpec);
        // At width 1000 this gives height 400, xGap 66, sideWidth 280 and centerWidth 390. The
        // side slots are 280 squares at x 81 to 361 and x 639 to 919, both at y 60 to 340. The
        // center slot is a 390 square at x 305 to 695 and y 5 to 395.
        localHeight = Double.valueOf(((double) localWidth) * 0.4d).intValue();
        xGap = Double.valueOf(((double) (localWidth / 3)) * 0.2d).intValue();
        sideWidth = Double.valueOf(((double) localWidth) * 0.28d).intValue();
        centerWidth = Double.valueOf(((double) localWidth) * 0.39d).intValue();

        int verticalCenter = localHeight / 2;
        int horizontalCenter = localWidth / 2;

        this.startS = horizontalCenter - Double.valueOf((centerWidth / 2) + (((double) sideWidth) * 0.8d)).intValue();
        topS = verticalCenter - (sideWidth / 2);
        endS = startS + sideWidth;
        bottomS = topS + sideWidth;

        startE = (Double.valueOf((centerWidth / 2) + (((double) sideWidth) * 0.8d)).intValue() + horizontalCenter) - sideWidth;
        topE = verticalCenter - (sideWidth / 2);
        endE = startE + sideWidth;
        bottomE = topE + sideWidth;

        startC = horizontalCenter - (centerWidth / 2);
        topC = verticalCenter - (centerWidth / 2);
        endC = startC + centerWidth;
        bottomC = topC + centerWidth;

        // leftRect and rightRect run from the outer edge of each side slot to the center slot, so
        // the part of a side view covered by the center slot does not count as a side tap.
        leftRect = new Rect(startS, topS, startC, bottomS);
        rightRect = new Rect(endC, topE, endE, bottomE);
        centerRect = new Rect(startC, topC, endC, bottomC);

        cameraRect = new Rect((endC / 6) * 5, (bottomC / 6) * 5, endC, bottomC);
        // At width 1000 the remove hit area is (305, 5, 444, 84), covering the top-left of the
        // center slot where the remove icon is drawn.
        removeRect = new Rect(startC, topC, startC + (endC / 5), topC + (bottomC / 5));

        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            if (i != selectedIndex) {
                // Children are measured square: 333 for the
                // selected one and 267 for the others at width 1000. The drawn size comes from the
                // bounds passed to layout() in onLayout.
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec((localWidth / 3) - xGap, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((localWidth / 3) - xGap, MeasureSpec.EXACTLY));
            } else {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(localWidth / 3, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(localWidth / 3, MeasureSpec.EXACTLY));
            }
        }

        setMeasuredDimension(MeasureSpec.makeMeasureSpec(localWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(localHeight, MeasureSpec.EXACTLY));
    }

    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
    }

    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        // Scrolls are consumed without moving anything; only flings and taps change the selection.
        return true;
    }

    public void onShowPress(MotionEvent arg0) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent arg0) {
        // Outside delete mode, a tap on a side rotates that child into the center, and a tap on
        // the center asks the listener to pick an image. In delete mode, a tap on the remove area
        // asks for confirmation, and any other tap leaves delete mode.
        if (removableAnimation == null) {
            if (leftRect.contains((int) arg0.getX(), (int) arg0.getY())) {
                changeViews(LEFT);
            } else if (removableAnimation == null && rightRect.contains((int) arg0.getX(), (int) arg0.getY())) {
                changeViews(RIGHT);
            }
            if (centerRect.contains((int) arg0.getX(), (int) arg0.getY())) {
                if (onAccountGroupEventListener != null) {
                    onAccountGroupEventListener.pickImage();
                }
            }
        } else if (removableAnimation != null) {
            if (removeRect.contains((int) arg0.getX(), (int) arg0.getY())) {
                UiUtils.showAlertDialog(getContext(), getResources().getString(R.string.negative_action), getResources().getString(R.string.positive_action), getContext().getString(R.string.delete_alert_title)
                        , getContext().getString(R.string.do_you_want_to_delete), getNoListener(), getYesListener());
            } else {
                AccountView accountView = (AccountView) getChildAt(selectedIndex);
                if (accountView != null) {
                    toggleDeletable(accountView);
                }
            }
        }
        return true;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes through the gesture detector; because onDown returns true, the whole
        // gesture is kept.
        return this.mDetector.onTouchEvent(event);
    }

    /**
     * Keeps the list by reference, for use by getAccountByCustId, and rebuilds every child from
     * it.
     */
    public void setAccounts(final List<AccountModel> accounts) {
        mModels = accounts;
        createViews();
    }

    public void setOnAccountGroupEventListener(onAccountGroupEventListener onAccountGroupEventListener) {
        this.onAccountGroupEventListener = onAccountGroupEventListener;
    }

    /**
     * Requires a centered child and a set listener. Setting the URL also stops the camera hint
     * from being shown again for this account.
     */
    public void setSelectedImage(Bitmap bitmap, String imageUrl) {
        AccountView accountView = (AccountView) getChildAt(selectedIndex);
        AccountModel accountModel = accountView.getmModel();
        accountModel.setImageUrl(imageUrl);
        accountView.changeImage(bitmap);
        onAccountGroupEventListener.onImageUpdate(accountModel, imageUrl);

    }

    // Starts or stops the wiggle animation that marks the view as deletable
    public void toggleDeletable(final AccountView accountView) {
        // Flips the remove icon before choosing a branch, so entering delete mode shows the icon
        // and leaving hides it.
        accountView.toggleRemoveVisibility();
        if (removableAnimation == null) {
            accountView.setCameraImageVisibility(false);
            accountView.invalidate(1);
            // Rocks the view between 0 and 5 degrees every 90 ms with no end: a repeat count of -1
            // is infinite, and mode 2 reverses each cycle.
            removableAnimation = ObjectAnimator.ofFloat(accountView, "rotation", new float[]{0.0f, 5.0f});
            removableAnimation.setDuration(90);
            removableAnimation.setRepeatCount(-1);
            removableAnimation.setRepeatMode(2);
            removableAnimation.addListener(new Animator.AnimatorListener() {
                // Cancellation is the only way out of delete mode: the rotation returns to 0 and
                // the field is cleared, so taps act normally again.
                public void onAnimationCancel(Animator arg0) {
                    accountView.setRotation(0.0f);
                    removableAnimation = null;
                    accountView.postInvalidate();
                }

                public void onAnimationEnd(Animator arg0) {
                }

                public void onAnimationRepeat(Animator arg0) {
                }

                public void onAnimationStart(Animator arg0) {
                }
            });
            removableAnimation.setTarget(accountView);
            removableAnimation.start();
            return;
        }
        // To leave delete mode, restores the camera hint, redraws the remove area, then cancels
        // the animation, which runs the listener above.
        accountView.setCameraImageVisibility(true);
        accountView.invalidate(0);
        removableAnimation.cancel();
    }
}
