package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.inputmethod.*;

import com.myphotokeyboard.theme_keyboard.lgtnight.activity.MainActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsWatchTaskTest
{
    Application app = RuntimeEnvironment.getApplication();

    static void setFrontProcessAndKeyboard(Context context, String frontProcess, boolean keyboardEnabled)
    {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = frontProcess;
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(frontProcess == null ? List.of() : List.of(process));
        shadowOf(context.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(keyboardEnabled
                ? List.of(new InputMethodInfo(context.getPackageName(), "Ime", "Ime", null)) : List.of());
    }

    Intent runTask()
    {
        new SettingsWatchTask(app, true).run();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void opensNothingUnlessKeyboardEnabledAndSettingsInFront()
    {
        setFrontProcessAndKeyboard(app, "com.android.settings", false);
        assertNull(runTask());
        setFrontProcessAndKeyboard(app, "com.example.other", true);
        assertNull(runTask());
    }

    @Test
    public void failedLookupCountsAsSettingsInFront()
    {
        setFrontProcessAndKeyboard(app, null, true);
        assertEquals(MainActivity.class.getName(), runTask().getComponent().getClassName());
    }

    @Test
    public void opensMainActivityWhileTheAppHasATask()
    {
        setFrontProcessAndKeyboard(app, "com.android.settings", true);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(List.of(task));
        assertEquals(MainActivity.class.getName(), runTask().getComponent().getClassName());
    }
}
