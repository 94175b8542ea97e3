/*
 * Maps a number to its case: 0 gives MESSAGETYPE_NOT_SET, 2 gives INSIGHTS, any other number null.
 */
package unnamed;

public enum MessageTypeCase {
    INSIGHTS,
    MESSAGETYPE_NOT_SET;

    public static MessageTypeCase forNumber(int number) {
        if(number != 0) {
            if(number != 2) {
                return null;
            }
            return INSIGHTS;
        }
        return MESSAGETYPE_NOT_SET;
    }
}
