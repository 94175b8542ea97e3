package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;

/**
 * ViewTreeObserver.OnGlobalLayoutListener that dismisses the menu popups when the anchor view is
 * no longer shown and shows them again otherwise.
 */
final class LayoutVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final int kind;
  final MenuPopup target;

  public LayoutVisibilityListener(MenuPopup target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onGlobalLayout() {
    // kind picks the holder type: nonzero casts target to PopupLayoutHolder with a list of items, zero casts it to
    // SimpleMenuPopup with one popup.
    if (this.kind != 0) {
      PopupLayoutHolder holder = (PopupLayoutHolder) this.target;
      if (holder.isShowing()) {
        List items = holder.shownPopups;
        // Nothing happens for an empty list, or when the first item's popup has modal set.
        if (items.size() > 0 && !((PopupLayoutEntry) items.get(0)).popup.modal) {
          View anchor = holder.anchorView;
          // A missing or hidden anchor dismisses all popups through dismiss(). Otherwise each popup is
          // shown again.
          if (anchor == null || !anchor.isShown()) {
            holder.dismiss();
            return;
          }
          for (PopupLayoutEntry item : (List<PopupLayoutEntry>) items) {
            item.popup.show();
          }
        }
      }
    } else {
      SimpleMenuPopup holder = (SimpleMenuPopup) this.target;
      if (holder.isShowing()) {
        DropDownMenuWindow popup = holder.popup;
        if (!popup.modal) {
          View anchor = holder.anchorView;
          if (anchor != null && anchor.isShown()) {
            popup.show();
            return;
          }
          holder.dismiss();
        }
      }
    }
  }
}
