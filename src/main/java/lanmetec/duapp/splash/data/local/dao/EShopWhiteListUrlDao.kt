/*
 * Keeps whitelisted URL regex rows in white_list_url_table: a select-all wrapped in
 * LiveData, a replacing bulk insert that returns
 * row IDs, and a delete-all. There is no per-customer filter, so clearing removes every entry at
 * once.
 */
package lanmetec.duapp.splash.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lanmetec.duapp.splash.data.local.models.EShopWhiteListUrlModelLocal
import androidx.lifecycle.LiveData

@Dao
interface EShopWhiteListUrlDao {

    // get all whitelisted url regex
    @Query("SELECT * FROM white_list_url_table")
    fun getAllWhitelistedUrlRegex(): LiveData<List<EShopWhiteListUrlModelLocal>>


    // insert all whitelisted url regex
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWhiteListedUrlRegex(whiteListedUrlsList: List<EShopWhiteListUrlModelLocal>): List<Long>

    // clear EShop WhiteListed Url Regex
    @Query("DELETE FROM white_list_url_table")
    fun clearAllWhiteListedUrlRegex()
}
