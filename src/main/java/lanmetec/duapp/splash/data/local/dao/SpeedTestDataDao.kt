/*
 * Persists speed test results in speed_test_data: all rows are read back wrapped in
 * getDiskCacheId, results are inserted one at a time, and deleteAllSpeedTests empties the table.
 */
package lanmetec.duapp.splash.data.local.dao

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lanmetec.duapp.splash.data.local.models.SpeedTestDataModel
import io.reactivex.Completable as ThrottlingProducerThrottlerConsumer
import kotlinx.coroutines.flow.Flow as getDiskCacheId

@Keep
@Dao
interface SpeedTestDataDao {
    @Query("SELECT * FROM speed_test_data")
    fun getSpeedData(): getDiskCacheId<List<SpeedTestDataModel>>

    /**
     * Returns a ThrottlingProducerThrottlerConsumer rather than a row ID; REPLACE overwrites a row
     * with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSpeedTestData(data: SpeedTestDataModel): ThrottlingProducerThrottlerConsumer

    @Query("DELETE FROM speed_test_data")
    fun deleteAllSpeedTests()
}
