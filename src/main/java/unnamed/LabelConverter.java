/*
 * Gives AbstractLabelConverter a concrete singleton; all conversion behaviour comes from the
 * parent.
 */
package unnamed;

/**
 * Shared stateless instance. Use INSTANCE instead of constructing new ones.
 */
public final class LabelConverter extends AbstractLabelConverter {
   public static final LabelConverter INSTANCE = new LabelConverter();
}
