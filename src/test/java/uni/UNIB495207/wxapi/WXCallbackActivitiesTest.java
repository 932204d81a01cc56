/*
 * Launches the WeChat entry and pay callback activities by explicit component name, as WeChat
 * would from outside the app, and expects each to finish as soon as it is created; the pay
 * callback must also set RESULT_CANCELED.
 */
package uni.UNIB495207.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivitiesTest {

    /** Starts the activity by component name, as WeChat does from outside the app. */
    private Activity startAsWeChat(String className) throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName("uni.UNIB495207", className));
        // resolveActivity reads the manifest, so the class started is the one declared there; an
        // undeclared name gives null and fails here with an exception.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo;
        // Only exported activities can be started by another app.
        assertTrue(info.exported);
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void closesWhenWeChatReturns() throws Exception {
        assertTrue(startAsWeChat("uni.UNIB495207.wxapi.WXEntryActivity").isFinishing());
        Activity pay = startAsWeChat("uni.UNIB495207.wxapi.WXPayEntryActivity");
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
    }
}
