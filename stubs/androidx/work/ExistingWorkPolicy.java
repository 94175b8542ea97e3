// Stand-in for androidx.work.ExistingWorkPolicy: REPLACE drops the earlier request of the name.
package androidx.work;

public enum ExistingWorkPolicy {
    /**
     * This stub has only REPLACE; the library also has KEEP, APPEND and APPEND_OR_REPLACE.
     */
    REPLACE
}
