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
  final t target;

  public LayoutVisibilityListener(t target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onGlobalLayout() {
    // kind picks the holder type: nonzero casts target to m with a list of items, zero casts it to
    // ad with one popup.
    int kind = this.kind;
    t target = this.target;
    if (kind != 0) {
      m holder = (m) target;
      if (holder.u()) {
        List items = holder.b;
        // Nothing happens for an empty list, or when the first item's popup has k set.
        if (items.size() > 0 && !((l) items.get(0)).a.k) {
          View anchor = holder.d;
          // A missing or hidden anchor dismisses all popups through k(). Otherwise each popup is
          // shown again.
          if (anchor == null || !anchor.isShown()) {
            holder.k();
            return;
          }
          for (l item : (List<l>) items) {
            item.a.s();
          }
        }
      }
    } else {
      ad holder = (ad) target;
      if (holder.u()) {
        bx popup = holder.a;
        if (!popup.k) {
          View anchor = holder.c;
          if (anchor != null && anchor.isShown()) {
            popup.s();
            return;
          }
          holder.k();
        }
      }
    }
  }
}
