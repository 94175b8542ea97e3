/*
 * Static helpers for a database layer and nearby conversions. Suspend transactions go from
 * runInTransaction to runWithTransactionElement, then either to a dispatcher already in the
 * coroutine context or to runOnThreadPool, which parks the caller until the source's transaction
 * executor runs the block. Other helpers guard open-helper creation, run one SQL statement and
 * close it, map nullable values between Instant, epoch milliseconds and protobuf bytes, write a
 * stats event, and bucket a pipe-separated key.
 */
package unnamed;

import android.content.Context;
import android.os.Process;
import host.HostProcess;
import android.util.StatsEvent;
import android.util.StatsLog;

import java.time.Instant;
import java.util.Objects;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;

public class RoomSupport {
    public RoomSupport(byte[] unused) {
    }

    public RoomSupport() {
    }

    public RoomSupport(int unused) {
    }

    /**
     * Runs the block inline, with no thread switch, when the source is in compatibility mode and
     * already inside an open transaction, or when the coroutine context has no Job; only otherwise
     * does it take the transaction element path.
     */
    public static Object runInTransaction(Source source, Function1 suspendTransform, Continuation continuation) {
        if (source.inCompatibilityMode() && source.isOpenInternal() && source.inTransaction()) {
            return suspendTransform.invoke(continuation);
        }
        if (continuation.getContext().get(Job.Key) == null) {
            return suspendTransform.invoke(continuation);
        }
        return runWithTransactionElement(source, suspendTransform, continuation);
    }

    public static Object runWithTransactionElement(Source source, Function1 suspendTransform, Continuation continuation) {
        Function2 transformCoroutine = new TransformCoroutine(suspendTransform, null, 1);
        TransactionContextElement transactionContextElement = (TransactionContextElement) continuation.getContext().get(TransactionContextElement.Key);
        // When the context already carries a TransactionContextElement with a dispatcher, the
        // block runs on that dispatcher via withContext; otherwise a thread is taken from the
        // source's transaction executor.
        ContinuationInterceptor transactionDispatcher = transactionContextElement != null ? transactionContextElement.transactionDispatcher : null;
        if (transactionDispatcher != null) {
            return BuildersKt.withContext(transactionDispatcher, transformCoroutine, continuation);
        }
        return runOnThreadPool(source, transformCoroutine, continuation);
    }

    /**
     * The name is checked only when useNoBackupDirectory is true: then a null or empty name throws
     * IllegalArgumentException; with it false, any name, including null, is passed through.
     */
    public static RoomOpenHelper createOpenHelper(Context context, String name, OpenHelperCallback roomConfig, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        if (!useNoBackupDirectory || !(name == null || name.length() == 0)) {
            return new RoomOpenHelper(context, name, roomConfig, useNoBackupDirectory, allowDataLossOnRecovery);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    public void configure(SupportDatabase db) {
    }

    public static void executeAndClose(SupportDatabase db, String sql) {
        // Steps the statement once and closes it on both paths; on failure, closeFinally closes it
        // with the failure as cause before the failure is rethrown.
        SupportStatement statement = db.prepare(sql);
        try {
            statement.step();
        } catch (Throwable failure) {
            try {
                throw failure;
            } finally {
                AutoCloseableKt.closeFinally(statement, failure);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
    }

    public static Instant toInstant(Long epochMillis) {
        if (epochMillis != null) {
            return TimeConversions.toInstant(epochMillis.longValue());
        }
        return null;
    }

    public static InsightProto parseProto(byte[] bytes) {
        if (bytes != null) {
            return (InsightProto) GeneratedMessageLite.parseFrom(InsightProto.DEFAULT_INSTANCE, bytes);
        }
        return null;
    }

    /**
     * Null gives null. In the borrowed branch the nano term becomes nano minus one billion, so the
     * extra second added back is cancelled out.
     */
    public static Long toLongTimestamp(Instant instant) {
        if (instant != null) {
            int i = TimeConversions.loaded;
            // Epoch milliseconds; very negative seconds borrow one second so the multiplication does not overflow
            return instant.getEpochSecond() < -9223372036L ? MillisMath.addNanos(MillisMath.secondsToMillis(1 + instant.getEpochSecond()), instant.getNano() - 1000000000) : MillisMath.addNanos(MillisMath.secondsToMillis(instant.getEpochSecond()), instant.getNano());
        }
        return null;
    }

    public static boolean isPrivateComputeCore() {
        return HostProcess.isPrivateComputeCoreUid(Process.myUid());
    }

    public static void writeStatsEvent(int eventType, int value, int bucket, int flags) {
        // Bit 4 of flags is required, and calls without it throw NullPointerException. Bit 8 writes
        // -1 in place of bucket. The first field is eventType minus 2.
        if ((flags & 4) != 0) {
            StatsLog.write(StatsEvent.newBuilder().setAtomId(100377).writeInt(eventType - 2).writeInt(value).writeInt(0).writeInt((flags & 8) != 0 ? -1 : bucket).usePooledBuffer().build());
            return;
        }
        throw null;
    }

    /**
     * Suspends the caller on a cancellable continuation bound to its interceptor and hands the
     * block, inside a TransactionRunnable that holds this continuation, to the source's
     * transaction executor.
     */
    private static Object runOnThreadPool(Source source, Function2 suspendFunction, Continuation continuation) {
        CancellableContinuationImpl cancellableResult = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableResult.initCancellability();
        try {
            Executor executor = source.internalTransactionExecutor;
            if (executor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                executor = null;
            }
            executor.execute(new TransactionRunnable(cancellableResult, source, suspendFunction, 1));
        } catch (RejectedExecutionException e) {
            // A rejected submission resumes the continuation at once with an IllegalStateException
            // wrapping the rejection, so the caller fails instead of staying suspended.
            cancellableResult.resumeWith(ResultKt.createFailure(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e)));
        }
        return cancellableResult.getResult();
    }

    /**
     * Returns -1 for a null or empty key, fewer than three pipe-separated parts, or a third part
     * that is not a valid int.
     */
    public static int computeBucket(String key) {
        if (key == null || key.length() == 0) {
            return -1;
        }
        List parts = StringsKt.split(key, new String[]{"|"}, false, 0);
        if (parts.size() < 3) {
            return -1;
        }
        String field = (String) parts.get(2);
        Integer parsed = null;
        int length = field.length();
        // Parses the field as a base-10 int, accumulating negatively so that Integer.MIN_VALUE fits
        parse:
        if (length != 0) {
            int index = 0;
            boolean negative = false;
            int limit = -Integer.MAX_VALUE;
            char first = field.charAt(0);
            // A leading character below '0' must be '-' or '+' followed by digits; a lone sign or
            // any other prefix fails.
            if (first < '0') {
                if (length == 1) {
                    break parse;
                }
                index = 1;
                if (first == '-') {
                    negative = true;
                    limit = Integer.MIN_VALUE;
                } else if (first != '+') {
                    break parse;
                }
            }
            // The first time the running value falls below the first bound, the bound is replaced
            // by -214748364; falling below that too means multiplying by 10 would overflow, so
            // parsing fails.
            int limitForMaxRadix = -59652323;
            int limitBeforeMul = limitForMaxRadix;
            int result = 0;
            for (; index < length; index++) {
                int digit = Character.digit((int) field.charAt(index), 10);
                if (digit < 0) {
                    break parse;
                }
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) {
                        break parse;
                    }
                    limitBeforeMul = -214748364;
                    if (result < limitBeforeMul) {
                        break parse;
                    }
                }
                result *= 10;
                // Subtracting the digit must not pass the limit: "2147483648" fails here with no
                // sign, while "-2147483648" fits because its limit is Integer.MIN_VALUE.
                if (result < limit + digit) {
                    break parse;
                }
                result -= digit;
            }
            parsed = negative ? result : -result;
        }
        if (parsed == null) {
            return -1;
        }
        String hashedPart = null;
        String fourthPart = parts.size() > 3 ? (String) parts.get(3) : null;
        if (fourthPart != null && !Intrinsics.areEqual(fourthPart, "null")) {
            hashedPart = fourthPart;
        }
        // For "a|b|42|x": 42 XOR "x".hashCode() 120 gives 82, the bucket; for "a|b|-1" with no
        // fourth part, the hash is 0, the remainder is -1 and the bucket is 8191.
        int mixed = parsed.intValue() ^ Objects.hashCode(hashedPart);
        int remainder = mixed % 8192;
        if (remainder == 0) {
            return 0;
        }
        // Floor modulo: shifts a negative remainder into [0, 8192)
        return (((mixed ^ 8192) >> 31) | 1) > 0 ? remainder : remainder + 8192;
    }
}
