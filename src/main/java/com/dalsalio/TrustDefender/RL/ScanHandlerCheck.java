package com.dalsalio.TrustDefender.RL;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Wraps the scanHandler api taken from the api map
 */
public final class ScanHandlerCheck extends Sdk.ApiCheck
{
    public Object scanHandler;

    public ScanHandlerCheck(final Object apis, final String class_name)
    {
        super(apis, class_name);

        // Any apis value that is not a Map leaves scanHandler null.
        if (apis instanceof Map)
        {
            this.scanHandler = ((Map) apis).get("scanHandler");
        }
    }

    @Override
    public boolean isAvailable()
    {
        return super.isAvailable() && isValid(this.scanHandler);
    }

    /**
     * Invokes the scanHandler api
     * @param context   the application context
     * @param signals   passed to the api in its string form
     * @return true if the api answered "TRUE"
     */
    public boolean invokeScanHandler(final Context context, final Signals.NrSignalHelper signals, final boolean dryRun,
                                     final long timeStamp, final int attempt, final int bootCount)
    {
        // The api reports its answer by adding it to this list; an empty list counts as false.
        final List<String> result = new ArrayList<>(1);

        invoke((Method)this.scanHandler, context, signals.toString(), dryRun, timeStamp, attempt, bootCount, result);

        // Only a first entry equal to "TRUE" in any letter case gives true; "true" passes, "yes"
        // or no entry gives false.
        return (result.size() > 0) && result.get(0).equalsIgnoreCase("TRUE");
    }
}
