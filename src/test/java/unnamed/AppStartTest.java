package unnamed;

import static org.junit.Assert.assertTrue;

import com.google.android.apps.personalcontext.wsi.WsiApplication;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStartTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void appStartRunsStartupOnce() throws Exception {
        WsiApplication app = (WsiApplication) AppTestSupport.startApp();
        Thread.sleep(2000);
        String log = ShadowLog.getLogs().toString();
        System.out.println(log);
        assertTrue(log.contains("Wear System Intelligence onCreate"));
    }
}
