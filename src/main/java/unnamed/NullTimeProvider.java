package unnamed;

/**
 * Shared stateless instance. Use INSTANCE instead of constructing new ones.
 */
public final class NullTimeProvider extends DeviceInfoConverter {
   public static final NullTimeProvider INSTANCE = new NullTimeProvider();
}
