package unnamed;

import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueEducationReceiver;

/**
 * Single-method callback that is handed a MagicCueEducationReceiver to act on.
 */
public interface MagicCueEducationCallback {
   void inject(MagicCueEducationReceiver receiver);
}
