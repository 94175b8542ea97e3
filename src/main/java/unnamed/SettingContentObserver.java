/*
 * ContentObserver that rereads the setting through MagicCueFeatureFlags on each change and offers
 * the value to a producer channel with trySend. trySend does not suspend the handler thread, and a
 * full or closed channel loses that value. The selfChange flag is ignored.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import kotlinx.coroutines.channels.ProducerScope;

public final class SettingContentObserver extends ContentObserver {
   final ProducerScope sink;
   final MagicCueFeatureFlags settingReader;

   public SettingContentObserver(ProducerScope sink, MagicCueFeatureFlags settingReader, Handler handler) {
      super(handler);
      this.sink = sink;
      this.settingReader = settingReader;
   }

   @Override
   public final void onChange(boolean selfChange) {
      ChannelSendSupport.trySend(this.sink, this.settingReader.read());
   }
}
