/*
 * Base state for a cascading menu popup: the list of popups currently shown, the anchor view and
 * its ViewTreeObserver. The global layout listener is created together with the holder and is
 * bound to this holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/** State of a cascading menu popup: the popups it shows, one per menu level, and their anchor. */
abstract class PopupLayoutHolder extends MenuPopup {
  final List<PopupLayoutEntry> shownPopups = new ArrayList<>();
  View anchorView;
  ViewTreeObserver treeObserver;
  final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new LayoutVisibilityListener(this, 1);
}
