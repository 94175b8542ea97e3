// Stand-in for androidx.work.WorkerParameters: what a worker is built with besides its context;
// nothing here reads it, so it carries nothing.
package androidx.work;

public final class WorkerParameters {
}
