/*
 * Robolectric tests for UnityPlayerActivity. The controller is kept so tests can drive onDestroy.
 * The helpers read log messages by tag, take the newest login-status log, sign in by typing a
 * nickname into the account dialog, read private fields by reflection and press Back, requiring
 * that the key be consumed. The ad helpers are singletons shared by all tests, so each test first
 * sets up the state it checks. The tests cover banner placement, banner teardown and helper
 * release, sign-in, repeat sign-in, cancel and logout, the exit dialog, and both kinds of
 * full-screen ad.
 */
package com.dalvatro.traffic.ride;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvatro.game2048.Constant;
import com.dalvatro.game2048.util.BannerAdUtils;
import com.dalvatro.game2048.util.FullScreenAdUtils;
import com.dalvatro.game2048.util.RewardVideoAdUtils;
import com.vivo.unionsdk.open.VivoAccountCallback;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private final ActivityController<UnityPlayerActivity> controller =
            Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    private final UnityPlayerActivity game = controller.get();

    private AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void click(int button) {
        dialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private String lastLoginStatus() {
        List<String> logs = logs("UnityPlayerActivity");
        // This throws if nothing was logged under the tag, so every caller must first trigger a
        // login status.
        return logs.get(logs.size() - 1);
    }

    private void signIn(String nickName) {
        game.login();
        ((EditText) shadowOf(dialog()).getView()).setText(nickName);
        click(AlertDialog.BUTTON_POSITIVE);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField finds only fields declared on the object's own runtime class, not on
        // its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private void pressBack() {
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void showsEngineAndBanner() {
        // Idling runs the banner message that onCreate queued, so the banner exists before it is
        // inspected.
        shadowOf(getMainLooper()).idle();
        assertSame(game.mUnityPlayer, ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
        // Child 0 of the engine view is its own game view, and child 1 is the banner container
        // added in onCreate.
        ViewGroup banner = (ViewGroup) game.mUnityPlayer.getChildAt(1);
        assertEquals("广告", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void changedBannerContainerGetsNextBannerAndDestroyEmptiesIt() {
        FrameLayout container = new FrameLayout(game);
        // After the container is swapped, the next load must land in the new container, and
        // destroy must empty it.
        BannerAdUtils.getInstance().changeView(container);
        BannerAdUtils.getInstance().loadAd(game, null);
        assertEquals(1, container.getChildCount());
        controller.destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void destroyLetsEveryAdHelperGoOfTheActivity() throws Exception {
        // Both ads are shown first so the helpers hold ad objects; otherwise the null checks after
        // destroy would pass trivially.
        FullScreenAdUtils.getInstance().showFullScreenAd(game);
        RewardVideoAdUtils.getInstance().showRewardAd(game);
        controller.destroy();
        for (String name : List.of("vivoBannerAd", "adView", "mContainer")) {
            assertNull(name, field(BannerAdUtils.getInstance(), name));
        }
        assertNull(field(FullScreenAdUtils.getInstance(), "vivoInterstitialAd"));
        assertNull(field(RewardVideoAdUtils.getInstance(), "vivoRewardVideoAd"));
    }

    @Test
    public void loginThroughAccountDialogAndRepeatLoginSkipsSdk() {
        signIn("玩家");
        assertEquals("login status: " + Constant.LoginStatus.MSG_LOGIN_SUCCESS, lastLoginStatus());
        AlertDialog accountDialog = dialog();
        // Clearing the logs makes lastLoginStatus read only what the repeat login logs. The repeat
        // must still post a success status, or lastLoginStatus throws.
        ShadowLog.reset();
        game.login();
        shadowOf(getMainLooper()).idle();
        assertEquals("已登录成功，禁止重复登录", ShadowToast.getTextOfLatestToast());
        assertEquals("login status: " + Constant.LoginStatus.MSG_LOGIN_SUCCESS, lastLoginStatus());
        // Getting the same dialog back shows that the repeat login opened no new account dialog.
        assertSame(accountDialog, dialog());
    }

    @Test
    public void cancelledLoginFails() {
        game.login();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("login status: " + Constant.LoginStatus.MSG_LOGIN_FAILED, lastLoginStatus());
    }

    @Test
    public void logoutClearsUser() throws Exception {
        signIn("玩家");
        AlertDialog accountDialog = dialog();
        ((VivoAccountCallback) field(field(game, "loginListen"), "mAccountCallback")).onVivoAccountLogout(0);
        shadowOf(getMainLooper()).idle();
        assertEquals("login status: " + Constant.LoginStatus.MSG_LOGIN_FAILED, lastLoginStatus());
        game.login();
        // A new account dialog on the next login shows that the signed-in user was cleared.
        assertNotSame(accountDialog, dialog());
    }

    @Test
    public void backThenExitEndsTheApp() {
        pressBack();
        click(AlertDialog.BUTTON_POSITIVE);
        // The positive button of the exit dialog kills the process, which ShadowProcess records
        // instead of ending the JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backThenCancelStaysInGame() {
        pressBack();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(game.isFinishing());
    }

    @Test
    public void interstitialShowsAndItsCloseTimeIsKept() {
        // The shared static is reset so the value checked afterwards can only come from this
        // close.
        AppUtil.closeAdTime = 0;
        FullScreenAdUtils.getInstance().showFullScreenAd(game);
        assertEquals("广告", shadowOf(dialog()).getMessage().toString());
        long clickedAt = SystemClock.uptimeMillis();
        click(AlertDialog.BUTTON_POSITIVE);
        // The close time is read from SystemClock.uptimeMillis(), so it must fall between the
        // click and now.
        assertTrue(AppUtil.closeAdTime >= clickedAt && AppUtil.closeAdTime <= SystemClock.uptimeMillis());
    }

    @Test
    public void rewardVideoShowsAndLogsMediaEvents() {
        RewardVideoAdUtils.getInstance().showRewardAd(game);
        assertTrue(dialog().isShowing());
        click(AlertDialog.BUTTON_POSITIVE);
        // containsAll ignores order. onVideoStart is logged when the ad shows, and the other three
        // events are logged when it closes.
        assertTrue(logs("RewardVideoAdUtils").containsAll(
                List.of("onVideoStart", "onVideoCompletion", "onRewardVerify", "onAdClose")));
    }
}
