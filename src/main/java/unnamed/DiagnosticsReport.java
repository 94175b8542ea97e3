package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DiagnosticsReport {
    public static final String TAG;

    static {
        final String tagWithPrefix = Initializer.create("DiagnosticsWrkr");
        TAG = tagWithPrefix;
    }

    public static final String buildReport(final TagSource tagSource, final SourceLookup sourceLookup, final WorkInfoLookup workInfoLookup, final List<WorkSpec> list) {
        final StringBuilder sb = new StringBuilder();
        sb.append("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (final WorkSpec workSpec : list) {
            final WorkInfoRecord record = workInfoLookup.find(WorkSpec.generationalId(workSpec));
            Integer n;
            if (record != null) {
                n = record.attempt;
            }
            else {
                n = null;
            }
            final String id = workSpec.id;
            final String joinToString = CollectionsKt.joinToString(tagSource.find(id), ",", "", "", -1, "...", null);
            final String joinToString2 = CollectionsKt.joinToString(sourceLookup.find(id), ",", "", "", -1, "...", null);
            final String name = workSpec.name;
            final String state = workSpec.state.name();
            sb.append("\n" + id + "\t " + name + "\t " + n + "\t " + state + "\t " + joinToString + "\t " + joinToString2 + "\t");
        }
        return sb.toString();
    }
}
