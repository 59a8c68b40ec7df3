package com.beltabex.timetable;

import static com.beltabex.timetable.MainActivityTest.clickAndAwait;
import static com.beltabex.timetable.MainActivityTest.serve;
import static com.beltabex.timetable.MainActivityTest.text;

import android.widget.EditText;

import neis.NeisServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric against the NEIS stand-in and its data file, stubs/neis/neis.json:
 * saves the school in SchoolConfigActivity as a user would, then asks MainActivity for the typed
 * date and prints both views. Not part of the tests; run it with
 * mvn -B -q test -Dtest=StartApp -Dconfig='B10;7130001;2;3' -Ddate=20240315
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (NeisServer neis = serve(null)) {
            SchoolConfigActivity config = Robolectric.buildActivity(SchoolConfigActivity.class).setup().get();
            // Only the first four fields are used and at least four are needed; auto-clear stays
            // at the switch's default.
            String[] fields = System.getProperty("config", "B10;7130001;2;3").split(";");
            int[] ids = {R.id.schoolAdministrationCode, R.id.schoolCode, R.id.grade, R.id.classCode};
            for (int i = 0; i < ids.length; i++) {
                ((EditText) config.findViewById(ids[i])).setText(fields[i]);
            }
            // Saves before MainActivity is launched so its query finds the school.
            config.findViewById(R.id.save).performClick();

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((EditText) main.findViewById(R.id.dateText)).setText(System.getProperty("date", "20240315"));
            clickAndAwait(main, R.id.specificDayQuery, R.id.logview_id, R.id.logview);
            // Printed even if the wait ran out, so an empty or partial view may mean no reply in
            // ten seconds.
            System.out.println("[logview_id]\n" + text(main, R.id.logview_id) + "[logview]\n" + text(main, R.id.logview));
        }
    }
}
