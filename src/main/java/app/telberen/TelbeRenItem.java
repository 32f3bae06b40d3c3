/*
 * Row contract for the speed-check list: each row reports its view type, a layout id.
 */
package app.telberen;

public interface TelbeRenItem {
    int getViewType();
}
