/*
 * Builds one StatFs for a path by reflection and reads available blocks, block size and block
 * count from it. Each reader tries its long getter first, falls back to the int getter, and
 * returns 0 when neither gives a value. Method handles are looked up once per class and shared by
 * every instance.
 */
package com.dalsalio.TrustDefender.RL;

import java.lang.reflect.Method;

/**
 * Reads StatFs block figures through reflection, preferring the long variants
 */
public class StorageStats extends PaymentView
{
    public static final String TAG = Logging.tagFor(StorageStats.class);

    public static final Class<?> statFsClass = PaymentView.findClass(PaymentView.ReflectedClass.STAT_FS);

    public static final Method blockSizeMethod = PaymentView.findMethod(statFsClass, "getBlockSize");

    public static final Method blockSizeLongMethod = PaymentView.findMethod(statFsClass, "getBlockSizeLong");

    public static final Method availableBlocksMethod = PaymentView.findMethod(statFsClass, "getAvailableBlocks");

    public static final Method availableBlocksLongMethod = PaymentView.findMethod(statFsClass, "getAvailableBlocksLong");

    public static final Method blockCountMethod = PaymentView.findMethod(statFsClass, "getBlockCount");

    public static final Method blockCountLongMethod = PaymentView.findMethod(statFsClass, "getBlockCountLong");

    public final Object statFs;

    public StorageStats(final String path)
    {
        super();

        // statFs is left null when the StatFs class was not found, and the getters then pass that
        // null to invoke.
        this.statFs = (statFsClass != null) ? PaymentView.newInstance(statFsClass, new Class[]{String.class}, new Object[]{path}) : null;
    }

    public long getAvailableBlocks()
    {
        long result = 0;

        // The long getter wins whenever it returns a value; a null result falls through to the int
        // getter rather than returning 0.
        if (availableBlocksLongMethod != null)
        {
            final Object objLng = PaymentView.invoke(this.statFs, availableBlocksLongMethod);

            if (objLng != null)
            {
                return (Long) objLng;
            }
        }
        if (availableBlocksMethod != null)
        {
            final Object objInt = PaymentView.invoke(this.statFs,availableBlocksMethod);

            if (objInt != null)
            {
                // The Integer unboxes and widens to long, so 4096 becomes 4096L; if neither getter
                // yields a value, the result stays 0.
                result = (Integer) objInt;
            }
        }

        return result;
    }

    /**
     * Uses the same long-then-int order as getAvailableBlocks.
     */
    public long getBlockSize()
    {
        long result = 0;

        if (blockSizeLongMethod != null)
        {
            final Object objLng = PaymentView.invoke(this.statFs,blockSizeLongMethod);

            if (objLng != null)
            {
                return (Long) objLng;
            }
        }
        if (blockSizeMethod != null)
        {
            final Object objInt = PaymentView.invoke(this.statFs, blockSizeMethod);

            if (objInt != null)
            {
                result = (Integer) objInt;
            }
        }

        return result;
    }

    /**
     * Uses the same order again, and 0 is also what comes back when neither getter produced a
     * value.
     */
    public long getBlockCount()
    {
        long result = 0;

        if (blockCountLongMethod != null)
        {
            final Object objLng = PaymentView.invoke(this.statFs,blockCountLongMethod);

            if (objLng != null)
            {
                return (Long) objLng;
            }
        }
        if (blockCountMethod != null)
        {
            final Object objInt = PaymentView.invoke(this.statFs, blockCountMethod);

            if (objInt != null)
            {
                result = (Integer) objInt;
            }
        }

        return result;
    }
}
