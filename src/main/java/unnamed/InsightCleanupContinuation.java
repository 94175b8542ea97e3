package unnamed;

final class InsightCleanupContinuation extends bap {
  public InsightCleanupContinuation(EducationManager educationManager, bab continuation) {
    super(continuation);
    this.owner = educationManager;
  }

  final EducationManager owner;
  Object result;
  ContinuationState lastValue;

  int resultState;

  /**
   * Stores the resumed value and sets the sign bit of resultState, then re-enters
   * maybePostEducationNotification with this continuation.
   */
  @Override
  public final Object b(Object obj) {
    this.result = obj;
    this.resultState |= Integer.MIN_VALUE;
    return this.owner.maybePostEducationNotification(this);
  }
}
