package unnamed;

public final class EntryConverter extends AbstractEntryConverter {
  /**
   * Only instance. Its behavior comes from AbstractEntryConverter.
   */
  public static final EntryConverter INSTANCE = new EntryConverter();
}
