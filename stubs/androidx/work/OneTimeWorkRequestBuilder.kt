// Stand-in for androidx.work's OneTimeWorkRequestBuilder<W>() (OneTimeWorkRequest.kt).
package androidx.work

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
