package unnamed;

public final class Envelope extends aon implements apd {
    public static final Envelope DEFAULT_INSTANCE;

    public Object payload;
    public int bits;
    public int kind;
    public apu extension;

    @Override
    public final Object a(int method) {
        switch(method - 1) {
            case 2: {
                Object[] fl = {
                    "",
                    "",
                    "",
                    "",
                    Batch.class};
                Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
                return new apl(defaultInstance, "", fl);
            }
            case 3: {
                return new Envelope();
            }
            case 4: {
                return new aok(Envelope.DEFAULT_INSTANCE);
            }
            case 5: {
                return Envelope.DEFAULT_INSTANCE;
            }
            case 6: {
                return aon.s(Envelope.class);
            }
        }
        return null;
    }

    static {
        Envelope envelope = new Envelope();
        DEFAULT_INSTANCE = envelope;
        aon.x(Envelope.class, envelope);
    }

    private Envelope() {
        this.kind = 0;
    }
}
