/*
 * Shows a compass whose dial turns against the device heading, with an overlay that points along
 * the bearing from the user's last known position to a fixed target point. onCreate works out that
 * bearing once, from the GPS fix if there is one, else the network fix, else 0,0, and keeps it in
 * the range 0 to 360. Orientation events arrive only between onResume and onPause and rotate both
 * views. Each animation starts from the angle where the previous one ended, which is held in
 * currentDegree and currentBearDegree, so every event builds on the one before.
 */
package uk.co.norsanor.essexislamicacademy;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

public class QiblaActivity extends AppCompatActivity implements SensorEventListener {

    String userCountry, userAddress;
    double latitude, longitude;
    private ImageView image, compassOverlay;
    /**
     * End angle of the last dial animation, with whole turns added, so it can lie outside 0 to 360
     * (for example -370).
     */
    private float currentDegree = 0f;
    /**
     * Rounded relative bearing from the previous event, used as the start angle of the next
     * overlay animation.
     */
    private float currentBearDegree = 0f;
    private SensorManager mSensorManager;
    TextView tvHeading, sensor_unavailable;
    float bearTo = 0f;

    Location gps_loc, network_loc, final_loc;
    boolean qibla_set = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qibla);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView tv = findViewById(R.id.custom_title);
        tv.setText("Qibla Direction");

        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        try {
            // If neither permission is granted, both fixes stay null and the 0,0 fallback below
            // applies.
            if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    || (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

                gps_loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                network_loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (Exception e) {
            // An exception here leaves any fix already read in place, so a GPS fix read before a
            // failure is still used.
            e.printStackTrace();
        }

        // A GPS fix is preferred whenever one exists, whatever its age compared with the network
        // fix.
        if (gps_loc != null) {
            final_loc = gps_loc;
            latitude = final_loc.getLatitude();
            longitude = final_loc.getLongitude();
        } else {
            if (network_loc != null) {
                final_loc = network_loc;
                latitude = final_loc.getLatitude();
                longitude = final_loc.getLongitude();
            } else {
                // With no last known fix from either provider, the bearing is taken from 0,0
                // rather than the user's position, so the arrow still turns but not toward the
                // real location, and the user is told so.
                latitude = 0.0;
                longitude = 0.0;
                Toast.makeText(this, "Sorry! Your location is not available, so Qibla Direction is not from where you are!", Toast.LENGTH_LONG).show();
            }
        }

        // The provider string only labels these Location objects; it does not select a real
        // provider.
        Location userLocation = new Location("service Provider");

        userLocation.setLatitude(latitude);
        userLocation.setLongitude(longitude);

        Location mecca = new Location("service Provider");

        mecca.setLatitude(21.4226277104966);
        mecca.setLongitude(39.82620244761217);

        bearTo = userLocation.bearingTo(mecca);

        //This is the bearing of mecca from your location

        if (bearTo < 0) {
            // bearingTo returns -180 to 180, so for example -45 becomes 315.
            bearTo = bearTo + 360;
        }

        image = findViewById(R.id.imageViewCompass);
        compassOverlay = findViewById(R.id.compassOverlay);

        // TextView that will tell the user what degree is he heading
        tvHeading = findViewById(R.id.tvHeading);
        sensor_unavailable = findViewById(R.id.sensor_unavailable);
        // initialize your android device sensor capabilities
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // This only shows a message; onResume still registers for orientation events.
        if (mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            sensor_unavailable.setText("Sorry! Qibla Direction is not Available on your phone!");
        }
    }

    public void setQibla(float currentBearDegree, float newBearDegree) {

        // Rounded so the start angle the caller stores at the end of onSensorChanged matches this
        // end angle.
        newBearDegree = Math.round(newBearDegree);
        // Start from the same angle a whole turn nearer, so the arrow turns the short way.
        currentBearDegree += Math.round((newBearDegree - currentBearDegree) / 360) * 360;

        // For example, a start of 350 and an end of 10 gives round(-0.94) = -1, so the start
        // becomes -10 and the arrow turns 20 degrees instead of 340.
        RotateAnimation ra = new RotateAnimation(
                currentBearDegree,
                newBearDegree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(210);
        // Keeps the view at the end angle once the animation finishes; without it the view would
        // snap back.
        ra.setFillAfter(true);

        compassOverlay.startAnimation(ra);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // get the angle around the z-axis rotated
        float degree = Math.round(event.values[0]);

        tvHeading.setText("Heading: " + Float.toString(degree) + "°");

        // Start from the same angle a whole turn nearer, so crossing north turns the short way.
        currentDegree += Math.round((-degree - currentDegree) / 360) * 360;

        // create a rotation animation (reverse turn degree degrees)
        RotateAnimation ra = new RotateAnimation(
                currentDegree,
                -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(210);
        ra.setFillAfter(true);
        image.startAnimation(ra);

        // For example, a heading of 10 followed by 350 moves currentDegree from -10 to -370, so
        // the dial animates from -370 to -350.
        currentDegree = -degree;

        // Not wrapped, so it can range from -360 to 360; setQibla's whole-turn step absorbs this.
        float relativeBearing = bearTo - degree;
        setQibla(currentBearDegree, relativeBearing);

        currentBearDegree = Math.round(relativeBearing);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each event at this rate starts a new 210 ms animation that replaces the one running.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the back arrow set on the toolbar in onCreate; the call still falls through to
        // super.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


}
