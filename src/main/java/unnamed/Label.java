package unnamed;

public final class Label extends aon implements apd {
    public static final Label DEFAULT_INSTANCE = new Label();

    public int bits;
    public String key;
    public String value;

    static {
        aon.x(Label.class, Label.DEFAULT_INSTANCE);
    }

    private Label() {
        this.key = "";
        this.value = "";
    }

    @Override
    public final Object a(int method) {
        switch (method  - 1) {
            case 2: {
                Object[] fl = {
                    "",
                    "",
                    ""};
                Label defaultInstance = Label.DEFAULT_INSTANCE;
                return new apl(defaultInstance, "", fl);
            }
            case 3: {
                return new Label();
            }
            case 4: {
                return new aok(Label.DEFAULT_INSTANCE);
            }
            case 5: {
                return Label.DEFAULT_INSTANCE;
            }
            case 6: {
                return aon.s(Label.class);
            }
        }
        return null;
    }

}
