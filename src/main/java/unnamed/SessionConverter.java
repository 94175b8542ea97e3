/*
 * Provides a singleton session converter and exposes the content, entry-list and action converters
 * as shared ProtoConverter constants.
 */
package unnamed;

public final class SessionConverter extends AbstractSessionConverter {
  public static final SessionConverter INSTANCE = new SessionConverter();
  public static final ProtoConverter contentConverter = ContentConverter.INSTANCE;
  public static final ProtoConverter entryListConverter = EntryListConverter.INSTANCE;
  public static final ProtoConverter actionConverter = ActionConverter.INSTANCE;
}
