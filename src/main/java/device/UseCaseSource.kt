package device

import io.reactivex.functions.Action

/** The speed test history's work before a new test: its saved tests are cleared. */
class UseCaseSource(private val useCase: SpeedTestUseCase) : Action {
    override fun run() {
        useCase.repository.primarySource.speedTestDataDao.deleteAllSpeedTests()
    }
}
