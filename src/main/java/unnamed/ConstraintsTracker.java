package unnamed;

/** Tracks the constraints of a running work request (WorkManager internals; this app never runs one). */
public final class ConstraintsTracker {}
