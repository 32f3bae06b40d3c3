/*
 * Builds a four-page tutorial pager in which each tab id picks a title string, a description
 * string and a JSON path and passes them to TutorialFragment.newInstance. The constructor fills
 * tabIds with 0 to 3, getCount reads its size and getItem maps a page position to an id through
 * it.
 */
package dataplan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import lanmetec.duapp.splash.R;

import java.util.ArrayList;

import tutorial.TutorialFragment;

public class DataPlanPagerAdapter extends FragmentStatePagerAdapter {
    public final int COUPLES_TITLE_RES = R.string.key6;
    public final int COUPLES_DESC_RES = R.string.key7;
    public final String COUPLES_JSON = "Couples/data.json";
    public final int GB_TITLE_RES = R.string.key8;
    public final int GB_DESC_RES = R.string.key9;
    public final String GB_JSON = "GB/data.json";

    public final int MOUNTAIN_TITLE_RES = R.string.key10;
    public final int MOUNTAIN_DESC_RES = R.string.key11;
    public final String MOUNTAIN_JSON = "Mountain/data.json";

    public final int MAIL_TITLE_RES = R.string.key12;
    public final int MAIL_DESC_RES = R.string.key13;
    public final String MAIL_JSON = "Mail/data.json";

    public final int TAB_COUNT = 4;
    /**
     * Holds the ids 0 to 3 in order, so position and id match unless entries are removed, and
     * removing one shrinks the pager.
     */
    public ArrayList<Integer> tabIds = new ArrayList<>();
    public DataPlanPagerAdapter(FragmentManager fm) {
        super(fm);
        for (int index = 0; index < TAB_COUNT; index++) {
            tabIds.add(index);
        }
    }

    @Override
    public int getCount() {
        return tabIds.size();
    }

    @Override
    public Fragment getItem(int position) {
        int id = tabIds.get(position);
        // Couples is the default, kept for id 0 and any id the switch does not list; for example,
        // id 2 replaces it with the Mountain page.
        TutorialFragment fragment = TutorialFragment.newInstance(id, COUPLES_TITLE_RES, COUPLES_DESC_RES, COUPLES_JSON);
        switch (id){
            case 1:
                fragment = TutorialFragment.newInstance(id, GB_TITLE_RES, GB_DESC_RES, GB_JSON);
                break;
            case 2:
                fragment = TutorialFragment.newInstance(id, MOUNTAIN_TITLE_RES, MOUNTAIN_DESC_RES, MOUNTAIN_JSON);
                break;
            case 3:
                fragment = TutorialFragment.newInstance(id, MAIL_TITLE_RES, MAIL_DESC_RES, MAIL_JSON);
                break;
        }
        return fragment;
    }

    /**
     * Returning POSITION_NONE makes the pager recreate its pages on every data set change
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
