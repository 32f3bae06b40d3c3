/*
 * Screen callbacks for building the channel list and reporting whether a search matched.
 */
package app.tv.packages;

import app.base2.FragmentCallbacks;

public interface ChannelListView extends FragmentCallbacks {

    void setupChannelList();

    void onSearchResult(boolean b, String toString);
}
