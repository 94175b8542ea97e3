/*
 * Exposes one shared content converter as INSTANCE, with the action and count converters it pairs
 * with kept in static fields for every caller.
 */
package unnamed;

/**
 * Singleton. The action and count converters are taken from other singletons at class load.
 */
public final class ContentConverter extends AbstractContentConverter {
  public static final ContentConverter INSTANCE = new ContentConverter();
  public static final ProtoConverter actionConverter = ActionConverter.INSTANCE;
  public static final ProtoConverter countConverter = CountConverter.INSTANCE;
}
