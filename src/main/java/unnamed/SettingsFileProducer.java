package unnamed;

import android.content.Context;
import java.io.File;
import kotlin.jvm.functions.Function0;

/** Names the settings file, under the app's files dir (the name is this project's choice). */
public final class SettingsFileProducer implements Function0<File> {
    private final Context context;

    public SettingsFileProducer(Context context, int kind) {
        this.context = context;
    }

    @Override
    public File invoke() {
        // The relative name places the file in a datastore subfolder of the files directory.
        return new File(this.context.getFilesDir(), "datastore/settings.pb");
    }
}
