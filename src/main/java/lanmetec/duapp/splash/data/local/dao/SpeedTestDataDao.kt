/*
 * Persists speed test results in speed_test_data: all rows are read back wrapped in
 * Flow, results are inserted one at a time, and deleteAllSpeedTests empties the table.
 */
package lanmetec.duapp.splash.data.local.dao

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lanmetec.duapp.splash.data.local.models.SpeedTestDataModel
import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow

@Keep
@Dao
interface SpeedTestDataDao {
    @Query("SELECT * FROM speed_test_data")
    fun getSpeedData(): Flow<List<SpeedTestDataModel>>

    /**
     * Returns a Completable rather than a row ID; REPLACE overwrites a row
     * with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSpeedTestData(data: SpeedTestDataModel): Completable

    @Query("DELETE FROM speed_test_data")
    fun deleteAllSpeedTests()
}
