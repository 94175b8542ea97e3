package unnamed;

/** The empty extension registry: the stored messages have no extensions. */
public final class DefaultSource {
    public static final DefaultSource INSTANCE = new DefaultSource();

    private DefaultSource() {
    }
}
