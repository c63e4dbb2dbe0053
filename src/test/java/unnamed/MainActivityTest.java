package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;

import com.myphotokeyboard.theme_keyboard.lgtnight.activity.MainActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void startOpensMainActivityOnceSettingsIsInFront() throws InterruptedException
    {
        Application app = RuntimeEnvironment.getApplication();
        SettingsWatchTaskTest.setFrontProcessAndKeyboard(app, "com.android.settings", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(100);
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        Thread.sleep(1500);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
