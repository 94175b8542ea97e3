package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingContentObserver extends ContentObserver {
   final MessageSink sink;
   final SettingReader settingReader;

   public SettingContentObserver(MessageSink sink, SettingReader settingReader, Handler handler) {
      super(handler);
      this.sink = sink;
      this.settingReader = settingReader;
   }

   /**
    * selfChange is ignored. Every change re-reads the setting and forwards the current value,
    * delivered on the given handler.
    */
   @Override
   public final void onChange(boolean selfChange) {
      Boolean value = this.settingReader.read();
      this.sink.accept(value);
   }
}
