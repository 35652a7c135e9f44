/*
 * Robolectric tests that start QiblaActivity through the package's launch intent and check its
 * toolbar, the Qibla bearing worked out from faked last known fixes, the compass notice, the turns
 * driven by headings, and closing with a fade. Each test seeds the shadow LocationManager, the
 * location permission and the shadow SensorManager before calling launch(), because the activity
 * reads them while it is being set up. QiblaLauncher supplies shared helpers that read view text,
 * find the toolbar's back button, send orientation events and sample rotation animations.
 */
package uk.co.norsanor.essexislamicacademy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.norsanor.essexislamicacademy.QiblaLauncher.text;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QiblaActivityTest {

    /**
     * Expected text of the sensor_unavailable view when no magnetic field sensor is registered.
     */
    private static final String NOTICE = "Sorry! Qibla Direction is not Available on your phone!";
    /**
     * Toast text expected when the activity has no location permission.
     */
    private static final String NO_LOCATION = "Sorry! Your location is not available, so Qibla Direction is not from where you are!";

    private Application app;
    private LocationManager locationManager;
    private SensorManager sensorManager;
    /**
     * One instance per test, so the events that heading() sends name the same Sensor object that
     * addCompass() registered.
     */
    private final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);

    @Before
    public void setUp() {
        // Robolectric gives each test a fresh Application, so permissions and last known fixes set
        // by one test do not carry into the next.
        app = RuntimeEnvironment.getApplication();
        locationManager = app.getSystemService(LocationManager.class);
        sensorManager = app.getSystemService(SensorManager.class);
    }

    @Test
    public void launcherOpensTheScreenWithToolbarAsActionBar() {
        QiblaActivity activity = launch().get();

        assertEquals("Qibla Direction", text(activity, R.id.custom_title));
        ActionBar actionBar = activity.getSupportActionBar();
        assertNotNull(actionBar);
        // The DISPLAY_SHOW_TITLE bit must be clear: the action bar's own title is hidden and only
        // custom_title shows the name.
        assertEquals(0, actionBar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        assertNotNull(QiblaLauncher.backArrow(activity.findViewById(R.id.toolbar)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.imageViewCompass)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.compassOverlay)).getDrawable());
    }

    @Test
    public void bearingOfMeccaFromTheGpsFix() {
        locate(LocationManager.GPS_PROVIDER, 51.5, 0.1);

        // The fix at 51.5, 0.1 must give 119.1° from north, within 0.1°.
        assertEquals(119.1, launch().get().bearTo, 0.1);
    }

    @Test
    public void gpsFixWinsAndNetworkFixStandsInForIt() {
        locate(LocationManager.NETWORK_PROVIDER, 51.5, 0.1);
        // A network fix on its own is used when there is no GPS fix.
        assertEquals(119.1, launch().get().bearTo, 0.1);

        locate(LocationManager.GPS_PROVIDER, 0, 0);
        // Once a GPS fix at 0,0 is also present, the bearing becomes 58.7, the value for 0,0, so
        // the GPS fix takes precedence over the network one.
        assertEquals(58.7, launch().get().bearTo, 0.1);
    }

    @Test
    public void fixNeedsEitherPermissionElseZeroZero() {
        // The fix is set without any permission, so the activity ignores it, works from 0,0 (58.7)
        // and shows the NO_LOCATION toast.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 51.5, 0.1));
        assertEquals(58.7, launch().get().bearTo, 0.1);
        assertEquals(NO_LOCATION, ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Coarse permission alone is enough to use the fix, and the toast count stays at 1, so no
        // second toast is shown.
        assertEquals(119.1, launch().get().bearTo, 0.1);
        assertEquals(1, ShadowToast.shownToastCount());

        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        // With permission but no fix at all, the bearing again falls back to the 0,0 value.
        assertEquals(58.7, launch().get().bearTo, 0.1);
    }

    @Test
    public void bearingEastOfMeccaIsKeptInZeroTo360() {
        // Longitude 60 at almost the same latitude lies east of Mecca, so the bearing points west;
        // it must come out in (180, 360) and not as a negative angle.
        locate(LocationManager.GPS_PROVIDER, 21.4, 60);

        float bearing = launch().get().bearTo;
        assertTrue(bearing > 180 && bearing < 360);
    }

    @Test
    public void headingTurnsDialAndArrowFromWhereTheLastTurnEnded() {
        locate(LocationManager.GPS_PROVIDER, 51.5, 0.1);
        addCompass();
        QiblaActivity activity = launch().get();
        ImageView dial = activity.findViewById(R.id.imageViewCompass);
        ImageView arrow = activity.findViewById(R.id.compassOverlay);

        // 99.6 is rounded, so the label reads 100.0 and the dial turns to -100. The arrow ends at
        // round(bearTo - 100), about 19 for a bearTo of 119.1.
        heading(99.6f);
        assertEquals("Heading: 100.0°", text(activity, R.id.tvHeading));
        // turn() sets the start time to 0, so Long.MAX_VALUE samples the end of the turn and 0
        // samples its start.
        assertEquals(-100, QiblaLauncher.turn(dial, Long.MAX_VALUE), 0.01);
        assertEquals(Math.round(activity.bearTo - 100), QiblaLauncher.turn(arrow, Long.MAX_VALUE), 0.01);

        heading(90);
        assertEquals("Heading: 90.0°", text(activity, R.id.tvHeading));
        // The next turn starts at -100, where the previous one ended, and not at 0. The arrow
        // likewise goes from about 19 to about 29.
        assertEquals(-100, QiblaLauncher.turn(dial, 0), 0.01);
        assertEquals(-90, QiblaLauncher.turn(dial, Long.MAX_VALUE), 0.01);
        assertEquals(Math.round(activity.bearTo - 100), QiblaLauncher.turn(arrow, 0), 0.01);
        assertEquals(Math.round(activity.bearTo - 90), QiblaLauncher.turn(arrow, Long.MAX_VALUE), 0.01);
    }

    @Test
    public void noticeShowsOnlyWithoutMagneticFieldSensor() {
        // Without addCompass() there is no magnetic field sensor, so the notice is shown.
        assertEquals(NOTICE, text(launch().get(), R.id.sensor_unavailable));

        addCompass();
        assertEquals("", text(launch().get(), R.id.sensor_unavailable));
    }

    @Test
    public void listensWhileResumedOnly() {
        addCompass();
        ActivityController<QiblaActivity> controller = launch();

        // After pause a heading leaves tvHeading empty, so the listener must be removed on pause
        // and added again on resume.
        controller.pause();
        heading(100);
        assertEquals("", text(controller.get(), R.id.tvHeading));

        controller.resume();
        heading(100);
        assertEquals("Heading: 100.0°", text(controller.get(), R.id.tvHeading));
    }

    @Test
    public void backArrowAndBackKeyCloseWithFade() {
        QiblaActivity activity = launch().get();
        QiblaLauncher.backArrow(activity.findViewById(R.id.toolbar)).performClick();
        assertClosedWithFade(activity);

        activity = launch().get();
        // The key needs both its down and up events before the activity acts on it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertClosedWithFade(activity);
    }

    /** Starts the screen the way the manifest's launcher entry does. */
    private ActivityController<QiblaActivity> launch() {
        // Taking the intent from the package manager means every test also checks that the
        // manifest's launcher entry points at QiblaActivity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(QiblaActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so it is resumed and
        // listening when returned.
        return Robolectric.buildActivity(QiblaActivity.class, intent).setup();
    }

    private void locate(String provider, double latitude, double longitude) {
        // Grants fine permission each time, so any fix set through here is used.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setLastKnownLocation(provider, fix(provider, latitude, longitude));
    }

    private static Location fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private void addCompass() {
        // The magnetic field sensor decides whether the notice shows. The orientation sensor is
        // the one that heading events are sent for.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        shadowOf(sensorManager).addSensor(orientation);
    }

    private void heading(float degrees) {
        QiblaLauncher.heading(sensorManager, orientation, degrees);
    }

    private static void assertClosedWithFade(QiblaActivity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // Both the enter and exit animations of the pending transition must be the platform fades.
        assertEquals(android.R.anim.fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(android.R.anim.fade_out, shadow.getPendingTransitionExitAnimationResourceId());
    }
}
