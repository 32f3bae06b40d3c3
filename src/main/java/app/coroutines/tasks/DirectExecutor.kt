package app.coroutines.tasks

import java.util.concurrent.Executor

/**
 * Executor that runs a task directly on the calling thread.
 */
object DirectExecutor : Executor {
    override fun execute(command: Runnable) {
        // Listeners run on whichever thread completes the task, so keep them short.
        command.run()
    }
}
