package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.personalcontext.wsi.R;

/**
 * Popup menu for one menu model, anchored to a view. Once dismissed, it can't be shown again.
 */
final class SimpleMenuPopup extends MenuPopup implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener, View.OnKeyListener, PopupMenuPresenter {
  private final PopupMenuListAdapter adapter;
  private final PopupMenuModel menu;
  private final int popupStyleRes;
  final DropDownMenuWindow popup;
  private boolean showHeader;
  private final int maxWidth;
  final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
  private final View.OnAttachStateChangeListener attachStateListener;
  /**
   * setAnchorView changes anchor at any time. anchorView is copied from it in show() and used by
   * onDismiss and showSubMenu, so changing anchor later does not move an open popup.
   */
  private View anchor;
  private PopupWindow.OnDismissListener dismissListener;
  View anchorView;
  private boolean dismissed;
  private final boolean showIcons;
  /**
   * Width from measureContentWidth, computed with maxWidth as an argument, and reused while
   * adapterDirty is true.
   */
  private int measuredWidth;
  private boolean adapterDirty;
  private int horizontalGravity;
  ViewTreeObserver treeObserver;
  private PopupMenuCallback callback;
  private final Context context;

  public SimpleMenuPopup(Context context, PopupMenuModel menu, View anchor, int popupStyleRes, boolean showIcons) {
    // Both listeners are created once here, so the same objects are added in show() and removed in
    // onDismiss().
    this.globalLayoutListener = new LayoutVisibilityListener(this, 0);
    this.attachStateListener = new AttachStateDetacher(this, 0);
    this.horizontalGravity = 0;
    this.context = context;
    this.menu = menu;
    this.showIcons = showIcons;
    LayoutInflater inflater = LayoutInflater.from(context);

    this.adapter = new PopupMenuListAdapter(menu, inflater, showIcons, R.layout.abc_popup_menu_item_layout);
    this.popupStyleRes = popupStyleRes;
    Resources resources = context.getResources();
    // The width cap is the larger of half the screen width and the dialog width dimension. On a
    // 1080 px wide screen, the first term is 540.
    this.maxWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
    this.anchor = anchor;
    this.popup = new DropDownMenuWindow(context, popupStyleRes);
    // Registers this popup with the menu as one of its presenters, passing the context.
    menu.addPresenter(this, context);
  }

  @Override
  public final ListView getListView() {
    return this.popup.listView;
  }

  @Override
  public final void onCloseMenu(PopupMenuModel menu, boolean allMenusAreClosing) {
    // Ignores close events for other menus. It dismisses first, then tells the callback.
    if (menu == this.menu) {
      this.dismiss();
      PopupMenuCallback callback = this.callback;
      if (callback != null) {
        callback.onMenuClosed(menu);
      }
    }
  }

  @Override
  public final void setCallback(PopupMenuCallback callback) {
    this.callback = callback;
  }

  @Override
  public final boolean isSubMenuOpen() {
    // Submenus open in a separate launcher, so this popup always reports none open.
    return false;
  }

  @Override
  public final boolean showSubMenu(SubMenuModel submenu) {

    // A submenu with no visible items is not shown, and false is returned.
    if (submenu.hasVisibleItems()) {
      SubMenuPopupLauncher launcher = new SubMenuPopupLauncher(this.context, submenu, anchorView, showIcons, popupStyleRes);
      // The submenu reports to the same callback, and MenuPopup.hasItemIcons decides for the
      // submenu whether icons are forced.
      launcher.setMenuCallback(callback);
      launcher.setForceShowIcon(MenuPopup.hasItemIcons(submenu));
      // The dismiss listener moves to the submenu popup and is cleared here, so this popup's
      // onDismiss won't run it.
      launcher.dismissListener = dismissListener;

      this.dismissListener = null;
      this.menu.closeAll(false);
      DropDownMenuWindow menuPopupWindow = this.popup;
      int horizontal = menuPopupWindow.horizontalOffset;
      // The vertical offset counts only when it was set explicitly. Otherwise it is 0.
      int vertical = !menuPopupWindow.verticalOffsetSet ? 0 : menuPopupWindow.verticalOffset;
      // A right-aligned submenu starts at the anchor's right edge.
      if ((Gravity.getAbsoluteGravity(this.horizontalGravity,
          anchor.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
        // Example: a horizontal offset of 10 and an anchor 200 px wide give a submenu offset of
        // 210.
        horizontal += anchor.getWidth();
      }
      // If the helper shows nothing, the submenu is shown at the computed offsets. If it has no
      // anchor, false is returned and the callback is not told.
      if (!launcher.isShowing()) {
        if (launcher.anchor == null) {
          return false;
        }
        launcher.showAt(horizontal, vertical, true, true);
      }
      PopupMenuCallback callback = this.callback;
      if (callback != null) {
        callback.onSubMenuOpened(submenu);
      }
      // true is also returned when the launcher was already showing, in which case showAt is not
      // called.
      return true;
    }
    return false;
  }

  @Override
  public final void updateAdapter() {
    // Clearing this flag makes the next show() measure the content width again.
    this.adapterDirty = false;
    PopupMenuListAdapter adapter = this.adapter;
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void onMenuChanged(PopupMenuModel menu) {
  }

  @Override
  public final void dismiss() {
    // Does nothing when dismissed or not showing. Otherwise the window's dismissal reaches
    // onDismiss, which show() registered as its dismiss listener.
    if (this.isShowing()) {
      this.popup.dismiss();
    }
  }

  @Override
  public final void setAnchorView(View view) {
    this.anchor = view;
  }

  @Override
  public final void setForceShowIcon(boolean show) {
    this.adapter.forceShowIcon = show;
  }

  @Override
  public final void setGravity(int gravity) {
    this.horizontalGravity = gravity;
  }

  @Override
  public final void setHorizontalOffset(int x) {
    // Writes the window's field directly; showSubMenu reads it back as the submenu's starting
    // horizontal offset.
    this.popup.horizontalOffset = x;
  }

  @Override
  public final void onDismiss() {
    // Setting dismissed first makes isShowing() return false and blocks any later show().
    this.dismissed = true;
    // Closes the whole menu with true each time the window goes away, whatever caused it.
    this.menu.closeAll(true);
    ViewTreeObserver viewTreeObserver = this.treeObserver;

    if (viewTreeObserver != null) {
      // The saved observer may be dead after the anchor is reattached. In that case the listener
      // is removed from the anchor's current observer.
      if (!viewTreeObserver.isAlive()) {
        this.treeObserver = this.anchorView.getViewTreeObserver();
      }
      this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
      this.treeObserver = null;
    }
    // anchorView is set only by show(), so this assumes show() ran first.
    this.anchorView.removeOnAttachStateChangeListener(this.attachStateListener);
    // The outside listener runs last, after all cleanup; it is null here when a submenu took it
    // over.
    PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
    if (onDismissListener != null) {
      onDismissListener.onDismiss();
    }
  }

  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    // Menu key released.
    if (event.getAction() != KeyEvent.ACTION_UP || (keyCode != KeyEvent.KEYCODE_MENU)) {
      // Returning false leaves every other key and action to the list view.
      return false;
    }
    this.dismiss();
    // The key is consumed so it does not reach other handlers.
    return true;
  }

  @Override
  public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
    this.dismissListener = listener;
  }

  @Override
  public final void setShowTitle(boolean showTitle) {
    this.showHeader = showTitle;
  }

  @Override
  public final void setVerticalOffset(int y) {
    this.popup.setVerticalOffset(y);
  }

  @Override
  public final void show() {
    // A second call while the popup is showing does nothing.
    if (this.isShowing()) {
      return;
    }
    if (this.dismissed || this.anchor == null) {
      // Also thrown after a dismissal, even with an anchor set, since dismissed never resets.
      throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
    }
    this.anchorView = this.anchor;
    DropDownMenuWindow menuPopupWindow = this.popup;
    // This popup gets the window's dismiss event and its list item clicks.
    menuPopupWindow.setDismissListener(this);
    menuPopupWindow.itemClickListener = this;

    menuPopupWindow.enableModal();
    // The global layout listener is added only when no observer was saved, so it is never
    // registered twice.
    ViewTreeObserver savedObserver = this.treeObserver;

    // The current observer is always saved, even when the listener is not added again, so
    // onDismiss removes the listener from the latest observer.
    this.treeObserver = anchorView.getViewTreeObserver();
    if (savedObserver == null) {
      this.treeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
    }
    anchorView.addOnAttachStateChangeListener(this.attachStateListener);

    menuPopupWindow.anchorView = this.anchorView;
    menuPopupWindow.dropDownGravity = this.horizontalGravity;
    // The content width is measured once and cached until updateAdapter() clears adapterDirty.
    if (!this.adapterDirty) {
      this.measuredWidth = measureContentWidth(this.adapter, this.context, this.maxWidth);
      this.adapterDirty = true;
    }
    menuPopupWindow.setContentWidth(this.measuredWidth);
    menuPopupWindow.disableInputMethod();
    menuPopupWindow.setEpicenter(this.epicenterBounds);
    menuPopupWindow.show();

    // listView is read after the first show(). The header goes in before the adapter is set and
    // the popup is shown again.
    ListView listView = menuPopupWindow.listView;
    // Menu key releases on the list reach onKey, which dismisses the popup.
    listView.setOnKeyListener(this);

    if (this.showHeader) {
      PopupMenuModel menu = this.menu;

      // A header row is added only when titles are enabled and the menu has a title. The row is
      // disabled and not selectable.
      if (menu.headerTitle != null) {
        // Inflated with the list as parent but not attached, so the list's layout params apply and
        // addHeaderView attaches it.
        FrameLayout header = (FrameLayout) LayoutInflater.from(this.context).inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
        TextView title = (TextView) header.findViewById(android.R.id.title);

        if (title != null) {
          title.setText(menu.headerTitle);
        }
        header.setEnabled(false);
        listView.addHeaderView(header, null, false);
      }
    }

    menuPopupWindow.setAdapter(this.adapter);
    menuPopupWindow.show();
  }

  @Override
  public final boolean isShowing() {
    // Once dismissed is set, this reports false whatever the popup window says.
    return !this.dismissed && this.popup.isShowing();
  }
}
