/*
 * Robolectric tests for SplashActivity. JUnit builds a fresh instance for each test, so each test
 * gets a newly set-up splash that already shows the policy dialog. The helpers find the latest
 * dialog, press a button and run queued main-thread work, follow a policy link into RuleActivity
 * and check its page, and confirm that the game was started and the splash is finishing. The tests
 * cover the dialog and full screen, both links, agree then skip the splash ad, no ad, disagree,
 * and Back.
 */
package com.dalvatro.game2048;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.dalvatro.traffic.ride.AppUtil;
import com.dalvatro.traffic.ride.RuleActivity;
import com.dalvatro.traffic.ride.UnityPlayerActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so the dialog is already up
     * when a test starts.
     */
    private final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

    private AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void click(int button) {
        dialog().getButton(button).performClick();
        // Idling runs whatever the button handler posted before the test makes its assertions.
        shadowOf(getMainLooper()).idle();
    }

    private RuleActivity openLink(int index, String page) throws Exception {
        Spanned text = (Spanned) shadowOf(dialog()).getMessage();
        // Span 0 opens the user agreement and span 1 the privacy policy, as the two link tests
        // pair them. The listener never uses the view, so null is passed.
        text.getSpans(0, text.length(), ClickableSpan.class)[index].onClick(null);
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // read only once.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), intent.getComponent().getClassName());
        // The RuleActivity is built from the captured intent, so its "url" and "privateRule"
        // extras reach onCreate.
        RuleActivity rule = Robolectric.buildActivity(RuleActivity.class, intent).setup().get();
        // RuleActivity sets a bare WebView as its content, which makes it the only child of the
        // content frame.
        WebView web = (WebView) ((ViewGroup) rule.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:////android_asset/" + page, shadowOf(web).getLastLoadedUrl());
        // Opening the asset proves the page exists. A missing file throws and fails the test.
        rule.getAssets().open(page).close();
        return rule;
    }

    private void assertGameOpened() {
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchShowsPolicyDialogFullScreen() {
        assertTrue(dialog().isShowing());
        assertEquals("用户协议和隐私政策概要", shadowOf(dialog()).getTitle());
        assertEquals(AppUtil.text, shadowOf(dialog()).getMessage().toString());
        int flags = splash.getWindow().getDecorView().getSystemUiVisibility();
        // The mask compares only the fullscreen and hide-navigation flags, so the immersive and
        // layout flags cannot affect the result.
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                flags & (View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
    }

    @Test
    public void userAgreementLinkOpensItsPage() throws Exception {
        assertEquals("用户协议", openLink(0, "userRule.html").getTitle().toString());
    }

    @Test
    public void privacyLinkOpensItsPage() throws Exception {
        assertEquals("隐私政策", openLink(1, "privateRule.html").getTitle().toString());
    }

    @Test
    public void agreeInitsSdksAndSkippingSplashAdOpensGame() {
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(D_Application.isInitFinish);
        ViewGroup content = splash.findViewById(android.R.id.content);
        // Child 0 of the content frame is the splash layout. Child 1 is the ad overlay added by
        // addContentView, and its first child is the skip button.
        Button skip = (Button) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        // Agreeing alone starts nothing; the game opens only when the ad is dismissed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        skip.performClick();
        assertGameOpened();
    }

    @Test
    public void noSplashAdOpensGame() throws Exception {
        // The private listener is read by reflection so the no-ad path runs without anyone
        // answering the dialog.
        Field listener = SplashActivity.class.getDeclaredField("splashAdListener");
        listener.setAccessible(true);
        ((SplashAdListener) listener.get(splash)).onNoAD(new AdError(0, "no fill"));
        assertGameOpened();
    }

    @Test
    public void disagreeToastsAndEndsAfterOneSecond() {
        long clickedAt = SystemClock.uptimeMillis();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("必要的授权权限被禁止，无法正常使用", ShadowToast.getTextOfLatestToast());
        // Running the task would call System.exit and end the test JVM, so only its time is checked.
        long endAt = shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis() - 1000;
        // The task is due 1000 ms after the click. For example, a click at 5000 schedules it at
        // 6000, and 6000 - 1000 = 5000 falls inside the click window.
        assertTrue(endAt >= clickedAt && endAt <= SystemClock.uptimeMillis());
    }

    @Test
    public void backDoesNothing() {
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // Back neither finishes the splash nor closes the policy dialog.
        assertTrue(dialog().isShowing());
    }
}
