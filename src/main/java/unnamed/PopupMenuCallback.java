/*
 * Receives notice when a menu closes or a submenu opens.
 */
package unnamed;

/** Told when a menu closes or a submenu opens. */
interface PopupMenuCallback {
  void onMenuClosed(PopupMenuModel menu);

  void onSubMenuOpened(SubMenuModel submenu);
}
