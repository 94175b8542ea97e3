/*
 * Publishes the one shared count converter and, next to it, the action converter it works with.
 */
package unnamed;

public final class CountConverter extends AbstractCountConverter {
  /**
   * Singleton. actionConverter refers to ActionConverter.INSTANCE and is set at class load.
   */
  public static final CountConverter INSTANCE = new CountConverter();
  public static final ProtoConverter actionConverter = ActionConverter.INSTANCE;
}
