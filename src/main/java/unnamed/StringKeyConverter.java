package unnamed;

public final class StringKeyConverter extends StringValueConverter {
    public static final StringKeyConverter INSTANCE = new StringKeyConverter();
}
