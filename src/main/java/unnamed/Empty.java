package unnamed;

public final class Empty extends aon implements apd {
    public static final Empty DEFAULT_INSTANCE;

    private Empty() {
    }

    @Override
    public final Object a(int method) {
        switch(method - 1) {
            case 2: {
                Empty defaultInstance = Empty.DEFAULT_INSTANCE;
                return new apl(defaultInstance, "", null);
            }
            case 3: {
                return new Empty(0);
            }
            case 4: {
                return new aok(Empty.DEFAULT_INSTANCE);
            }
            case 5: {
                return Empty.DEFAULT_INSTANCE;
            }
            case 6: {
                return aon.s(Empty.class);
            }
        }
        return null;
    }

    static {
        Empty empty = new Empty(0);
        DEFAULT_INSTANCE = empty;
        aon.x(Empty.class, empty);
    }

    public Empty(int i) {
    }
}
