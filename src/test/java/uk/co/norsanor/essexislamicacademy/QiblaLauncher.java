/*
 * A runnable demo rather than a check: run() reads the gps, network and headings system
 * properties, fakes the phone's state from them, starts QiblaActivity and prints what it shows. It
 * also holds the static helpers that QiblaActivityTest imports, for reading text, sending
 * headings, sampling turns and finding the back arrow.
 */
package uk.co.norsanor.essexislamicacademy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Robolectric stands in for the phone. It plays the phone's part only (last known
 * fixes, the location permission, the compass and its headings), starts QiblaActivity as the
 * launcher does and prints what the screen shows.
 *
 * mvn -q test -Dtest=QiblaLauncher -Dgps=51.5,0.1 -Dnetwork=lat,lon -Dheadings=100,90
 */
@RunWith(RobolectricTestRunner.class)
public class QiblaLauncher {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager lm = app.getSystemService(LocationManager.class);
        boolean located = lastKnown(lm, LocationManager.GPS_PROVIDER, System.getProperty("gps"));
        // Uses |= and not ||, so the network fix is still set when a GPS fix was already set.
        located |= lastKnown(lm, LocationManager.NETWORK_PROVIDER, System.getProperty("network"));
        if (located) {
            // Permission is granted only when a fix was given. With neither property set, the run
            // shows the no-location toast.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        String headings = System.getProperty("headings", "");
        SensorManager sm = app.getSystemService(SensorManager.class);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The compass is added only when headings are given, so an empty value prints the compass
        // notice.
        if (!headings.isEmpty()) {
            shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
            shadowOf(sm).addSensor(orientation);
        }

        QiblaActivity activity = Robolectric.buildActivity(QiblaActivity.class).setup().get();
        System.out.println("Title: " + text(activity, R.id.custom_title));
        System.out.println("Compass notice: " + text(activity, R.id.sensor_unavailable));
        // getTextOfLatestToast gives null when no toast was shown; it prints as an empty string.
        System.out.println("Location notice: " + Objects.toString(ShadowToast.getTextOfLatestToast(), ""));

        // "".split(",") would give one empty string, and parseFloat would throw on it, so an empty
        // value loops zero times.
        for (String heading : headings.isEmpty() ? new String[0] : headings.split(",")) {
            heading(sm, orientation, Float.parseFloat(heading));
            System.out.println(text(activity, R.id.tvHeading)
                    + ", dial at " + Math.round(turn(activity.findViewById(R.id.imageViewCompass), Long.MAX_VALUE))
                    + ", Qibla arrow at " + Math.round(turn(activity.findViewById(R.id.compassOverlay), Long.MAX_VALUE)));
        }

        // Clicking after the headings shows whether the screen closes and which transition it
        // leaves pending.
        backArrow(activity.findViewById(R.id.toolbar)).performClick();
        ShadowActivity shadow = shadowOf(activity);
        System.out.println("Back arrow: screen closed " + activity.isFinishing() + ", transition "
                + name(activity, shadow.getPendingTransitionEnterAnimationResourceId()) + "/"
                + name(activity, shadow.getPendingTransitionExitAnimationResourceId()));
    }

    /** Puts "lat,lon" as the provider's last known fix; false when the value is absent or empty. */
    private static boolean lastKnown(LocationManager lm, String provider, String latLon) {
        if (latLon == null || latLon.isEmpty()) {
            return false;
        }
        // A value without a comma leaves one element, so parts[1] throws.
        String[] parts = latLon.split(",");
        Location fix = new Location(provider);
        fix.setLatitude(Double.parseDouble(parts[0]));
        fix.setLongitude(Double.parseDouble(parts[1]));
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(provider, fix);
        return true;
    }

    /** Delivers a heading as an orientation event through the SensorManager. */
    static void heading(SensorManager sm, Sensor orientation, float degrees) {
        // The heading goes in values[0]; the other two values are zero. The event reaches only
        // listeners registered for this orientation sensor.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation)
                .setValues(new float[] {degrees, 0f, 0f})
                .setTimestamp(System.nanoTime())
                .build(), orientation);
    }

    /** The angle, in -180..180, that the view's running turn has reached at the given time. */
    static float turn(ImageView view, long time) {
        // The view must have a turn running; getAnimation() returns null otherwise.
        Animation animation = view.getAnimation();
        // Pinning the start to 0 makes the sample independent of the clock: 0 is the first frame,
        // and Long.MAX_VALUE is past the end.
        animation.setStartTime(0);
        Transformation transformation = new Transformation();
        animation.getTransformation(time, transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        // In a rotation matrix MSCALE_X is cos θ and MSKEW_Y is sin θ, and pivot translation does
        // not change them. atan2 recovers θ: a turn to -100 gives cos ≈ -0.17 and sin ≈ -0.98,
        // which yields -100. A turn to 200 reads as -160.
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    /** The toolbar's navigation button: its only ImageButton. */
    static ImageButton backArrow(Toolbar toolbar) {
        // Only direct children are scanned, and the first ImageButton found is returned.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        // Fails the calling test with a clear message rather than returning null.
        throw new AssertionError("The toolbar has no back arrow");
    }

    static String text(QiblaActivity activity, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String name(QiblaActivity activity, int id) {
        // A resource id of 0 means no transition is pending. Otherwise the entry name, such as
        // fade_in, is printed.
        return id == 0 ? "none" : activity.getResources().getResourceEntryName(id);
    }
}
