/*
 * Builds a plain-text table of work items: a tab-separated header, then one row per WorkSpec in
 * list order, each row filled from the three lookups by the spec's id. An empty list yields only
 * the header.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DiagnosticsReport {
    public static final String TAG;

    static {
        TAG = WorkLogger.tagWithPrefix("DiagnosticsWrkr");
    }

    public static final String buildReport(final WorkNameLookup workNameLookup, final WorkTagLookup workTagLookup, final SystemIdInfoLookup systemIdInfoLookup, final List<WorkSpec> workSpecs) {
        final StringBuilder sb = new StringBuilder();
        sb.append("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (final WorkSpec workSpec : workSpecs) {
            // Looked up by generational id; with no record the job id column shows the text null,
            // because concatenating a null Integer prints it that way.
            final SystemIdInfo record = systemIdInfoLookup.find(WorkSpec.generationalId(workSpec));
            Integer systemId;
            if (record != null) {
                systemId = record.systemId;
            }
            else {
                systemId = null;
            }
            final String id = workSpec.id;
            // Joined with commas, no prefix or suffix, and limit -1 so nothing is cut: [a, b]
            // gives a,b and an empty list gives a blank column.
            final String uniqueNames = CollectionsKt.joinToString(workNameLookup.find(id), ",", "", "", -1, "...", null);
            final String tags = CollectionsKt.joinToString(workTagLookup.find(id), ",", "", "", -1, "...", null);
            final String name = workSpec.name;
            final String state = workSpec.state.name();
            sb.append("\n" + id + "\t " + name + "\t " + systemId + "\t " + state + "\t " + uniqueNames + "\t " + tags + "\t");
        }
        return sb.toString();
    }
}
