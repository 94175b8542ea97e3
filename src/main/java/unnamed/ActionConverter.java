/*
 * A singleton converter with its behaviour inherited from AbstractActionConverter; it also exposes
 * the shared title converter.
 */
package unnamed;

public final class ActionConverter extends AbstractActionConverter {
  /**
   * Singleton exposing TitleConverter.INSTANCE, which is assigned after INSTANCE in declaration
   * order.
   */
  public static final ActionConverter INSTANCE = new ActionConverter();
  public static final ProtoConverter titleConverter = TitleConverter.INSTANCE;
}
