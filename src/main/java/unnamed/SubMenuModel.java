/*
 * True as soon as one inherited item is visible; an empty items list gives false.
 */
package unnamed;

import android.view.MenuItem;

/** The model of a submenu. */
final class SubMenuModel extends PopupMenuModel {
  boolean hasVisibleItems() {
    for (MenuItem item : items) {
      if (item.isVisible()) {
        return true;
      }
    }
    return false;
  }
}
