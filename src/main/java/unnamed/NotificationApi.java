/*
 * Static wrappers around the platform's BigPictureStyle setters, plus a conversion from IconCompat
 * to a platform Icon. The conversion picks an Icon factory by the IconCompat's type and reads the
 * resource or URI data from obj1 and resId.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;
import androidx.core.graphics.drawable.IconCompat;

/** Platform notification calls EducationManager makes, and the IconCompat to Icon conversion. */
public final class NotificationApi {
    private NotificationApi() {}

    public static void setBigPicture(Notification.BigPictureStyle style, Icon picture) {
        style.bigPicture(picture);
    }

    public static void setContentDescription(Notification.BigPictureStyle style, CharSequence description) {
        style.setContentDescription(description);
    }

    public static void showBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    public static Icon createIcon(IconCompat icon) {
        // Only these four types are converted; any other type, bitmap types included, reaches the
        // default branch and throws.
        switch (icon.type) {
            // For this type obj1 already holds a platform Icon, which is returned as is.
            case -1:
                return (Icon) icon.obj1;
            case Icon.TYPE_RESOURCE:
                // For resource icons obj1 holds the package name as a String and resId holds the
                // resource id.
                return Icon.createWithResource((String) icon.obj1, icon.resId);
            case Icon.TYPE_URI:
                return Icon.createWithContentUri((String) icon.obj1);
            case Icon.TYPE_URI_ADAPTIVE_BITMAP:
                return Icon.createWithAdaptiveBitmapContentUri((String) icon.obj1);
            default:
                // An unsupported type fails at once rather than returning null.
                throw new IllegalArgumentException("Unknown type");
        }
    }
}
