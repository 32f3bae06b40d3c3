/*
 * Holds e-shop bulletin offers in eshop_bullet_in_offers_table, read and cleared per customerType
 * and returned wrapped in LiveData.
 */
package lanmetec.duapp.splash.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lanmetec.duapp.splash.data.local.models.EShopBulletInOffersModelLocal
import androidx.lifecycle.LiveData

@Dao
interface EShopBulletInOffersDao {

    @Query("SELECT * FROM eshop_bullet_in_offers_table WHERE customerType = :customerType")
    fun getEShopBulletInOffers(customerType: String): LiveData<List<EShopBulletInOffersModelLocal>>

    /**
     * Deletes just the rows for this customer type, leaving every other type's offers untouched.
     */
    @Query("DELETE FROM eshop_bullet_in_offers_table WHERE customerType = :customerType")
    fun clearEShopBulletInOffers(customerType: String)

    /**
     * REPLACE overwrites any row with the same primary key; the returned list holds one row ID per
     * inserted item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEShopBulletInOffers(bulletInOffersList: List<EShopBulletInOffersModelLocal>): List<Long>


    /**
     * Unlike getEShopBulletInOffers, returns rows for every customer type.
     */
    @Query("SELECT * FROM eshop_bullet_in_offers_table")
    fun getAllEShopBulletInOffers(): LiveData<List<EShopBulletInOffersModelLocal>>
}
