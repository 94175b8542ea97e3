package unnamed;

public final class Report extends aon implements apd {
    public static final Report DEFAULT_INSTANCE;

    public int bits;
    public Metadata header;
    public aor items;
    public aor itemsList;

    @Override
    public final Object a(int method) {
        switch (method - 1) {
            case 2: {
                Object[] fl = {
                    "",
                    "", NestedMessage.class,
                    "", ListMessage.class,
                    ""};
                Report defaultInstance = Report.DEFAULT_INSTANCE;
                return new apl(defaultInstance, "", fl);
            }
            case 3: {
                return new Report();
            }
            case 4: {
                return new aok(Report.DEFAULT_INSTANCE);
            }
            case 5: {
                return Report.DEFAULT_INSTANCE;
            }
            case 6: {
                return aon.s(Report.class);
            }
        }
        return null;
    }

    static {
        Report report = new Report();
        DEFAULT_INSTANCE = report;
        aon.x(Report.class, report);
    }

    private Report() {
        this.itemsList = items = apk.a;
    }

}
