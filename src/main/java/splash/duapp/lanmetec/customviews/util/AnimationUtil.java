package splash.duapp.lanmetec.customviews.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

/**
 * View entrance animations and the bitmaps that the account avatars draw.
 */
public class AnimationUtil {

    private AnimationUtil() {
    }

    /** Fades each view in from transparent over the given time. */
    public static void appearSlow(List<View> views, int duration) {
        for (View view : views) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(duration).start();
        }
    }

    /** Slides each view in from the end edge of its parent to its own place, fading it in. */
    public static void animateFromEndToStart(List<View> views, int duration) {
        for (View view : views) {
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int width = view.getResources().getDisplayMetrics().widthPixels;
            view.setTranslationX(rtl ? -width : width);
            view.setAlpha(0f);
            view.animate().translationX(0f).alpha(1f).setDuration(duration).start();
        }
    }

    /** Drops each view in from above its place, fading it in. */
    public static void animateFromTopToBottom(List<View> views, int duration) {
        for (View view : views) {
            view.setTranslationY(-Math.max(view.getHeight(), 1) * 2f);
            view.setAlpha(0f);
            view.animate().translationY(0f).alpha(1f).setDuration(duration).start();
        }
    }

    /** Draws a drawable resource (a vector one too) into a bitmap of its intrinsic size. */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Crops the bitmap to its inscribed circle, ringed by a white border of the given width. */
    public static Bitmap getCircularBitmap(Bitmap source, int borderWidth) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        float radius = size / 2f;
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setColor(Color.WHITE);
        canvas.drawCircle(radius, radius, radius, border);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.translate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        canvas.drawCircle(source.getWidth() / 2f, source.getHeight() / 2f, radius - borderWidth, paint);
        return output;
    }

    /** Fades the view between two alphas, after a delay; the end state is kept. */
    public static void startAnimationAlpha(View view, float fromAlpha, float toAlpha, int startOffset, int duration,
                                           Animation.AnimationListener listener) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setStartOffset(startOffset);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    /** Slides the view in from its right and fades it in, after a delay (a forward page turn). */
    public static void startAnimationSet1(View view, int startOffset) {
        view.startAnimation(slideIn(1f, startOffset));
    }

    /** Slides the view in from its left and fades it in, after a delay (a backward page turn). */
    public static void startAnimationLeftToRight(View view, int startOffset) {
        view.startAnimation(slideIn(-1f, startOffset));
    }

    /** Fades the view in over the given time, after a delay. */
    public static void startAnimationSet2(View view, int duration, int startOffset, Animation.AnimationListener listener) {
        startAnimationAlpha(view, 0f, 1f, startOffset, duration, listener);
    }

    /** Moves the view up into place from the given distance below it, after a delay. */
    public static void startAnimationSet3(View view, int duration, int startOffset, int distance) {
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, distance, 0f);
        animation.setStartOffset(startOffset);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    private static Animation slideIn(float fromWidths, int startOffset) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromWidths, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.setStartOffset(startOffset);
        set.setDuration(500);
        return set;
    }
}
