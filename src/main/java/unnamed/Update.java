package unnamed;

public final class Update extends aon implements apd {
    public static final Update DEFAULT_INSTANCE = new Update();
    public int kind;
    public String name;
    public int bits;
    public Object payload;
    public aor tags;
    public aor tagsList;

    @Override
    public final Object a(int method) {
        switch (method - 1) {
            case 2: {
                Object[] fl = {
                    "", "", "",
                    "", "",
                    Notification2.class,
                    CompositeMessage.class,
                    Metadata.class,
                    Empty.class,
                    Report.class,
                    "", PairMessage.class};
                Update defaultInstance = Update.DEFAULT_INSTANCE;
                return new apl(defaultInstance, "", fl);
            }
            case 3: {
                return new Update();
            }
            case 4: {
                return new aok(Update.DEFAULT_INSTANCE);
            }
            case 5: {
                return Update.DEFAULT_INSTANCE;
            }
            case 6: {
                return aon.s(Update.class);
            }
        }
        return null;
    }


    static {
        aon.x(Update.class, Update.DEFAULT_INSTANCE);
    }

    private Update() {
        this.name = "";
        this.kind = 0;
        this.tagsList = this.tags = apk.a;
    }

}
