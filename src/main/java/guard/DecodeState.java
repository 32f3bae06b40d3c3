package guard;

/** Cursor state that the hidden-string routines of the minified classes pass around. */
public final class DecodeState {
    public int key;
    public int index;
}
