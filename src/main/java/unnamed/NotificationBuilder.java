/*
 * Collects the parts of a notification in mutable fields: title, text, style, extras, actions and
 * people. A caller later reads these fields to build the platform notification. The lists start
 * empty and are filled in place. The Notification object is created with the builder and gets its
 * timestamp then. The static length limit is shared with NotificationAction titles.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;

/** The fields of a notification being built, read by EducationManager to build the platform one. */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public final ArrayList<Object> persons = new ArrayList<>();
    public final ArrayList<NotificationAction> invisibleActions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public Object style;
    public Bundle extras;
    public final Notification notification = new Notification();
    public final ArrayList<String> people = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp is the time of construction, not of posting, so a builder kept for a while
        // shows an older time.
        notification.when = System.currentTimeMillis();
    }

    /**
     * extras stays null until the first call, then the same Bundle is returned every time, so
     * values put into it accumulate.
     */
    public Bundle getOrCreateExtras() {
        if (extras == null) {
            extras = new Bundle();
        }
        return extras;
    }

    public void setStyle(Object style) {
        this.style = style;
    }

    /** Cuts text longer than 5120 characters. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        // A null text passes through as null. Text of exactly 5120 characters is kept whole, and
        // text of 5121 characters loses its last character.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }
}
