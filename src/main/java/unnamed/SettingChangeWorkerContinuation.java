/*
 * Holds the suspended state of MagicCueSettingChangeWorker.doWork. On resume it records the result
 * and sets the top bit of label to signal a resumed call. It then calls doWork again with itself.
 */
package unnamed;

import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueSettingChangeWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingChangeWorkerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   final MagicCueSettingChangeWorker worker;

   public SettingChangeWorkerContinuation(MagicCueSettingChangeWorker worker, Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
