/*
 * Gives one shared DrawableManager whose getDrawable forwards to Context.getDrawable, so the
 * drawable follows that context's theme.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads drawables from resources. */
public final class DrawableManager {
  private static final DrawableManager INSTANCE = new DrawableManager();

  public static DrawableManager get() {
    return INSTANCE;
  }

  public Drawable getDrawable(Context context, int resId) {
    return context.getDrawable(resId);
  }
}
