/*
 * Final with no members of its own; callers share the static instance.
 */
package unnamed;

public final class TitleConverter extends AbstractTitleConverter {
  /**
   * Only instance. Its behavior comes from AbstractTitleConverter.
   */
  public static final TitleConverter INSTANCE = new TitleConverter();
}
