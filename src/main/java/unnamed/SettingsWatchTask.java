package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.myphotokeyboard.theme_keyboard.lgtnight.activity.MainActivity;

import java.util.List;
import java.util.TimerTask;

/**
 * Polls the foreground app; once Settings is in front and this app's keyboard is enabled, opens
 * MainActivity and stops polling.
 */
public class SettingsWatchTask extends TimerTask
{
    Context context;
    ActivityManager activityManager;

    @SuppressLint("Instantiatable")
    public SettingsWatchTask(Context context, boolean b)
    {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    public void run()
    {
        // Stays "com.android.settings" if every lookup below throws, so a failed lookup counts as
        // Settings being in front.
        String packageName = "com.android.settings";
        try {
            List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(1);
            if (!taskList.isEmpty()) {
                ComponentName componentInfo = taskList.get(0).topActivity;
                String foundPackageName = componentInfo.getPackageName();
                foundPackageName.equals(context.getPackageName());
            }
            // From API 21 getRunningTasks reports only the caller's own tasks, so the first
            // running process name is used instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH)
            {
                packageName = this.activityManager.getRunningAppProcesses().get(0).processName;
            }
            else{
                packageName = this.activityManager.getRunningTasks(1).get(0).topActivity.getPackageName();
            }
        }
        catch (Exception e)
        {
            // Fall back to the top task's package
            try
            {
                ActivityManager.RunningTaskInfo topTask = activityManager.getRunningTasks(1).get(0);
                packageName = topTask.topActivity.getPackageName();
            }
            catch (Exception e2)
            {

            }
        }
        if(packageName.equals("com.android.settings")&&(isInputMethodEnabled(context)))
        {
            Intent intent = new Intent(context, MainActivity.class);
            // MainActivity starts in a fresh task; a new
            // task is needed to start from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);

            // Stops the timer task so MainActivity is launched only once.
            cancel();
        }
    }

    private boolean isInputMethodEnabled(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        List<InputMethodInfo> inputMethods = inputManager.getEnabledInputMethodList();
        // True when any enabled method's text contains this package name; an empty list never
        // matches.
        boolean canUse = inputMethods.toString().contains(context.getPackageName());
        return canUse;
    }


}
