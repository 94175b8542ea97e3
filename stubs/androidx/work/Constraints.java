// Stand-in for androidx.work.Constraints: only content-URI triggers (a change of the URI, or of
// one below it when triggerForDescendants is set, lets the work run).
package androidx.work;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public final class Constraints {
    /** One content-URI trigger. */
    public static final class ContentUriTrigger {
        public final Uri uri;
        public final boolean triggerForDescendants;

        ContentUriTrigger(Uri uri, boolean triggerForDescendants) {
            this.uri = uri;
            this.triggerForDescendants = triggerForDescendants;
        }
    }

    private final List<ContentUriTrigger> contentUriTriggers;

    Constraints(List<ContentUriTrigger> contentUriTriggers) {
        this.contentUriTriggers = contentUriTriggers;
    }

    public List<ContentUriTrigger> getContentUriTriggers() {
        return contentUriTriggers;
    }

    public static final class Builder {
        private final List<ContentUriTrigger> triggers = new ArrayList<>();

        public Builder addContentUriTrigger(Uri uri, boolean triggerForDescendants) {
            triggers.add(new ContentUriTrigger(uri, triggerForDescendants));
            return this;
        }

        public Constraints build() {
            return new Constraints(new ArrayList<>(triggers));
        }
    }
}
