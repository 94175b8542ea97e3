/*
 * Runs the app once and prints its log instead of checking it; nothing is asserted. The reset, the
 * switches and startApp all come before the services are created. After that, the main looper is
 * kept turning so that queued start-up work can still log.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import com.google.android.apps.personalcontext.wsi.companion.PccCompanionMessageService;
import com.google.android.apps.personalcontext.wsi.delegateduidataservice.DelegatedUiDataAndroidService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): runs the app in its host as Android would and prints its log.
 * WsiApplication comes from the manifest, then PccCompanionMessageService is created and
 * DelegatedUiDataAndroidService is bound. -Dwsi.privateComputeCore=true runs it as the PCC process;
 * -Dwsi.companionMessageService=true turns the companion message-service flag on.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WsiStart {
    @Test
    public void start() throws Exception {
        // Set first, so that every line from the reset onward is printed.
        ShadowLog.stream = System.out;
        AppTestSupport.reset();
        // Both switches are read before startApp so that start-up sees them; an unset property, or
        // any value other than "true", gives false.
        host.HostProcess.privateComputeCore = Boolean.getBoolean("wsi.privateComputeCore");
        FeatureFlags.enabled = Boolean.getBoolean("wsi.companionMessageService");
        AppTestSupport.startApp();
        Robolectric.buildService(PccCompanionMessageService.class).create().get();
        IBinder binder = Robolectric.buildService(DelegatedUiDataAndroidService.class).create().get()
            .onBind(new Intent("grpc.io.action.BIND"));
        System.out.println("DelegatedUiDataAndroidService bound: " + binder);
        // 100 passes of idling plus a 20 ms sleep keep the run alive for about 2 s, so that
        // asynchronous start-up can log before the test ends.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
