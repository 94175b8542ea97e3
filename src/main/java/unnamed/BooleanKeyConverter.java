package unnamed;

public final class BooleanKeyConverter extends BooleanValueConverter {
    public static final BooleanKeyConverter INSTANCE = new BooleanKeyConverter();
}
