/*
 * Robolectric tests of how the app starts. The launcher and splash screens must each open
 * MainActivity exactly once, either after a delay or on a tap. A NotifyManager notification must
 * open the splash screen, and CrashHandler must be the default handler and pass exceptions on. The
 * main looper runs on a paused clock, so every timed step is reached by idling it for a set span.
 */
package com.zennora.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennora.meter.activity.LauncherActivity;
import com.zennora.meter.activity.MainActivity;
import com.zennora.meter.activity.SplashActivity;
import com.zennora.meter.manage.NotifyManager;
import com.zennora.meter.util.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Moves the main looper's clock ahead by millis and runs each delayed message that falls due
     * in that span; without it no timed start would ever fire.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Clicks the first child of android.R.id.content, which is the root of the layout the activity
     * set. This assumes the screen's click listener sits on that root.
     */
    private static void tap(Activity activity) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the second call giving null proves
     * only one start. isFinishing holds only if the screen called finish().
     */
    private static void assertStartedMainOnce(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherAnimatesThenOpensMainScreen() {
        // Resolves the manifest's launcher entry, so the check below fails if another activity is
        // marked as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // Nothing is started at 1900 ms but MainActivity is started by 2000 ms, so the delay lies
        // in (1900, 2000].
        idle(1900);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        for (int id : new int[]{R.id.im_logo, R.id.tv_app_name, R.id.tv_app_tip}) {
            assertEquals(View.VISIBLE, launcher.findViewById(id).getVisibility());
        }
        idle(100);
        assertStartedMainOnce(launcher);
        // Only checks that the main screen can be created and set up without throwing.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void tapOnLauncherOpensMainScreenOnce() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        tap(launcher);
        // 3000 ms is past the timed start, so if the tap left that start pending, a second intent
        // would be queued and assertStartedMainOnce would fail.
        idle(3000);
        assertStartedMainOnce(launcher);
    }

    @Test
    public void splashOpensMainScreenAfterThreeSecondsOrTap() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Same bracketing as the launcher test: nothing at 2900 ms, started by 3000 ms.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.progress_wheel).getVisibility());
        assertStartedMainOnce(splash);

        SplashActivity tapped = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tap(tapped);
        // 9000 ms is far past the 3 s timer, which proves the tap's start was the only one.
        idle(9000);
        assertStartedMainOnce(tapped);
    }

    @Test
    public void notificationOpensSplash() {
        Context context = RuntimeEnvironment.getApplication();
        new NotifyManager().sendNotification(context);
        // The second send must replace the first rather than add one, so the manager holds a count
        // of 1.
        new NotifyManager().sendNotification(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals(R.layout.view_notification_layout, notification.contentView.getLayoutId());
        // Inflating the RemoteViews is the only way to read the texts the notification actually
        // shows.
        ViewGroup view = (ViewGroup) notification.contentView.apply(context, null);
        assertEquals(context.getString(R.string.app_name),
                ((TextView) view.findViewById(R.id.tv_title_notification)).getText());
        assertEquals(context.getString(R.string.suggest_channel),
                ((TextView) view.findViewById(R.id.tv_notification_new_count)).getText());
        assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void crashHandlerLogsAndHandsOnUncaughtExceptions() {
        // The application is created before the test runs, so its startup must already have
        // installed a CrashHandler.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        try {
            // Install a recording handler first, so the new CrashHandler takes it as the one to
            // hand exceptions on to.
            Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn.add(ex));
            new CrashHandler().init(RuntimeEnvironment.getApplication());
            RuntimeException crash = new RuntimeException("crash");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(1, handedOn.size());
            assertSame(crash, handedOn.get(0));
        } finally {
            // Restores the earlier handler, because the default handler is JVM-wide and later
            // tests would otherwise get the recorder.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
