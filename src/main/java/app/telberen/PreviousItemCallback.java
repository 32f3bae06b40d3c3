package app.telberen;

/**
 * What a previous-result row of the speed check history reports back to its screen.
 */
public interface PreviousItemCallback {
}
