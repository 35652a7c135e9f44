package uk.co.norsanor.essexislamicacademy;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QiblaActivityTest {

    @Test
    public void opensWithTitle() {
        QiblaActivity activity = Robolectric.buildActivity(QiblaActivity.class).setup().get();

        assertEquals("Qibla Direction", ((TextView) activity.findViewById(R.id.custom_title)).getText().toString());
    }
}
