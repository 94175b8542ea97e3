/*
 * Adapter over the visible items of a PopupMenuModel. Each call recomputes the visible list from
 * menu.items, so count and positions follow visibility changes without notification. Positions are
 * indexes into that filtered list, not into menu.items. Each row shows only the item's title, in
 * the TextView with id android.R.id.title inside itemLayoutRes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** One row per visible menu item, showing its title. */
final class PopupMenuListAdapter extends BaseAdapter {
  private final PopupMenuModel menu;
  private final LayoutInflater inflater;
  private final int itemLayoutRes;
  boolean forceShowIcon;

  PopupMenuListAdapter(PopupMenuModel menu, LayoutInflater inflater, boolean showIcons, int itemLayoutRes) {
    this.menu = menu;
    this.inflater = inflater;
    this.forceShowIcon = showIcons;
    this.itemLayoutRes = itemLayoutRes;
  }

  /**
   * Builds a new list on every call, so each getCount or getItem call walks all items.
   */
  private List<MenuItem> visibleItems() {
    List<MenuItem> visible = new ArrayList<>();
    for (MenuItem item : menu.items) {
      if (item.isVisible()) {
        visible.add(item);
      }
    }
    return visible;
  }

  @Override
  public int getCount() {
    // The count covers only visible items: three items with one hidden give 2.
    return visibleItems().size();
  }

  @Override
  public MenuItem getItem(int position) {
    // With the middle one of three items hidden, position 1 returns the third item.
    return visibleItems().get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so an item's id changes when an item before it becomes hidden or visible.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Recycled rows are reused as they are, so itemLayoutRes must contain a TextView with id
    // android.R.id.title.
    View row = convertView != null ? convertView : inflater.inflate(itemLayoutRes, parent, false);
    TextView title = row.findViewById(android.R.id.title);
    title.setText(getItem(position).getTitle());
    return row;
  }
}
