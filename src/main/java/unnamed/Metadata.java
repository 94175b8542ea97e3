package unnamed;

public final class Metadata extends aon implements apd {
    public static final Metadata DEFAULT_INSTANCE;

    public int bits;
    public Details details;

    @Override
    public final Object a(int method) {
        switch(method - 1) {
            case 2: {
                Object[] fl = {
                    "",
                    ""};
                Metadata defaultInstance = Metadata.DEFAULT_INSTANCE;
                return new apl(defaultInstance, "", fl);
            }
            case 3: {
                return new Metadata(0);
            }
            case 4: {
                return new aok(Metadata.DEFAULT_INSTANCE);
            }
            case 5: {
                return Metadata.DEFAULT_INSTANCE;
            }
            case 6: {
                return aon.s(Metadata.class);
            }
        }
        return null;
    }

    static {
        Metadata metadata = new Metadata(0);
        DEFAULT_INSTANCE = metadata;
        aon.x(Metadata.class, metadata);
    }

    private Metadata() {
    }

    public Metadata(int i) {
    }
}
