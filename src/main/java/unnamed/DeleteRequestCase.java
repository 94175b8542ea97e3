/*
 * Names which kind of delete a request carries. forNumber maps 0 to REQUEST_NOT_SET, 1 and 2 to
 * the two cases, and any other number to null.
 */
package unnamed;

public enum DeleteRequestCase {
    INSIGHT_IDS,
    CALL_INSIGHTS,
    REQUEST_NOT_SET;

    public static DeleteRequestCase forNumber(int number) {
        switch (number) {
            case 0:
                return REQUEST_NOT_SET;
            case 1:
                return INSIGHT_IDS;
            case 2:
                return CALL_INSIGHTS;
            default:
                return null;
        }
    }
}
