/*
 * Opens the Room database DataBaseSource on a named file, saves countries through its countries
 * DAO and reads them back. Because the file is named, closing it and opening it again gives the
 * same rows, which is what "restart" means here. Queries return Rx singles that are read with
 * blockingGet.
 */
package lanmetec.duapp.splash.data.local;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's Room database keeps what its DAOs save, across a restart. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    /**
     * Room refuses queries on the main thread unless this is set, and the test runs there. The
     * same file name on every call is what lets a second open see the first one's rows.
     */
    private static DataBaseSource open() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), DataBaseSource.class, "du-local.db")
                .allowMainThreadQueries().build();
    }

    @Test
    public void savedCountriesComeBackAfterARestart() {
        DataBaseSource db = open();
        db.getCountriesLocal().insertCountries(Arrays.asList(
                new CountryModelLocal("France", "فرنسا", "208", "2", "FR", "NO", "Orange", "33", 0, "20801"),
                new CountryModelLocal("Oman", "عمان", "422", "1", "OM", "YES", "Omantel", "968", 1, "42202")));
        db.close();

        DataBaseSource reopened = open();
        // "YES" selects only the Oman row.
        List<CountryModelLocal> oman = reopened.getCountriesLocal().getGccCountries("YES").blockingGet();
        assertEquals(1, oman.size());
        assertEquals("Omantel", oman.get(0).operator);
        assertEquals(Integer.valueOf(1), oman.get(0).friendAndFamily);
        assertEquals(2, reopened.getCountriesLocal().getCountries().blockingGet().size());
        reopened.close();
    }

    @Test
    public void savingACountryCodeAgainReplacesTheStoredRowAndAnUnknownCodeFindsNone() {
        DataBaseSource db = open();
        db.getCountriesLocal().insertCountries(Arrays.asList(new CountryModelLocal("Oman", "عمان", "422", "1", "OM", "YES", "Omantel", "968", 1, "42202")));
        // The second insert repeats the row with a new operator and a new last field. Only one row
        // remains and it carries the newer operator, so the insert replaces the stored row rather
        // than adding a second one or ignoring the new one.
        db.getCountriesLocal().insertCountries(Arrays.asList(new CountryModelLocal("Oman", "عمان", "422", "1", "OM", "YES", "Ooredoo", "968", 1, "42203")));

        List<CountryModelLocal> all = db.getCountriesLocal().getCountries().blockingGet();
        assertEquals(1, all.size());
        assertEquals("Ooredoo", all.get(0).operator);
        // A code that matches no row gives an empty list, not null or an error.
        assertEquals(0, db.getCountriesLocal().getCountries("XX").blockingGet().size());
        db.close();
    }
}
