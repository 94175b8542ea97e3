/*
 * A single-method contract: the implementation receives an existing receiver and sets its fields
 * in place.
 */
package unnamed;

import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueEducationReceiver;

/**
 * Injects the fields of a MagicCueEducationReceiver.
 */
public interface MagicCueEducationReceiverInjector {
   void inject(MagicCueEducationReceiver receiver);
}
