/*
 * Adds nothing to AbstractTextPayloadConverter; all behavior is inherited.
 */
package unnamed;

/**
 * Shared stateless instance. Use INSTANCE instead of constructing new ones.
 */
public final class TextPayloadConverter extends AbstractTextPayloadConverter {
   public static final TextPayloadConverter INSTANCE = new TextPayloadConverter();
}
