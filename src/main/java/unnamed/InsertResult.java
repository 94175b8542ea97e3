package unnamed;

public enum InsertResult {
  POSTED,
  ALREADY_POSTED,
  TETHER_MODE_UNSUPPORTED,
  MAGIC_CUE_DISABLED,
  SKIPPED_IN_PRIVATE_COMPUTE_CORE,
  ;

  static {
    EnumEntryLists.entriesOf(values());
  }

}
