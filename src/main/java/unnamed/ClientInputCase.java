/*
 * forNumber maps a wire case number to a constant: 0 means not set, 2 to 4 are the three inputs,
 * and any other number, including 1, gives null.
 */
package unnamed;

public enum ClientInputCase {
    CONTACT,
    PROFILE,
    TEXT,
    CLIENTINPUT_NOT_SET;

    public static ClientInputCase forNumber(int number) {
        switch (number) {
            case 0:
                return CLIENTINPUT_NOT_SET;
            case 2:
                return CONTACT;
            case 3:
                return PROFILE;
            case 4:
                return TEXT;
            default:
                return null;
        }
    }
}
