package unnamed;

public final class Batch extends aon implements apd {
    public static final Batch DEFAULT_INSTANCE = new Batch();

    public aor entries;

    @Override
    public final Object a(int method) {
        switch (method - 1) {
            case 2: {
                Object[] fl = {
                    "",
                    Update.class};

                Batch defaultInstance = Batch.DEFAULT_INSTANCE;
                return new apl(defaultInstance, "", fl);
            }
            case 3: {
                return new Batch();
            }
            case 4: {
                return new aok(Batch.DEFAULT_INSTANCE);
            }
            case 5: {
                return Batch.DEFAULT_INSTANCE;
            }
            case 6: {
                return aon.s(Batch.class);
            }
        }
        return null;
    }

    static {
        aon.x(Batch.class, Batch.DEFAULT_INSTANCE);
    }

    private Batch() {
        this.entries = apk.a;
    }
}
