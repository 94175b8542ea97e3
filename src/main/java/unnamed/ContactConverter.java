/*
 * Holds only the shared instance and declares no members of its own.
 */
package unnamed;

public final class ContactConverter extends AbstractContactConverter {
  /**
   * Only instance. All conversion logic is inherited from AbstractContactConverter.
   */
  public static final ContactConverter INSTANCE = new ContactConverter();
}
