package device

import app.datasource.DataSourceHolder

/** Saves a speed test's result through the app's data sources (SpeedTestDataDao). */
class InsertSpeedTestUseCase(val dataRepository: DataSourceHolder)
