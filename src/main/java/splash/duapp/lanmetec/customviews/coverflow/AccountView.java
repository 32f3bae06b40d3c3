/*
 * Draws one account as a circular avatar on a round background, with an optional remove icon in
 * the top-left corner and a camera hint in the center that fades in and out. The avatar starts as
 * a default drawable. It is replaced by the model's bitmap or, when the model has an image URL, by
 * the bitmap Glide loads from that URL. The parent toggles the remove icon and the camera hint.
 * The hint appears one second after it is enabled, and its fade is driven by an AnimatorSet whose
 * updates write alphaValue and redraw the view.
 */
package splash.duapp.lanmetec.customviews.coverflow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.bumptech.glide.Glide;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import androidx.core.content.res.ResourcesCompat;

import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.util.AnimationUtil;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class AccountView extends View {

    /**
     * Current alpha, from 0 to 255, shared by the camera icon and its white overlay; ValueUpdater
     * writes it.
     */
    private int alphaValue;
    private boolean showRemove;
    private boolean showCamera;
    private boolean mSelected = false;
    private AccountModel mModel;

    private Drawable cameraImage;
    private Drawable removeImage;
    private Bitmap accountImage;
    private Paint backGround;
    private Paint backGroundCamera;

    private AnimatorSet showCamSet;
    /**
     * Assigned in onDraw the first time each icon is drawn and null until then, which
     * invalidate(int) checks for.
     */
    private Rect cameraBounds;
    private Rect removeBounds;

    private int cameraLeft;
    private int cameraTop;
    private int cameraRight;
    private int cameraBottom;
    private int removeRight;
    private int removeBottom;

    /**
     * Pending one-second timer for the camera hint; each new subscription disposes the previous
     * one, so only the latest timer stays pending.
     */
    private Disposable timerDisposable;

    public AccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccountView(Context context, AccountModel model) {
        super(context);
        this.mModel = model;
        init();
    }

    public AccountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.alphaValue = 0;
        this.showRemove = false;
        this.showCamera = false;
        // Default avatar, shown until loadImage or changeImage supplies a bitmap.
        this.accountImage = AnimationUtil.getBitmapFromVectorDrawable(getContext(), R.drawable.ic_default_avatar);
        loadImage();
        this.cameraImage = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_camera, getContext().getTheme());
        this.removeImage = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_remove, getContext().getTheme());
        this.backGroundCamera = new Paint();
        this.backGroundCamera.setColor(Color.WHITE);

        this.backGround = new Paint();
        this.backGround.setColor(Color.WHITE);

    }

    /**
     * With no image URL the model's bitmap is used, and a null bitmap keeps the default avatar.
     * With a URL, Glide loads the image asynchronously and swaps it in when it is ready. A view
     * built without a model keeps the default avatar.
     */
    private void loadImage() {
        if (mModel == null)
            return;
        if (mModel.getImageUrl() == null)
            changeImage(mModel.getBitmap());
        else
            Glide.with(getContext()).asBitmap().load(mModel.getImageUrl()).into(new CustomTarget<Bitmap>() {
                public void onLoadCleared(Drawable placeholder) {
                }

                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    changeImage(resource);
                }
            });
    }

    /**
     * The first animator raises alpha from 0 to 255 and the second lowers it back. setDuration on
     * the set gives each of them 2000 ms, so the hint fades in and out over four seconds.
     */
    public void animateCamera() {
        this.showCamSet = new AnimatorSet();
        ValueAnimator fadeOut = ValueAnimator.ofInt(new int[]{0, 255});
        ValueAnimator fadeIn = ValueAnimator.ofInt(new int[]{255, 0});
        this.showCamSet.playSequentially(new Animator[]{fadeOut, fadeIn});
        this.showCamSet.setDuration(2000);
        ValueUpdater valueUpdater = new ValueUpdater();
        this.showCamSet.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeOut.addUpdateListener(valueUpdater);
        fadeIn.addUpdateListener(valueUpdater);
        this.showCamSet.start();
    }

    /**
     * A null image is ignored, so it never replaces the current bitmap.
     */
    public void changeImage(Bitmap image) {
        if (image != null) {
            this.accountImage = image;
            invalidate();
        }
    }

    public AccountModel getmModel() {
        return this.mModel;
    }

    // 1 redraws the camera area, anything else the remove icon area
    public void invalidate(int i) {
        if (i == 1) {
            if (this.cameraBounds != null)
                invalidate(this.cameraBounds);
        } else {
            if (this.removeBounds != null)
                invalidate(this.removeBounds);
            else
                invalidate();
        }
    }

    /**
     * The drawing treats the view as square: the background circle uses half the width as its
     * radius, and the avatar is scaled into the whole canvas.
     */
    public void onDraw(Canvas canvas) {
        int canvasHeight = canvas.getHeight();
        int canvasWidth = canvas.getWidth();
        Rect rect = new Rect(0, 0, 0 + canvasWidth, 0 + canvasHeight);
        if (this.mSelected) {
            this.backGround.setColor(Color.WHITE);
        } else {
            this.backGround.setColor(Color.rgb(245, 245, 245));
        }
        canvas.drawCircle((float) (canvasWidth / 2), (float) (canvasHeight / 2), (float) (canvasWidth / 2), this.backGround);
        canvas.drawBitmap(AnimationUtil.getCircularBitmap(this.accountImage, 3), null, rect, null);
        // The remove icon fills the top-left fifth of the view; on a 300 by 300 canvas its bounds
        // are (0, 0, 60, 60).
        if (this.showRemove) {
            this.removeRight = Double.valueOf(((double) canvasWidth) * 0.2d).intValue();
            this.removeBottom = Double.valueOf(((double) canvasHeight) * 0.2d).intValue();
            this.removeBounds = new Rect(0, 0, this.removeRight, this.removeBottom);
            this.removeImage.setBounds(this.removeBounds);
            this.removeImage.draw(canvas);
        }
        // The camera icon fills the middle fifth, (120, 120, 180, 180) on a 300 canvas. It sits
        // over a white circle that shares its alpha, so the avatar fades out as the icon fades in.
        if (this.showCamera) {
            this.cameraLeft = Double.valueOf(((double) canvasWidth) * 0.4d).intValue();
            this.cameraTop = Double.valueOf(((double) canvasHeight) * 0.4d).intValue();
            this.cameraRight = Double.valueOf(((double) canvasWidth) * 0.6d).intValue();
            this.cameraBottom = Double.valueOf(((double) canvasHeight) * 0.6d).intValue();
            this.cameraBounds = new Rect(this.cameraLeft, this.cameraTop, this.cameraRight, this.cameraBottom);
            this.cameraImage.setBounds(this.cameraBounds);
            this.cameraImage.setAlpha(this.alphaValue);
            this.backGroundCamera.setAlpha(this.alphaValue);
            canvas.drawCircle((float) (canvasWidth / 2), (float) (canvasHeight / 2), (float) (canvasWidth / 2), this.backGroundCamera);
            this.cameraImage.draw(canvas);
        }
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Disabling the hint, or a model that has an image URL, hides the hint and cancels both a
     * running fade and a pending timer; otherwise the hint is shown after the delay. mModel must
     * be set, because its URL is read on every call.
     */
    public void setCameraImageVisibility(boolean enable) {
        if (!enable || mModel.getImageUrl() != null) {
            this.showCamera = false;
            if (this.showCamSet != null) {
                this.showCamSet.cancel();
            }
            if (this.timerDisposable != null && !this.timerDisposable.isDisposed()) {
                this.timerDisposable.dispose();
                return;
            }
            return;
        }

        // Show the camera hint after a one second delay
        Single.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Long>() {
            public void onError(Throwable e) {
                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                }

            }

            public void onSubscribe(Disposable disposable) {
                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                }
                timerDisposable = disposable;

            }

            public void onSuccess(Long aLong) {
                // Runs on the main thread because of observeOn, so changing view state and
                // starting animators here is allowed.
                showCamera = true;
                animateCamera();

            }
        });

    }

    /**
     * Only records the flag that onDraw uses to pick a white or light-gray background; the change
     * takes effect on the next draw.
     */
    public void setSelected(boolean selected) {
        this.mSelected = selected;
    }

    /**
     * Only flips the flag; the caller triggers the redraw, as toggleDeletable does.
     */
    public void toggleRemoveVisibility() {
        this.showRemove = !this.showRemove;
    }

    private class ValueUpdater implements ValueAnimator.AnimatorUpdateListener {
        private ValueUpdater() {
        }

        /**
         * On each animation frame, stores the animated int as the alpha and redraws the whole
         * view.
         */
        public void onAnimationUpdate(ValueAnimator animation) {
            AccountView.this.alphaValue = Integer.valueOf(((Integer) animation.getAnimatedValue()).intValue()).intValue();
            AccountView.this.invalidate();
        }
    }
}
