/*
 * Holds the TV packages a filter screen works on and derives the distinct genre and language names
 * from their Arabic or English fields. It also holds two expanded flags that the screen observes.
 * setTvPackages must run before any name getter, since tvPackages stays null until then.
 */
package app.tvfilter;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class TvPackageFilterViewModel extends BaseViewModel {

    public MutableLiveData<List<TvPackageLocal>> tvPackages;
    public MutableLiveData<Boolean> languagesExpanded = new MutableLiveData<>();
    public MutableLiveData<Boolean> genresExpanded = new MutableLiveData<>();

    public TvPackageFilterViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        // Both flags start false so the toggles never unbox a null and the lists open collapsed.
        languagesExpanded.setValue(false);
        genresExpanded.setValue(false);
    }

    public Set<String> getGenresForLocale() {
        Set<String> values = new HashSet<>();
        for (int i = 0; i < tvPackages.getValue().size(); i++) {
            // The regex splits on commas and trims spaces around them, so "News , Sports" gives
            // News and Sports. Duplicates across packages collapse in the set, and an empty field
            // adds one empty name.
            String[] genres = tvPackages.getValue().get(i).getGenreAr().split("\\s*,\\s*");
            values.addAll(Arrays.asList(genres));
        }
        return values;
    }

    public Set<String> getGenresForOtherLocale() {
        Set<String> values = new HashSet<>();
        for (int i = 0; i < tvPackages.getValue().size(); i++) {
            String[] genres = tvPackages.getValue().get(i).getGenreEn().split("\\s*,\\s*");
            values.addAll(Arrays.asList(genres));
        }
        return values;
    }

    public Set<String> getLanguagesForLocale() {
        // A TreeSet keeps languages in natural String order, while the genre getters use an
        // unordered HashSet.
        Set<String> languages = new TreeSet<>();
        for (int i = 0; i < tvPackages.getValue().size(); i++) {
            String[] values = tvPackages.getValue().get(i).getLanguageAr().split("\\s*,\\s*");
            languages.addAll(Arrays.asList(values));
        }
        return languages;
    }

    public Set<String> getLanguagesForOtherLocale() {
        Set<String> languages = new TreeSet<>();
        for (int i = 0; i < tvPackages.getValue().size(); i++) {
            String[] values = tvPackages.getValue().get(i).getLanguageEn().split("\\s*,\\s*");
            languages.addAll(Arrays.asList(values));
        }
        return languages;
    }

    public void toggleGenresExpanded(){
        // Flipping the value notifies observers, which resize the matching list.
        genresExpanded.setValue(!genresExpanded.getValue());
    }

    public void toggleLanguagesExpanded(){
        languagesExpanded.setValue(!languagesExpanded.getValue());
    }

    public void setTvPackages(List<TvPackageLocal> tvPackagesLocals) {
        this.tvPackages = new MutableLiveData<>();
        this.tvPackages.setValue(tvPackagesLocals);
    }

}
