/*
 * Forwards to Icon's getters through static methods. The platform throws IllegalStateException
 * when the icon lacks that part, such as getResId on a URI icon.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

/** Reads the parts of a platform Icon. */
public final class IconApi {
    private IconApi() {}

    public static String getResPackage(Icon icon) {
        return icon.getResPackage();
    }

    public static int getResId(Icon icon) {
        return icon.getResId();
    }

    public static Uri getUri(Icon icon) {
        return icon.getUri();
    }
}
