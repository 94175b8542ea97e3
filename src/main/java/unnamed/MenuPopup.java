/*
 * Base class for a menu popup. Subclasses implement showing, placement and listener hooks; this
 * class dismisses the popup on any row click and offers two static helpers, one to detect icons
 * and one to measure rows. epicenterBounds is a package-private field that subclasses set and
 * read.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/** Base of the menu popups: what a popup anchored to a view must offer, and two shared helpers. */
abstract class MenuPopup implements AdapterView.OnItemClickListener {
  Rect epicenterBounds;

  public abstract void show();

  public abstract void dismiss();

  public abstract boolean isShowing();

  public abstract ListView getListView();

  public abstract void onMenuChanged(PopupMenuModel menu);

  public abstract void setAnchorView(View view);

  public abstract void setForceShowIcon(boolean show);

  public abstract void setGravity(int gravity);

  public abstract void setHorizontalOffset(int x);

  public abstract void setVerticalOffset(int y);

  public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

  public abstract void setShowTitle(boolean showTitle);

  /** A click on a row ends the popup. */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    dismiss();
  }

  /** True when a visible item of the menu has an icon. */
  static boolean hasItemIcons(PopupMenuModel menu) {
    for (MenuItem item : menu.items) {
      // Hidden items are skipped, so an icon on an invisible item does not count.
      if (item.isVisible() && item.getIcon() != null) {
        return true;
      }
    }
    return false;
  }

  /** The width of the widest row, capped at maxWidth. */
  static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
    // A size of 0 with UNSPECIFIED lets each row take its natural width.
    int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    // A temporary parent is passed to getView and is never attached to a window.
    FrameLayout parent = new FrameLayout(context);
    int width = 0;
    for (int i = 0; i < adapter.getCount(); i++) {
      // A null convertView makes the adapter build a new view for every row.
      View row = adapter.getView(i, null, parent);
      row.measure(spec, spec);
      width = Math.max(width, row.getMeasuredWidth());
      // Stops at the cap: with widths 120 and 300 and a maxWidth of 250, it returns 250 after the
      // second row without measuring the rest.
      if (width >= maxWidth) {
        return maxWidth;
      }
    }
    return width;
  }
}
