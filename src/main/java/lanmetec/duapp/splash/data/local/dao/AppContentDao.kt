/*
 * Reads and writes the app_content_value_local table through Room: one query returns every row wrapped
 * in Single, and one insert stores a whole list at once.
 */
package lanmetec.duapp.splash.data.local.dao

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lanmetec.duapp.splash.data.local.models.AppContentValueLocal
import io.reactivex.Single

@Keep
@Dao
interface AppContentDao {

    @Query("SELECT * FROM app_content_value_local")
    fun getAppContentDataList(): Single<List<AppContentValueLocal>>

    /**
     * REPLACE overwrites any row whose keyValue already exists, so inserting fresh content updates
     * matching entries in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAppContentData(appContentDataList: List<AppContentValueLocal>)
}
