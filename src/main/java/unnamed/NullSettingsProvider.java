package unnamed;

/**
 * Shared stateless instance. Use INSTANCE instead of constructing new ones.
 */
public final class NullSettingsProvider extends CallInfoConverter {
   public static final NullSettingsProvider INSTANCE = new NullSettingsProvider();
}
