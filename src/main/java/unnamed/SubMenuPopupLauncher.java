/*
 * Setters only record the callback, icon flag and dismiss listener; each showAt builds a fresh
 * SimpleMenuPopup and copies them in, so changes made after showAt affect only the next popup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/** Shows a submenu in its own SimpleMenuPopup, at given offsets from the anchor. */
final class SubMenuPopupLauncher {
  private final Context context;
  private final SubMenuModel menu;
  final View anchor;
  private final boolean showIcons;
  private final int popupStyleRes;
  private PopupMenuCallback callback;
  private boolean forceShowIcon;
  PopupWindow.OnDismissListener dismissListener;
  /**
   * Replaced on every showAt; null until the first one.
   */
  private SimpleMenuPopup popup;

  SubMenuPopupLauncher(Context context, SubMenuModel menu, View anchor, boolean showIcons, int popupStyleRes) {
    this.context = context;
    this.menu = menu;
    this.anchor = anchor;
    this.showIcons = showIcons;
    this.popupStyleRes = popupStyleRes;
  }

  void setMenuCallback(PopupMenuCallback callback) {
    this.callback = callback;
  }

  void setForceShowIcon(boolean forceShowIcon) {
    this.forceShowIcon = forceShowIcon;
  }

  boolean isShowing() {
    // False before the first showAt; afterwards it reports only the most recent popup.
    return popup != null && popup.isShowing();
  }

  void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
    popup = new SimpleMenuPopup(context, menu, anchor, popupStyleRes, showIcons);
    popup.setCallback(callback);
    popup.setForceShowIcon(forceShowIcon);
    popup.setOnDismissListener(dismissListener);
    popup.setShowTitle(showTitle);
    // Without useOffsets, x and y are ignored and no offset is set on the popup.
    if (useOffsets) {
      popup.setHorizontalOffset(x);
      popup.setVerticalOffset(y);
    }
    popup.show();
  }
}
