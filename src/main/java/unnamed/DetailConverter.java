/*
 * Holds the one shared detail converter, whose behavior comes from AbstractDetailConverter.
 */
package unnamed;

public final class DetailConverter extends AbstractDetailConverter {
    public static final DetailConverter INSTANCE = new DetailConverter();
}
