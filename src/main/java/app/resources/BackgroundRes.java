package app.resources;

import lanmetec.duapp.splash.R;

/**
 * Colour resources of the bot's rows.
 */
public final class BackgroundRes {
    public static final int bot_grey = R.color.bot_grey;
}
