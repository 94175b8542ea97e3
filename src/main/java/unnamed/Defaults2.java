package unnamed;

public final class Defaults2 {

    public static final ThreadPoolSupplier DEFAULT_INSTANCE = new ThreadPoolSupplier(1);
}
