package app.resources;

/**
 * The ids of the chat bindings' variables: the values of the app's BR (lanmetec.duapp.splash.BR)
 * where it names the variable (_all is 0 as in every BR), and ids of their own for the variables
 * only the chat layouts have.
 */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int all = 1000;
    public static final int callback = 1001;
    public static final int contract = 1002;
    public static final int index = 1003;
    public static final int item = 14;
    public static final int label = 1004;
    public static final int listener = 1005;
    public static final int model = 16;
    public static final int position = 18;
    public static final int receiveItem = 1006;
    public static final int selectionListener = 1007;
    public static final int text = 1008;
    public static final int txtModel = 1009;
    public static final int txtReceive = 1010;
}
