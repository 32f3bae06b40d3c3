/*
 * Manages three Room tables of catalog bundle data: entities, entity types and entity countries.
 * Each table has a bulk insert that replaces rows with matching primary keys, a one-row delete, a
 * select-all query wrapped in Single, and a delete-all query. Nothing here links the three
 * tables, so a caller refreshing the catalog must clear and insert each table on its own.
 */
package lanmetec.duapp.splash.data.local.dao

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lanmetec.duapp.splash.data.local.models.catalog.CatalogBundlesEntitiesLocal
import lanmetec.duapp.splash.data.local.models.catalog.CatalogBundlesEntityCountriesLocal
import lanmetec.duapp.splash.data.local.models.catalog.CatalogBundlesEntityTypesLocal
import io.reactivex.Single

@Keep
@Dao
interface CatalogBundlesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultipleCatalogBundlesEntitiesRecord(localStores: List<CatalogBundlesEntitiesLocal>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultipleCatalogBundlesEntityTypesRecord(localStores: List<CatalogBundlesEntityTypesLocal>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultipleCatalogBundlesEntityCountriesRecord(localStores: List<CatalogBundlesEntityCountriesLocal>)

    /**
     * The three delete overloads are chosen by argument type; each removes the row whose primary
     * key matches the given object and changes nothing if no row matches.
     */
    @Delete
    fun delete(quoteUnitTypes: CatalogBundlesEntitiesLocal)

    @Delete
    fun delete(quoteUnitTypes: CatalogBundlesEntityTypesLocal)

    @Delete
    fun delete(quoteUnitTypes: CatalogBundlesEntityCountriesLocal)

    @Query("SELECT * FROM catalog_bundles_entities")
    fun getAllCatalogBundlesEntities(): Single<List<CatalogBundlesEntitiesLocal>>

    @Query("SELECT * FROM catalog_bundles_entityCountries")
    fun getAllCatalogBundlesEntityCountries(): Single<List<CatalogBundlesEntityCountriesLocal>>

    @Query("SELECT * FROM catalog_bundles_entityTypes")
    fun getAllCatalogBundlesEntityTypesLocal(): Single<List<CatalogBundlesEntityTypesLocal>>

    /**
     * Empties the whole table in one statement, whereas delete removes a single row.
     */
    @Query("DELETE FROM catalog_bundles_entities")
    fun nukeCatalogBundlesEntitiesLocal()

    @Query("DELETE FROM catalog_bundles_entityTypes")
    fun nukeCatalogBundlesEntityTypesLocal()

    @Query("DELETE FROM catalog_bundles_entityCountries")
    fun nukeCatalogBundlesEntityCountriesLocal()
}
