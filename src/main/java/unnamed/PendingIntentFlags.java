/*
 * Exposes the platform's PendingIntent immutable flag under a shorter name.
 */
package unnamed;

import android.app.PendingIntent;

/** PendingIntent flag values. */
public final class PendingIntentFlags {
    public static final int IMMUTABLE = PendingIntent.FLAG_IMMUTABLE;

    private PendingIntentFlags() {}
}
