/*
 * Runs one task of a SerialExecutor and then asks the executor to schedule the next task.
 */
package unnamed;

/** Runs one task of a SerialExecutor, then lets the executor start the next one. */
final class RunnableWrapper implements Runnable {
  private final Runnable task;
  private final SerialExecutor owner;

  RunnableWrapper(Runnable task, SerialExecutor owner, int kind) {
    this.task = task;
    this.owner = owner;
  }

  @Override
  public void run() {
    try {
      task.run();
    } finally {
      // The finally block still schedules the next task when the current one throws, so the queue
      // keeps moving after a failure.
      owner.scheduleNext();
    }
  }
}
