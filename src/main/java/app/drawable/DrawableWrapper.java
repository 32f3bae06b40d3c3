/*
 * Presents one inner drawable as if it were itself. Drawing, sizing, padding, opacity, state,
 * level, alpha, filters, tint and hotspot calls are handed to the inner drawable, and bounds
 * changes are copied onto it. In the other direction, the wrapper installs itself as the inner
 * drawable's callback. The inner drawable's invalidate and schedule requests are then re-raised
 * through the wrapper's own callback, reaching whatever view or parent holds the wrapper. The
 * constructor attaches the inner drawable through setDrawable.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {

    /**
     * The drawable being wrapped. Most methods here forward to it directly, so it must be set
     * before the wrapper is drawn or measured. Setting it through setDrawable rather than
     * assigning it moves the callback link along with it.
     */
    public Drawable wrappedDrawable;

    public DrawableWrapper(Drawable dr) {
        setDrawable(dr);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws only through the inner drawable, which paints inside the bounds that
        // onBoundsChange copied onto it.
        wrappedDrawable.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return wrappedDrawable.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        // Returns the inner drawable's current drawable rather than the wrapper, so callers reach
        // the inner drawable or the child it currently shows.
        return wrappedDrawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrappedDrawable.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrappedDrawable.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return wrappedDrawable.getOpacity();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return wrappedDrawable.getPadding(padding);
    }

    @Override
    public int[] getState() {
        return wrappedDrawable.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return wrappedDrawable.getTransparentRegion();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Whichever drawable asked, the request becomes an invalidation of the wrapper itself,
        // which passes it on to the wrapper's own callback.
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(wrappedDrawable);
    }

    @Override
    public boolean isStateful() {
        return wrappedDrawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        wrappedDrawable.jumpToCurrentState();
    }

    @Override
    public void onBoundsChange(Rect newBounds) {
        // Keeps the inner drawable's bounds equal to the wrapper's, so draw paints into the same
        // rectangle the wrapper was given.
        wrappedDrawable.setBounds(newBounds);
    }

    @Override
    public boolean onLevelChange(int level) {
        // The inner drawable's answer becomes the result of setLevel on the wrapper.
        return wrappedDrawable.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Frames the inner drawable schedules are scheduled under the wrapper, so the holder's
        // callback sees a request from the drawable it knows.
        scheduleSelf(what, when);
    }

    public void setDrawable(Drawable dr) {
        // The previous drawable is detached first, so once replaced it stops sending invalidate
        // and schedule requests to this wrapper.
        if (wrappedDrawable != null) {
            wrappedDrawable.setCallback(null);
        }
        wrappedDrawable = dr;
        // A null drawable is stored with no callback to attach.
        if (dr != null) {
            dr.setCallback(this);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        wrappedDrawable.setAlpha(alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(wrappedDrawable, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        wrappedDrawable.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        wrappedDrawable.setColorFilter(cf);
    }

    @Override
    public void setDither(boolean dither) {
        wrappedDrawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        wrappedDrawable.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {
        // DrawableCompat applies the hotspot, mirroring and tint calls across platform versions,
        // so the wrapper does no API-level checks itself.
        DrawableCompat.setHotspot(wrappedDrawable, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(wrappedDrawable, left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] stateSet) {
        return wrappedDrawable.setState(stateSet);
    }

    @Override
    public void setTint(int tintColor) {
        DrawableCompat.setTint(wrappedDrawable, tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(wrappedDrawable, tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(wrappedDrawable, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart)
                || wrappedDrawable.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
