/*
 * Robolectric tests drive SchoolConfigActivity's form. They check its state on launch, its filling
 * from the saved configurationFile, when save and cancel finish the activity, and the school
 * search against NeisServer. The config file, the server and the waiting are handled by
 * MainActivityTest's static helpers, so both classes share the same file and property conventions.
 */
package com.beltabex.timetable;

import static com.beltabex.timetable.MainActivityTest.clickAndAwait;
import static com.beltabex.timetable.MainActivityTest.saveConfig;
import static com.beltabex.timetable.MainActivityTest.serve;
import static com.beltabex.timetable.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;

import neis.NeisServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SchoolConfigActivityTest {

    private static SchoolConfigActivity launch() {
        return Robolectric.buildActivity(SchoolConfigActivity.class).setup().get();
    }

    private static void type(SchoolConfigActivity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void launchesFromItsLayoutWithTheKeyFieldDisabled() {
        SchoolConfigActivity activity = launch();

        // The KEY field is disabled on launch, and the switch starts off when no config sets it.
        assertFalse(activity.findViewById(R.id.KEY).isEnabled());
        assertFalse(((Checkable) activity.findViewById(R.id.autoClearSwitch)).isChecked());
    }

    @Test
    public void fillsTheFormFromTheSavedConfig() throws Exception {
        // Each position of the saved line fills one field, and true turns the switch on.
        saveConfig("B10;7130001;2;3;true;");
        SchoolConfigActivity activity = launch();

        assertEquals("B10", text(activity, R.id.schoolAdministrationCode));
        assertEquals("7130001", text(activity, R.id.schoolCode));
        assertEquals("2", text(activity, R.id.grade));
        assertEquals("3", text(activity, R.id.classCode));
        assertTrue(((Checkable) activity.findViewById(R.id.autoClearSwitch)).isChecked());
    }

    @Test
    public void saveWritesTheConfigOnlyWhenEveryFieldIsFilledAndTheWriteSucceeds() throws Exception {
        SchoolConfigActivity activity = launch();
        File config = new File(activity.getFilesDir(), "configurationFile");
        type(activity, R.id.schoolAdministrationCode, "B10");
        type(activity, R.id.schoolCode, "7130001");
        type(activity, R.id.grade, "2");
        activity.findViewById(R.id.save).performClick();
        // With the class left blank, save refuses with a toast, writes nothing and leaves the
        // activity open.
        assertEquals("모든 값을 입력해 주세요.", ShadowToast.getTextOfLatestToast());
        assertFalse(config.exists());
        assertFalse(activity.isFinishing());

        type(activity, R.id.classCode, "3");
        // The click toggles the switch from off to on, which gives true as the fifth field.
        activity.findViewById(R.id.autoClearSwitch).performClick();
        activity.findViewById(R.id.save).performClick();
        assertEquals("저장되었습니다.", ShadowToast.getTextOfLatestToast());
        // The saved line joins the fields in form order, each followed by a semicolon.
        assertEquals("B10;7130001;2;3;true;", Files.readString(config.toPath()));
        assertTrue(activity.isFinishing());

        // This launch fills its form from the file just written, and cancel finishes the activity.
        SchoolConfigActivity cancelled = launch();
        cancelled.findViewById(R.id.cancel).performClick();
        assertTrue(cancelled.isFinishing());

        SchoolConfigActivity failing = launch();
        Files.delete(config.toPath());
        // The form was filled before the file is swapped for a directory of the same name, so save
        // gets as far as the write, which then fails, and the activity stays open.
        Files.createDirectory(config.toPath());
        failing.findViewById(R.id.save).performClick();
        assertFalse(failing.isFinishing());
    }

    @Test
    public void findSchoolListsEachMatchingSchool() throws Exception {
        SchoolConfigActivity activity = launch();
        activity.findViewById(R.id.findSchool).performClick();
        // With an empty name, the prompt is written during the click and no request is sent.
        assertEquals("학교 이름을 입력해주세요.\n\n", text(activity, R.id.logview_id));

        // try-with-resources stops the server once the reply has been awaited.
        try (NeisServer neis = serve(null)) {
            type(activity, R.id.schoolName, "한빛");
            // Search writes only to logview_id, so that is the only view awaited.
            clickAndAwait(activity, R.id.findSchool, R.id.logview_id);
        }

        String dashes = "------------------------------\n\n";
        // The prompt is kept, so results are appended. Both schools match because NeisServer
        // matches SCHUL_NM by a part of the name, and each school ends with the line of dashes.
        assertEquals("학교 이름을 입력해주세요.\n\n"
            + "SCHUL_NM: 한빛중학교\nATPT_OFCDC_SC_CODE: B10\nSD_SCHUL_CODE: 7130001\nSCHUL_KND_SC_NM: 중학교\n"
            + "COEDU_SC_NM: 남여공학\nORG_RDNMA: 서울특별시 한빛구 한빛로 1\nORG_TELNO: 02-000-0001\n"
            + "HMPG_ADRES: http://hanbit-m.example.kr\n" + dashes
            + "SCHUL_NM: 한빛고등학교\nATPT_OFCDC_SC_CODE: B10\nSD_SCHUL_CODE: 7130002\nSCHUL_KND_SC_NM: 고등학교\n"
            + "COEDU_SC_NM: 남여공학\nORG_RDNMA: 서울특별시 한빛구 한빛로 2\nORG_TELNO: 02-000-0002\n"
            + "HMPG_ADRES: http://hanbit-h.example.kr\n" + dashes,
            text(activity, R.id.logview_id));
    }
}
