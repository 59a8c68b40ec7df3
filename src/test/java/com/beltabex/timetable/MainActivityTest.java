/*
 * Robolectric tests drive MainActivity through its buttons and check the text its two views,
 * logview_id and logview, end up showing. The static helpers start a local NeisServer on given
 * JSON rows or on its data file, write the config line into the app's files directory, and click a
 * button and then pump the main looper until the views change. SchoolConfigActivityTest reuses
 * these helpers. A test that starts a server keeps it in the neis field so that stopNeis closes
 * it. serve and saveConfig run before the activity that queries is launched.
 */
package com.beltabex.timetable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import neis.NeisServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The fields come in the order SchoolConfigActivityTest reads them back into the form:
     * administration code, school code, grade, class and the auto-clear flag, each followed by a
     * semicolon.
     */
    static final String CONFIG = "B10;7130001;2;3;false;";
    /**
     * The timetable expected for 20240315 from the data file has one line per period, each
     * followed by an empty line.
     */
    static final String TIMETABLE = "1교시: 국어\n\n2교시: 수학\n\n3교시: 영어\n\n4교시: 과학\n\n5교시: 사회\n\n6교시: 체육\n\n";
    /**
     * The meal expected for 20240315 has one dish per line, with an extra newline at the end.
     */
    static final String MEAL = "현미밥\n된장국\n제육볶음\n배추김치\n우유\n\n";

    /**
     * Only tests that start a server set this, so it stays null in the others.
     */
    private NeisServer neis;

    @After
    public void stopNeis() {
        if (neis != null) {
            neis.close();
        }
    }

    /** Starts the NEIS stand-in on the given rows, or on its data file, and points the app at it. */
    static NeisServer serve(String rows) throws Exception {
        // A null rows argument falls back to the data file, read by a path relative to the working
        // directory.
        NeisServer server = new NeisServer(rows != null ? rows : Files.readString(Paths.get("stubs/neis/neis.json")));
        // A system property is global to the JVM and stays set until it is overwritten, which
        // reportsEmptyDataBadConfigAndServerErrors relies on.
        System.setProperty("neis.url", server.url());
        return server;
    }

    static void saveConfig(String line) throws Exception {
        // This writes the same configurationFile that SchoolConfigActivityTest expects its save
        // button to create.
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "configurationFile").toPath(), line);
    }

    static String text(Activity activity, int id) {
        // The id must belong to a TextView or a subclass such as EditText, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the button, then runs the main looper, where AsyncHttpClient hands its replies, until
     * each of the views has had one, for ten seconds at most.
     */
    static void clickAndAwait(Activity activity, int button, int... views) throws InterruptedException {
        activity.findViewById(button).performClick();
        // The lengths are read after the click. Text the click writes or clears at once therefore
        // becomes the baseline, and only a later change counts as a reply. A reply that leaves a
        // view's length unchanged goes unnoticed until the deadline.
        int[] shown = new int[views.length];
        for (int i = 0; i < views.length; i++) {
            shown[i] = text(activity, views[i]).length();
        }
        long end = System.currentTimeMillis() + 10_000;
        // The views are awaited in order, and i advances only once view i has changed. At the
        // deadline the loop returns without failing and leaves it to the asserts to report.
        for (int i = 0; i < views.length && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            if (text(activity, views[i]).length() != shown[i]) {
                i++;
            } else {
                // The pause lets the HTTP reply arrive on its own thread before the next idle.
                Thread.sleep(10);
            }
        }
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * This types the date and then waits for both views after the specific-day query.
     */
    private static MainActivity query(String date) throws InterruptedException {
        MainActivity activity = launch();
        ((EditText) activity.findViewById(R.id.dateText)).setText(date);
        clickAndAwait(activity, R.id.specificDayQuery, R.id.logview_id, R.id.logview);
        return activity;
    }

    @Test
    public void launchesFromItsLayout() {
        MainActivity activity = launch();

        // A fresh activity already shows three newlines in logview_id before any query.
        assertEquals("\n\n\n", text(activity, R.id.logview_id));
        assertTrue(((TextView) activity.findViewById(R.id.logview)).getMovementMethod() instanceof ScrollingMovementMethod);
    }

    @Test
    public void typedDateShowsTimetableAndMeal() throws Exception {
        neis = serve(null);
        saveConfig(CONFIG);
        MainActivity empty = launch();
        empty.findViewById(R.id.specificDayQuery).performClick();
        // The assert follows the click directly, without the looper running, so the prompt for an
        // empty date is written during the click itself.
        assertEquals("\n\n\n날짜 데이터를 입력해 주세요.\n\n", text(empty, R.id.logview_id));

        MainActivity activity = query("20240315");

        // The three newlines from launch come first, then the typed date with ": " and an empty
        // line, then the timetable.
        assertEquals("\n\n\n20240315: \n\n" + TIMETABLE, text(activity, R.id.logview_id));
        assertEquals(MEAL, text(activity, R.id.logview));
    }

    @Test
    public void todayQueriesTodaysDateOnceConfigured() throws Exception {
        MainActivity unconfigured = launch();
        unconfigured.findViewById(R.id.todayQuery).performClick();
        assertEquals("학교 데이터가 존재하지 않습니다.", ShadowToast.getTextOfLatestToast());

        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The rows are built for today's date because the data file can't hold them. The expected
        // meal text shows that the <br/> in DDISH_NM comes out as a newline.
        neis = serve("{\"misTimetable\":[{\"ATPT_OFCDC_SC_CODE\":\"B10\",\"SD_SCHUL_CODE\":\"7130001\",\"GRADE\":\"2\","
            + "\"CLASS_NM\":\"3\",\"ALL_TI_YMD\":\"" + today + "\",\"PERIO\":\"1\",\"ITRT_CNTNT\":\"음악\"}],"
            + "\"mealServiceDietInfo\":[{\"ATPT_OFCDC_SC_CODE\":\"B10\",\"SD_SCHUL_CODE\":\"7130001\","
            + "\"MLSV_YMD\":\"" + today + "\",\"DDISH_NM\":\"쌀밥<br/>미역국\"}]}");
        saveConfig(CONFIG);
        MainActivity activity = launch();
        clickAndAwait(activity, R.id.todayQuery, R.id.logview_id, R.id.logview);

        // For today, the header shows the date in a year-month-day pattern with unit words, while
        // a typed date is repeated as typed.
        String header = new SimpleDateFormat("yyyy년 MM월 dd일").format(new Date()) + ": ";
        assertEquals("\n\n\n" + header + "\n\n1교시: 음악\n\n", text(activity, R.id.logview_id));
        assertEquals("쌀밥\n미역국\n\n", text(activity, R.id.logview));
    }

    @Test
    public void reportsEmptyDataBadConfigAndServerErrors() throws Exception {
        neis = serve(null);
        saveConfig(CONFIG);
        MainActivity noData = query("20240101");
        // The data file has no rows for 20240101. NeisServer then answers with its no-data result,
        // and each view shows its empty message.
        assertEquals("\n\n\n20240101: \n\n시간표 데이터가 비어 있습니다.\n\n", text(noData, R.id.logview_id));
        assertEquals("급식 데이터가 비어 있습니다.\n\n", text(noData, R.id.logview));

        saveConfig("B10;7130001;x;3;false;");
        MainActivity badGrade = launch();
        badGrade.findViewById(R.id.todayQuery).performClick();
        // The grade "x" makes number parsing fail. The message ends with Integer.parseInt's "For
        // input string" text, and the assert reads it right after the click.
        assertTrue(text(badGrade, R.id.logview_id).endsWith("Exception while loading previous config: For input string: \"x\"\n\n"));

        saveConfig(CONFIG);
        // Once missing/ is added, no request path falls under a server context, so HttpServer
        // answers 404.
        System.setProperty("neis.url", neis.url() + "missing/");
        MainActivity notFound = query("20240315");
        assertTrue(text(notFound, R.id.logview_id).contains("Failed to communicate with server with code 404: "));
        assertTrue(text(notFound, R.id.logview).startsWith("Failed to communicate with server with code 404: "));
    }

    @Test
    public void clearEmptiesBothViewsAndAutoClearClearsBeforeAQuery() throws Exception {
        neis = serve(null);
        saveConfig("B10;7130001;2;3;true;");
        MainActivity activity = query("20240315");
        clickAndAwait(activity, R.id.specificDayQuery, R.id.logview_id, R.id.logview);
        // The missing three leading newlines show that auto-clear emptied the view before the
        // second result was written.
        assertEquals("20240315: \n\n" + TIMETABLE, text(activity, R.id.logview_id));
        assertEquals(MEAL, text(activity, R.id.logview));

        activity.findViewById(R.id.clearTextView).performClick();
        // Clear empties both views during the click, so no wait is needed.
        assertEquals("", text(activity, R.id.logview_id));
        assertEquals("", text(activity, R.id.logview));
    }

    @Test
    public void configSchoolOpensSchoolConfigActivity() {
        MainActivity activity = launch();
        activity.findViewById(R.id.configSchool).performClick();

        assertEquals(SchoolConfigActivity.class.getName(),
            shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
