/*
 * Gives one shared hint-type converter that every caller reuses instead of making new instances.
 */
package unnamed;

public final class HintTypeConverter extends AbstractHintTypeConverter {
  /**
   * Only instance. Its behavior comes from AbstractHintTypeConverter.
   */
  public static final HintTypeConverter INSTANCE = new HintTypeConverter();
}
