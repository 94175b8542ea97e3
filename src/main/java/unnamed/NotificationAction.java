/*
 * Holds one notification action with a title, an intent, extras and remote inputs, all fixed at
 * construction. It never has an icon. The two boolean flags are always true.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.core.graphics.drawable.IconCompat;

/** A notification action without an icon: title, intent, extras and remote inputs. */
public final class NotificationAction {
    public final Bundle extras;
    public final boolean allowGeneratedReplies = true;
    public final boolean showsUserInterface = true;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final RemoteInputCompat[] remoteInputs;

    public NotificationAction(
            CharSequence title, PendingIntent actionIntent, Bundle extras, RemoteInputCompat[] remoteInputs) {
        // Titles longer than 5120 characters are cut to their first 5120, so a 6000-character
        // title keeps 5120.
        this.title = NotificationBuilder.limitCharSequenceLength(title);
        this.actionIntent = actionIntent;
        // A null extras becomes a new empty Bundle, so extras is never null afterwards.
        // remoteInputs is stored as given and may be null.
        this.extras = extras != null ? extras : new Bundle();
        this.remoteInputs = remoteInputs;
    }

    public IconCompat getIcon() {
        // Always null, so callers must handle an action without an icon.
        return null;
    }
}
