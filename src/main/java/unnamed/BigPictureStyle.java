/*
 * A mutable holder for one IconCompat; picture is null until it is set.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

/** The big picture style of a NotificationBuilder: the picture shown when expanded. */
public final class BigPictureStyle {
    public IconCompat picture;
}
