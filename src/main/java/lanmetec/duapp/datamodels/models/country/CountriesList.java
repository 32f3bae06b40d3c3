package lanmetec.duapp.datamodels.models.country;

/**
 * The countries_list part of a CountryMain reply; nothing reads its contents yet.
 */
public class CountriesList {
}
