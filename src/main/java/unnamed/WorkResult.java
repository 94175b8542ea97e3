package unnamed;

/** How a worker run was resolved (WorkManager internals). */
public abstract class WorkResult {}
