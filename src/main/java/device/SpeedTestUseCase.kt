package device

import app.datasource.DataSourceHolder

/** Reaches the saved speed tests (SpeedTestDataDao) through the app's data sources. */
class SpeedTestUseCase(val repository: DataSourceHolder)
