/*
 * Shows a PopupMenuModel, opens submenus and is told when the menu closes.
 */
package unnamed;

/** Shows a PopupMenuModel and hears when it closes. */
interface PopupMenuPresenter {
  void setCallback(PopupMenuCallback callback);

  void onCloseMenu(PopupMenuModel menu, boolean allMenusAreClosing);

  boolean isSubMenuOpen();

  boolean showSubMenu(SubMenuModel submenu);

  void updateAdapter();
}
