/*
 * One shared instance counts runs and stamps each start through increment, then setResult records
 * the finish time, message and status, so getDuration spans the latest increment to the latest
 * setResult.
 */
package com.dalsalio.TrustDefender.RL;

/**
 * A singleton holding the timing, message and status of the last run
 */
public class CheckTimer
{
    public static final CheckTimer INSTANCE = new CheckTimer();

    public int count = 0;

    public long lastTime = 0;

    public long previousTime = 0;

    public long currentTime = 0;

    public String message = null;

    public Sdk.StatusCode status = Sdk.StatusCode.TMX_OK;

    public static CheckTimer getInstance()
    {
        return INSTANCE;
    }

    public String getMessage()
    {
        return this.message;
    }

    public void setResult(final String message,final Sdk.StatusCode status)
    {
        // The start stamped by increment is copied here, so a later increment does not change the
        // duration already recorded.
        this.previousTime = this.lastTime;
        this.currentTime = Utils.Clock.now();

        this.message = message;
        this.status = status;
    }

    public long getDuration()
    {
        // The duration is 0 until setResult has run once; for example, increment at 100 and
        // setResult at 160 give 60.
        return (this.currentTime == 0) ? 0 : this.currentTime - this.previousTime;
    }

    public long getLastTime()
    {
        return this.lastTime;
    }

    public Sdk.StatusCode getStatus()
    {
        return this.status;
    }

    public int getCount()
    {
        return this.count;
    }

    /**
     * Counts a new run and records the time it started
     */
    public void increment()
    {
        this.count++;
        this.lastTime = Utils.Clock.now();
    }

    public long getElapsed()
    {
        return Utils.Clock.now() - this.lastTime;
    }
}
