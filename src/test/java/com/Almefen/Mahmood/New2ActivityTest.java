/*
 * Launches whichever activity the manifest marks as launcher under Robolectric, has every
 * ShadowMediaPlayer report the duration field as its length while recording each player made, and
 * drives the screen's rows, play and pause, previous and next, seek bar, back key, menu and
 * lifecycle. The screen's Timer ticks on its own thread in real time and posts to the main looper,
 * while shadow player positions follow Robolectric's paused clock, so waitFor and waitMillis
 * advance both together. Each test cancels that Timer afterwards, found through reflection on
 * _timer.
 */
package com.Almefen.Mahmood;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Starts New2Activity as the host does, through the manifest's launcher intent, and drives its views. */
@RunWith(RobolectricTestRunner.class)
public class New2ActivityTest {
	/**
	 * Row tk shows TITLES[k - 1], and so does nam_song once track k is chosen.
	 */
	private static final String[] TITLES = {"Top1 - Soldi", "Top2 - Barrio", "Top3 - Brividi", "Top4 - Rapide",
			"Top5 - Dorado", "Top6 - Ra Ta Ta", "Top7 - Tuta Gold", "Top8 - Cocktail D'amore", "Top9 - Kobra",
			"Top10 - Rubini", "Top11 - T'Amo", "Top12 - Inuyasha", "Top13 - Gioventù",
			"Top14 - Moonlight Popolare", "Top15 - Klan"};
	
	/** What the device's decoder would report for every track, in ms: 2:05. */
	private int duration = 125000;
	/**
	 * Every player's shadow in creation order; the last is the one held, and each earlier one must
	 * reach END.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	private ActivityController<? extends Activity> controller;
	private New2Activity activity;
	
	@Before
	public void launch() throws Exception {
		// Read when each data source is set, so changing duration after launch affects only
		// players created later, as with the 2500 ms tracks after tapping t15.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(duration, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// The cast below fails unless the manifest's launcher entry names New2Activity.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// setup() takes the screen through create, start and resume to visible, as a real launch
		// would.
		controller = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
		activity = (New2Activity) controller.get();
	}
	
	@After
	public void stopTimer() throws Exception {
		// The screen's Timer runs in real time outside Robolectric; it must not post into the next test.
		timer().cancel();
	}
	
	@Test
	public void launchShowsTheTitlesWithTrackOnePreparedAndTheBanner() {
		for (int k = 1; k <= 15; k++) {
			assertEquals(TITLES[k - 1], text(id("t" + k)));
		}
		assertIcon(R.drawable.ic_play_circle_outline_black);
		// The maximum becomes the prepared duration, 125000 here; 600 ms more shows that nothing
		// plays before a tap.
		waitFor(() -> seekBar().getMax() == duration);
		waitMillis(600);
		assertEquals(0, seekBar().getProgress());
		assertEquals("Ad", text(R.id.adview1));
	}
	
	@Test
	public void tappingATrackPlaysItAndOnlyTracksOneToFiveRequestAnInterstitial() {
		for (int k = 1; k <= 15; k++) {
			// A tap on tracks 1 to 5 must add exactly one dialog, the interstitial; later tracks
			// add none.
			int shown = ShadowDialog.getShownDialogs().size();
			click(id("t" + k));
			assertEquals(TITLES[k - 1], text(R.id.nam_song));
			assertIcon(R.drawable.ic_pause_circle_outline_black);
			assertEquals("track " + k, k <= 5 ? shown + 1 : shown, ShadowDialog.getShownDialogs().size());
		}
		// Each tap replaced the player, so all but the newest are released.
		assertOnlyTheLatestPlayerIsHeld();
		waitFor(() -> seekBar().getProgress() > 0);
	}
	
	@Test
	public void playPauseTogglesPlaybackAndShowsWhatTheNextTapDoes() {
		int shown = ShadowDialog.getShownDialogs().size();
		click(R.id.star_stop);
		assertIcon(R.drawable.ic_pause_circle_outline_black);
		assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
		waitFor(() -> seekBar().getProgress() > 0);
		
		click(R.id.star_stop);
		assertIcon(R.drawable.ic_play_circle_outline_black);
		// The paused value is kept to prove that the next tap resumes rather than restarting from
		// zero.
		int paused = assertProgressHolds();
		
		click(R.id.star_stop);
		assertIcon(R.drawable.ic_pause_circle_outline_black);
		waitFor(() -> seekBar().getProgress() > paused);
	}
	
	@Test
	public void previousStepsDownAndWrapsFromOneToFifteen() {
		// Track one is current after launch, so the first tap lands on 15 and the fifteenth on 1.
		for (int k = 15; k >= 1; k--) {
			click(R.id.alsaabi9);
			assertEquals(TITLES[k - 1], text(R.id.nam_song));
		}
		assertOnlyTheLatestPlayerIsHeld();
	}
	
	@Test
	public void nextStepsUpAndWrapsFromFifteenToOne() {
		for (int k = 2; k <= 16; k++) {
			click(R.id.altaali);
			// (k - 1) % 15 turns k = 16, the fifteenth tap, into TITLES[0]: the wrap to one.
			assertEquals(TITLES[(k - 1) % 15], text(R.id.nam_song));
		}
		assertOnlyTheLatestPlayerIsHeld();
	}
	
	@Test
	public void labelsShowElapsedAndTotalAsUnpaddedMinutesAndSeconds() {
		click(R.id.star_stop);
		waitFor(() -> seekBar().getProgress() >= 1000);
		int elapsed = seekBar().getProgress();
		// Unpadded minutes and seconds: 65000 ms gives 1:5.
		assertEquals(elapsed / 60000 + ":" + elapsed / 1000 % 60, text(R.id.left0001));
		// 125000 ms is 2 minutes and 5 seconds.
		assertEquals("2:5", text(R.id.right0002));
	}
	
	@Test
	public void draggingTheSeekBarSeeksThePlayer() {
		click(R.id.star_stop);
		waitFor(() -> seekBar().getProgress() > 0);
		SeekBar bar = seekBar();
		long now = SystemClock.uptimeMillis();
		float y = bar.getHeight() / 2f;
		// Drags from a quarter to three quarters of the width, near 93750 of 125000.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 4f, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, bar.getWidth() * 3 / 4f, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() * 3 / 4f, y, 0));
		int dragged = bar.getProgress();
		assertTrue(dragged > duration / 2);
		waitMillis(400);
		// The bar stays at or just past the dragged value instead of returning, so the player
		// itself was seeked.
		assertTrue(bar.getProgress() >= dragged && bar.getProgress() < dragged + 5000);
		assertTrue(text(R.id.left0001).startsWith("1:"));
	}
	
	@Test
	public void theEndOfATrackPlaysTheNextAndFifteenGoesOnToOne() {
		duration = 2500;
		click(R.id.t15);
		// Track 15 ending starts track one, and track one ending starts track two.
		waitFor(() -> TITLES[0].equals(text(R.id.nam_song)));
		waitFor(() -> TITLES[1].equals(text(R.id.nam_song)));
		assertOnlyTheLatestPlayerIsHeld();
	}
	
	@Test
	public void theEndOfATrackPlaysTheNextWhenTheLastTickShowedTheSecondBefore() throws Exception {
		duration = 2005;
		click(R.id.t1);
		// The clock jumps, then the ticks show 0:1 of 0:2 before the track ends at 2005 ms.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1950));
		// Real time passes for the Timer thread to post a tick while the looper clock stays 1950
		// ms past the tap.
		Thread.sleep(300);
		shadowOf(getMainLooper()).idle();
		assertEquals("0:1", text(R.id.left0001));
		assertEquals("0:2", text(R.id.right0002));
		waitFor(() -> TITLES[1].equals(text(R.id.nam_song)));
	}
	
	@Test
	public void interstitialShowsAsSoonAsItLoadsAndCloses() {
		click(R.id.star_stop);
		AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertEquals("Ad", shadowOf(ad).getMessage().toString());
		// Close dismisses the dialog; idling runs the dismissal before the check.
		ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(ad.isShowing());
	}
	
	@Test
	public void privacyPolicyMenuItemOpensThePolicyPage() {
		// The window builds the options menu through onCreateOptionsMenu and selects its only item, id 0.
		assertTrue(activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, 0, 0));
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://privacy-policy.example/home", opened.getDataString());
	}
	
	@Test
	public void backPausesPlaybackClosesTheScreenAndReleasesThePlayerAndTimer() throws Exception {
		click(R.id.star_stop);
		waitFor(() -> seekBar().getProgress() > 0);
		// A down and an up event make one complete back press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
		// The bar stays put, so back paused playback before destruction.
		assertProgressHolds();
		// The controller drives the rest of the lifecycle; destroy must release the last player
		// and cancel the Timer.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
		Timer timer = timer();
		// Scheduling on a cancelled Timer throws IllegalStateException, proving destroy cancelled
		// it.
		assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 0));
	}
	
	@Test
	public void bannerIsLoadedPausedResumedAndDestroyedWithTheScreen() {
		View banner = activity.findViewById(R.id.adview1);
		assertEquals("Ad", text(R.id.adview1));
		// Paused, the banner is disabled; resumed, enabled again; destroyed, its text is cleared.
		controller.pause();
		assertFalse(banner.isEnabled());
		controller.resume();
		assertTrue(banner.isEnabled());
		controller.pause().stop().destroy();
		assertEquals("", text(R.id.adview1));
	}
	
	@Test
	public void helpersMeasureTheScreenAndShowMessages() {
		activity.showMessage("Hello");
		assertEquals("Hello", ShadowToast.getTextOfLatestToast());
		View next = activity.findViewById(R.id.altaali);
		int[] window = new int[2];
		next.getLocationInWindow(window);
		assertEquals(window[0], activity.getLocationX(next));
		assertEquals(window[1], activity.getLocationY(next));
		float density = activity.getResources().getDisplayMetrics().density;
		// getDip multiplies by display density: 16 dp gives 16 × density pixels.
		assertEquals(16 * density, activity.getDip(16), 0.001f);
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, activity.getDisplayWidthPixels());
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, activity.getDisplayHeightPixels());
	}
	
	@Test
	public void getRandomKeepsBothBounds() {
		Set<Integer> seen = new HashSet<>();
		// Five hundred draws miss a value with chance about 3 × (2/3)^500, so seeing 1, 2 and 3
		// shows both bounds are inclusive.
		for (int i = 0; i < 500; i++) {
			seen.add(activity.getRandom(1, 3));
		}
		assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), seen);
	}
	
	@Test
	public void checkedItemPositionsKeepOnlyCheckedOnes() {
		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_multiple_choice, TITLES));
		// Positions 1, 4 and 3 are checked, then 1 is unchecked; only checked entries remain, in
		// ascending order, as Doubles.
		list.setItemChecked(1, true);
		list.setItemChecked(4, true);
		list.setItemChecked(3, true);
		list.setItemChecked(1, false);
		assertEquals(Arrays.asList(3.0, 4.0), activity.getCheckedItemPositionsToArray(list));
	}
	
	private Timer timer() throws Exception {
		// Renaming _timer makes every test fail here, in the @After too.
		Field timer = New2Activity.class.getDeclaredField("_timer");
		timer.setAccessible(true);
		return (Timer) timer.get(activity);
	}
	
	/** Every player that the screen has replaced is released. */
	private void assertOnlyTheLatestPlayerIsHeld() {
		assertTrue(players.size() > 1);
		for (ShadowMediaPlayer replaced : players.subList(0, players.size() - 1)) {
			assertEquals(ShadowMediaPlayer.State.END, replaced.getState());
		}
	}
	
	private int id(String name) {
		// getIdentifier gives 0 for an unknown name; the lookups then fail on a null view.
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}
	
	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	private SeekBar seekBar() {
		return activity.findViewById(R.id.seekbar1);
	}
	
	private void click(int id) {
		// performClick returns true only when a click listener ran.
		assertTrue(activity.findViewById(id).performClick());
	}
	
	private void assertIcon(int drawable) {
		ImageView control = activity.findViewById(R.id.star_stop);
		assertEquals(drawable, shadowOf(control.getDrawable()).getCreatedFromResId());
	}
	
	/** Waits out the ticks in flight, then checks that the seek bar stands still; returns where it stays. */
	private int assertProgressHolds() {
		waitMillis(300);
		int held = seekBar().getProgress();
		waitMillis(400);
		assertEquals(held, seekBar().getProgress());
		return held;
	}
	
	/** Lets the screen's real-time Timer post to the main looper while Robolectric's clock keeps pace. */
	private void waitFor(BooleanSupplier shown) {
		// Fails after 15 seconds of real time.
		long end = System.currentTimeMillis() + 15000;
		while (!shown.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			waitMillis(20);
		}
	}
	
	private void waitMillis(long ms) {
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
			try {
				// Sleeping gives the Timer thread real time to post; advancing the looper 20 ms
				// runs those posts and moves the players along.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}
}
