/*
 * Stores e-shop badges in eshop_badges_table, with reads and clears scoped by customerType, and
 * returns query results wrapped in LiveData.
 */
package lanmetec.duapp.splash.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lanmetec.duapp.splash.data.local.models.EShopBadgesModelLocal
import androidx.lifecycle.LiveData

@Dao
interface EShopBadgesDao {

    @Query("SELECT * FROM eshop_badges_table WHERE customerType = :customerType")
    fun getEShopBadgesList(customerType: String): LiveData<List<EShopBadgesModelLocal>>

    /**
     * Removes only rows of the given customer type, so badges of other types stay in place.
     */
    @Query("DELETE FROM eshop_badges_table WHERE customerType = :customerType")
    fun clearEShopBadges(customerType: String)

    /**
     * Returns the row IDs of the inserted items in list order; an empty list inserts nothing and
     * returns an empty list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEShopBadges(badgesList: List<EShopBadgesModelLocal>): List<Long>


    @Query("SELECT * FROM eshop_badges_table")
    fun getAllEShopBadges(): LiveData<List<EShopBadgesModelLocal>>
}
