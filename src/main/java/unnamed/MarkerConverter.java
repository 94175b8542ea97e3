/*
 * One shared instance; all behaviour comes from AbstractMarkerConverter.
 */
package unnamed;

public final class MarkerConverter extends AbstractMarkerConverter {
    public static final MarkerConverter INSTANCE = new MarkerConverter();
}
