/*
 * Adapts TelbeRenFragment to PreviousItemCallback by holding the fragment it was built with.
 */
package app.telberen;

public final class FragmentPreviousItemCallback implements PreviousItemCallback {
    public final TelbeRenFragment fragment;

    public FragmentPreviousItemCallback(TelbeRenFragment fragment) {
        this.fragment = fragment;
    }

}
