/*
 * Robolectric tests that build the Booster and Poweron screens and check what each does on start,
 * on taps, on destroy and on recreate. Before each test a create listener collects every media
 * player's shadow into players, and assertScreen reads the newest one. Tracker and banner calls
 * are checked through their log messages, read back from ShadowLog by tag.
 */
package centro.artes.internet.accelerator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Vibrator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.*;
import com.google.android.gms.ads.AdView;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static final String PACKAGE = "centro.artes.internet.accelerator";
	static final List<Class<? extends Activity>> SCREENS = List.of(Booster.class, Poweron.class);
	final List<ShadowMediaPlayer> players = new ArrayList<>();

	@Before
	public void registerSounds() {
		for (int sound : new int[] {R.raw.fx3, R.raw.fx4}) {
			// Registers empty media info for both raw sounds, so the shadow player accepts these
			// resource URIs when a screen plays them.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + PACKAGE + "/" + sound),
					new ShadowMediaPlayer.MediaInfo());
		}
		// Players are appended in creation order; assertScreen relies on the last entry being the
		// screen's own sound.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	/** Starts the app from its launcher entry; the README's start command runs this. */
	@Test
	public void launcherStartsBooster() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
		Class<?> screen = Class.forName(launch.getComponent().getClassName());
		// asSubclass throws ClassCastException unless the launcher activity is Booster or a
		// subclass of it.
		assertScreen(Robolectric.buildActivity(screen.asSubclass(Booster.class), launch).setup().get(), R.raw.fx4, 2000);
	}

	@Test
	public void poweronShowsItsScreen() {
		// Poweron is started with the intent that Booster's button fires, as it would be in the
		// app.
		assertScreen(Robolectric.buildActivity(Poweron.class, tap(booster(), R.id.btnweb)).setup().get(), R.raw.fx3, 3000);
	}

	@Test
	public void tapsOpenTheOtherScreen() {
		Activity booster = booster(), poweron = Robolectric.buildActivity(Poweron.class).setup().get();
		// Both views on each screen must start the other screen.
		for (int view : new int[] {R.id.fondob, R.id.btnweb}) {
			assertEquals(Poweron.class.getName(), tap(booster, view).getComponent().getClassName());
			assertEquals(Booster.class.getName(), tap(poweron, view).getComponent().getClassName());
		}
		assertFalse(booster.isFinishing());
	}

	@Test
	public void destroyReleasesBanner() {
		for (Class<? extends Activity> screen : SCREENS) {
			ShadowLog.clear();
			Robolectric.buildActivity(screen).setup().destroy();
			// Logs are cleared per screen, so exactly one destroy message must appear for each.
			assertEquals(List.of("destroy"), messages("AdView"));
		}
	}

	@Test
	public void recreateKeepsSession() {
		for (Class<? extends Activity> screen : SCREENS) {
			ShadowLog.clear();
			Robolectric.buildActivity(screen).setup().recreate();
			// recreate runs onCreate twice. The expected list holds one session start and two
			// module pairs: 1 + 2 × 2 = 5 messages.
			assertEquals(List.of("startSession YOUR_APPTRACKER_API_KEY", "loadModuleToCache inapp", "loadModule inapp",
					"loadModuleToCache inapp", "loadModule inapp"), messages("AppTracker"));
		}
	}

	Activity booster() {
		return Robolectric.buildActivity(Booster.class).setup().get();
	}

	static Intent tap(Activity activity, int view) {
		assertTrue(activity.findViewById(view).performClick());
		// getNextStartedActivity removes the intent it returns; if no activity was started it
		// gives null, and the caller's getComponent then fails.
		return shadowOf(activity).getNextStartedActivity();
	}

	static List<String> messages(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	void assertScreen(Activity activity, int sound, long millis) {
		ShadowMediaPlayer player = players.get(players.size() - 1);
		assertEquals(sound, player.getSourceResId());
		// Runs posted and delayed tasks, including playback completion, so the player can reach
		// END.
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
		assertEquals(millis, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// Checks the fullscreen bit in the window's flag mask.
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertTrue(activity.findViewById(R.id.fondob) instanceof ImageView);
		assertTrue(activity.findViewById(R.id.btnweb) instanceof Button);
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
		List<String> tracker = messages("AppTracker");
		// Only the last three tracker messages are compared, because earlier screen creations in
		// the same test also log.
		assertEquals(List.of("startSession YOUR_APPTRACKER_API_KEY", "loadModuleToCache inapp", "loadModule inapp"),
				tracker.subList(tracker.size() - 3, tracker.size()));
	}
}
