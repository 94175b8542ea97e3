/*
 * Gives callers one shared entry-list converter whose behavior comes from
 * AbstractEntryListConverter.
 */
package unnamed;

/**
 * Singleton that exposes ContactConverter.INSTANCE as its contact converter, set at class load.
 */
public final class EntryListConverter extends AbstractEntryListConverter {
  public static final EntryListConverter INSTANCE = new EntryListConverter();
  public static final ProtoConverter contactConverter = ContactConverter.INSTANCE;
}
