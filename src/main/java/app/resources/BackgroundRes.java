/*
 * Holds the app's R.color resource ids as plain int constants for the chat bot code to use. Each
 * field is a resource id, not a colour value, so it must be resolved through a Context or
 * Resources before painting. To change a colour, edit the colour resource, not this class.
 */
package app.resources;

import lanmetec.duapp.splash.R;

/**
 * The colour resources the chat bot paints its bubbles, texts and usage bars with.
 */
public final class BackgroundRes {
    public static final int bot_active_txt = R.color.bot_active_txt;
    public static final int bot_inactive_txt = R.color.bot_inactive_txt;
    public static final int bot_bg_chat_receive = R.color.bot_bg_chat_receive;
    public static final int bot_bg_chat_send = R.color.bot_bg_chat_send;
    public static final int bot_grey_txt = R.color.bot_grey_txt;
    public static final int bot_black = R.color.bot_black;
    public static final int bot_grey = R.color.bot_grey;
    public static final int duPink = R.color.duPink;
    public static final int duTurquoiseBlue = R.color.duTurquoiseBlue;
    public static final int light_turquoiseBlue = R.color.light_turquoiseBlue;
    public static final int duBarney = R.color.duBarney;
    public static final int light_duBarney = R.color.light_duBarney;
    public static final int duOrange = R.color.duOrange;
    public static final int light_duOrange = R.color.light_duOrange;
}
