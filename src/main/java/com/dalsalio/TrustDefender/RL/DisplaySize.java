/*
 * Finds the display and Point-related methods once per class, takes the default display from the
 * context's window service on construction, and caches the real size then. Each getWidth or
 * getHeight call then picks the first source that yields a nonzero value and returns 0 when there
 * is no display or no source answers.
 */
package com.dalsalio.TrustDefender.RL;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * Reads the display width and height through reflection.
 * The real size is preferred, then the raw size, then getSize
 * and finally getWidth / getHeight.
 */
public class DisplaySize extends PaymentView
{
    public static final String TAG = Logging.tagFor(DisplaySize.class);

    public static final Class<?> POINT_CLASS = PaymentView.findClass(PaymentView.ReflectedClass.POINT);

    public static final Class<?> WINDOW_MANAGER_CLASS = PaymentView.findClass(PaymentView.ReflectedClass.WINDOW_MANAGER);

    public static final Method widthMethod = PaymentView.findMethod(Display.class, "getWidth");

    public static final Method heightMethod = PaymentView.findMethod(Display.class, "getHeight");

    /**
     * The constructor asks for a display only when this lookup on the reflected window manager
     * class succeeded.
     */
    public static final Method defaultDisplayMethod;

    public static Method getSizeMethod;

    public static Method getRealSizeMethod;

    public static Method rawWidthMethod;

    public static Method rawHeightMethod;

    public Display display;

    /**
     * Computed once in the constructor; when non-null it alone decides both getWidth and
     * getHeight.
     */
    public Point realSize;

    static
    {
        defaultDisplayMethod = PaymentView.findMethod(WINDOW_MANAGER_CLASS, "getDefaultDisplay");

        // When POINT_CLASS is not found, all four lookups stay null and realSize is never
        // computed, so width and height can only come from getWidth and getHeight.
        if (POINT_CLASS != null)
        {
            getSizeMethod = PaymentView.findMethod(Display.class, "getSize", Point.class);
            getRealSizeMethod = PaymentView.findMethod(Display.class, "getRealSize", Point.class);
            rawWidthMethod = PaymentView.findMethod(Display.class, "getRawWidth");
            rawHeightMethod = PaymentView.findMethod(Display.class, "getRawHeight");
        }
        else
        {
            getSizeMethod = getRealSizeMethod = rawWidthMethod = rawHeightMethod = null;
        }
    }

    public DisplaySize(Sdk.ContextHolder context)
    {
        super();

        if (defaultDisplayMethod != null)
        {
            try
            {
                final Context appCtx = context.appContext;
                final Object objWm = appCtx.getSystemService(Context.WINDOW_SERVICE);

                // The service is used only when it is a WindowManager; otherwise display stays
                // null and both dimensions read as 0.
                if (objWm != null && objWm instanceof WindowManager)
                {
                    this.display = ((WindowManager) objWm).getDefaultDisplay();
                }
            }
            catch (SecurityException e)
            {
                // A SecurityException is logged and reported, while any other exception is only
                // logged; in both cases display keeps whatever value it had, which is null before
                // the assignment.
                Logging.Detail.info(TAG, "User refuse granting permission {}", e.toString());
                Sdk.ErrorReporter.report(e);
            }
            catch (Exception e)
            {
                Logging.logError(TAG, e.toString());
            }
        }

        // The cached point is reused by every later width and height call.
        this.realSize = (POINT_CLASS != null) ? getRealSize() : null;
    }

    public int getWidth()
    {
        // Without a display, every fallback is skipped.
        if (this.display == null)
        {
            return 0;
        }

        int result;

        // Sources are tried in order: the cached real size, a raw width, getSize into a fresh
        // Point, then getWidth. A raw width of 0 counts as missing.
        if (this.realSize != null)
        {
            result = this.realSize.x;
        }
        else if ((result = getRawWidth()) != 0)
        {
            // the raw width is already held in result
        }
        else if (getSizeMethod != null)
        {
            final Point size = new Point();

            PaymentView.invoke(this.display, getSizeMethod, size);

            // A new Point starts at 0,0, so if the call fills nothing the result is 0 and getWidth
            // is never tried.
            result = size.x;
        }
        else
        {
            Integer value = null;
            if (widthMethod != null)
            {
                value = (Integer) PaymentView.invoke(this.display, widthMethod);

                if (value != null)
                {
                    result = value;
                }
            }
            // value is still null both when widthMethod is missing and when the call returned
            // null, so both cases warn and give 0.
            if (value == null)
            {
                Logging.Detail.warn(TAG, "unable to get display width");
                result = 0;
            }
        }

        return result;
    }

    /**
     * Follows the same order as getWidth, using y, getRawHeight and getHeight.
     */
    public int getHeight()
    {
        if (this.display == null)
        {
            return 0;
        }

        int result;

        if (this.realSize != null)
        {
            result = this.realSize.y;
        }
        else if ((result = getRawHeight()) != 0)
        {
            // the raw height is already held in result
        }
        else if (getSizeMethod != null)
        {
            final Point size = new Point();

            PaymentView.invoke(this.display, getSizeMethod, size);

            result = size.y;
        }
        else
        {
            Integer value = null;
            if (heightMethod != null)
            {
                value = (Integer) PaymentView.invoke(this.display, heightMethod);

                if (value != null)
                {
                    result = value;
                }
            }
            if (value == null)
            {
                Logging.Detail.warn(TAG, "unable to get display height");
                result = 0;
            }
        }

        return result;
    }

    public final Point getRealSize()
    {
        Point point = null;

        if (getRealSizeMethod != null)
        {
            final Point size = new Point();

            PaymentView.invoke(this.display, getRealSizeMethod, size);

            // A size with either side 0 is rejected so callers fall back; for example, 1080 by 0
            // gives null.
            if ((size.x != 0) && (size.y != 0))
            {
                point = size;
            }
        }

        return point;
    }

    /**
     * Returns 0 when the method is missing or the call yields null, which getWidth treats as a
     * signal to try the next source.
     */
    public final int getRawWidth()
    {
        int result = 0;

        if (rawWidthMethod != null)
        {
            final Integer rawWidth = (Integer) PaymentView.invoke(this.display, rawWidthMethod);
            if (rawWidth != null)
            {
                result = rawWidth;
            }
        }

        return result;
    }

    /**
     * Returns 0 when the method is missing or the call yields null, just as getRawWidth does.
     */
    public final int getRawHeight()
    {
        int result = 0;

        if (rawHeightMethod != null)
        {
            final Integer rawHeight = (Integer) PaymentView.invoke(this.display, rawHeightMethod);
            if (rawHeight != null)
            {
                result = rawHeight;
            }
        }

        return result;
    }
}
