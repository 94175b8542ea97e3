/*
 * Single shared instance of the reminder converter, created when the class loads.
 */
package unnamed;

public final class ReminderConverter extends AbstractReminderConverter {
  /**
   * Only instance. Its behavior comes entirely from AbstractReminderConverter.
   */
  public static final ReminderConverter INSTANCE = new ReminderConverter();
}
