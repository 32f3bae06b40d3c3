/*
 * Single-method callback through which a DialogViewHolder is handed to its receiver.
 */
package app.recycler;

public interface ViewHolderCallback {

    void onViewHolderAttached(DialogViewHolder itemViewHolder);

}
