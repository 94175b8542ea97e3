package unnamed;

final class ContinuationAdapter extends bap {
  Object result;
  int label;
  final DelegatedUiDataServiceImpl owner;

  public ContinuationAdapter(DelegatedUiDataServiceImpl owner, bab continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object b(Object obj) {
    this.result = obj;
    // Keeps the resumed value and sets the top bit of label; the lower bits stay as they were.
    label |= Integer.MIN_VALUE;
    return owner.handleRequest(null, this);
  }
}
