/*
 * Gives callers one ready instance of the converter, for use wherever an AbstractModalityConverter
 * is expected.
 */
package unnamed;

public final class ModalityConverter extends AbstractModalityConverter {
  /**
   * Only instance. The class adds no behavior over AbstractModalityConverter.
   */
  public static final ModalityConverter INSTANCE = new ModalityConverter();
}
