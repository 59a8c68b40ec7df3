/*
 * Main screen that fetches a school's timetable and meal menu for one day from the NEIS open API
 * and prints them into two scrolling text views. Both query buttons read the same
 * semicolon-separated configuration file that SchoolConfigActivity saves in app-private storage.
 * The file is split into office code, school code, grade, class and an auto-clear flag, and two
 * asynchronous GET requests are then sent without waiting for each other. Headers, timetable lines
 * and errors are appended to the first view through Utils.log; meal text and meal errors go to the
 * second view through Utils.log2. If the configuration file is missing, a toast is shown and no
 * request is made.
 */
package com.beltabex.timetable;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import de.ralleytn.simple.json.JSONArray;
import de.ralleytn.simple.json.JSONParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    public static final String TAG = "MainActivity";
    /**
     * API key sent as the KEY query parameter on every request in this class; SchoolConfigActivity
     * holds the same constant.
     */
    public static final String KEY = "YOUR_NEIS_API_KEY";
    /**
     * Both values are read once, when the activity instance is built. dv is what the today button
     * prints as its header, whereas getTime() reads the clock again on each call.
     */
    public Calendar c = Calendar.getInstance();
    public Date dv = c.getTime();

    /**
     * Assigned in onCreate. Every log call, including those from HTTP callbacks, goes through it.
     */
    private Utils mUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        var logview = (TextView) findViewById(R.id.logview_id);
        // ScrollingMovementMethod lets each view scroll its own text as appended output grows past
        // its height.
        logview.setMovementMethod(new ScrollingMovementMethod());
        var logview2 = (TextView) findViewById(R.id.logview);
        logview2.setMovementMethod(new ScrollingMovementMethod());

        // The first view (logview_id) receives log output; the second (logview) receives log2
        // output.
        mUtils = new Utils(logview, logview2, TAG);
        mUtils.log("\n");

        findViewById(R.id.todayQuery).setOnClickListener(v -> {
            // The auto-clear flag is the fifth config field. When it reads true, both views are
            // emptied before new results are appended.
            if (isAutoCleared()) {
                logview.setText("");
                logview2.setText("");
            }
            try {
                if (isConfigThere()) {
                    // A stored value such as "A;123;2;3;true;" splits into five elements, because
                    // split drops the trailing empty string. Fewer than four fields, or a grade or
                    // class that is not an integer, throws and lands in the catch below.
                    var readFile = readFile("configurationFile").split(";");
                    String schoolAdministrationCode = readFile[0];
                    String schulCode = readFile[1];
                    int gradeNm = Integer.parseInt(readFile[2]);
                    int classNm = Integer.parseInt(readFile[3]);

                    mUtils.log(getPrettyTime(dv) + ": ");
                    // The meal and timetable requests are sent back to back, and each writes to
                    // its own view. Either may finish first, so their output is not ordered
                    // relative to each other.
                    callMeal(
                        KEY,
                        schoolAdministrationCode,
                        schulCode,
                        getTime()
                    );
                    callMisTimetable(
                        KEY,
                        schoolAdministrationCode,
                        schulCode,
                        gradeNm,
                        classNm,
                        getTime()
                    );
                } else {
                    Toast.makeText(getApplicationContext(), "학교 데이터가 존재하지 않습니다.", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Catches I/O, index and number-format errors from reading and splitting the
                // configuration. None of these sends a request.
                mUtils.log("Exception while loading previous config: " + e.getMessage());
            }

        });
        findViewById(R.id.specificDayQuery).setOnClickListener(v -> {
            if (isAutoCleared()) {
                logview.setText("");
                logview2.setText("");
            }
            // The typed text is passed to both APIs unchanged and is not validated here. The today
            // path sends the eight-digit yyyyMMdd form.
            String s = ((EditText) findViewById(R.id.dateText)).getText().toString();
            // An empty date field only logs a prompt and sends nothing.
            if (!s.isEmpty()) {
                mUtils.log(s + ": ");
                try {
                    if (isConfigThere()) {
                        var readFile = readFile("configurationFile").split(";");
                        String schoolAdministrationCode = readFile[0];
                        String schulCode = readFile[1];
                        int gradeNm = Integer.parseInt(readFile[2]);
                        int classNm = Integer.parseInt(readFile[3]);

                        callMeal(
                            KEY,
                            schoolAdministrationCode,
                            schulCode,
                            ((EditText) findViewById(R.id.dateText)).getText().toString()
                        );
                        callMisTimetable(
                            KEY,
                            schoolAdministrationCode,
                            schulCode,
                            gradeNm,
                            classNm,
                            ((EditText) findViewById(R.id.dateText)).getText().toString()
                        );
                    } else {
                        Toast.makeText(getApplicationContext(), "학교 데이터가 존재하지 않습니다.", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    mUtils.log("Exception while loading previous config: " + e.getMessage());
                }

            } else {
                mUtils.log("날짜 데이터를 입력해 주세요.");
            }
        });
        findViewById(R.id.clearTextView).setOnClickListener(v -> {
            logview.setText("");
            logview2.setText("");
        });
        findViewById(R.id.configSchool).setOnClickListener(v -> {
            configSchool();
        });
    }

    /**
     * Formats the current moment as four-digit year, two-digit month and two-digit day with no
     * separators. That is the form sent as MLSV_YMD and ALL_TI_YMD. SimpleDateFormat uses the
     * device's default time zone.
     */
    public String getTime() {
        Calendar c = Calendar.getInstance();
        Date d = c.getTime();
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        return f.format(d);
    }
    /**
     * Used only for the header line printed before today's results.
     */
    public String getPrettyTime(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy년 MM월 dd일");
        return f.format(d);
    }


    /**
     * Requests one day's timetable for a grade and class and logs one line per period. Rows are
     * read from misTimetable[1].row, and element 0 of that array is not read. A row with PERIO "3"
     * and ITRT_CNTNT "Math" prints as "3" followed by the period suffix and "Math".
     */
    public void callMisTimetable(String privKey,
                                 String SchoolAdminCode,
                                 String SchoolCode,
                                 int grade,
                                 int class_,
                                 String date) {

        // The base URL can be overridden with the neis.url system property. It needs a trailing
        // slash, because the endpoint name is appended directly.
        String url = System.getProperty("neis.url", "https://open.neis.go.kr/hub/") + "misTimetable";

        RequestParams params = new RequestParams();
        params.put("KEY", privKey);
        params.put("ATPT_OFCDC_SC_CODE", SchoolAdminCode);
        params.put("SD_SCHUL_CODE", SchoolCode);
        params.put("GRADE", String.valueOf(grade));
        params.put("CLASS_NM", String.valueOf(class_));
        params.put("Type", "json");
        params.put("ALL_TI_YMD", date);

        var cl = new AsyncHttpClient();

        cl.get(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {


                JSONParser parser = new JSONParser();

                try {
                    // The org.json response is turned back into text and reparsed with the
                    // simple-json parser, so all later access uses simple-json types. Any wrong
                    // cast or out-of-range index throws into the catch below.
                    de.ralleytn.simple.json.JSONObject jsonObject = (de.ralleytn.simple.json.JSONObject) parser.parse(response.toString());
                    // If the top-level misTimetable key is absent, the empty-timetable message is
                    // logged instead of rows.
                    if (jsonObject.get("misTimetable") != null) {
                        var rowAr = (JSONArray) (
                            (de.ralleytn.simple.json.JSONObject) ((JSONArray) jsonObject.get("misTimetable")).get(1)).get("row"
                        );

                        for (int i = 0; i < rowAr.size(); i++) {
                            String perio = (String) ((de.ralleytn.simple.json.JSONObject) rowAr.get(i)).get("PERIO");
                            mUtils.log(perio + "교시: " + ((de.ralleytn.simple.json.JSONObject) rowAr.get(i)).get("ITRT_CNTNT"));
                        }
                    } else {
                        mUtils.log("시간표 데이터가 비어 있습니다.");
                    }
                }catch (Exception e) {
                    mUtils.log("Exception on JSON Parse from misTimeTable: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Only the overload with a String body is overridden here. It logs the status code
                // and the raw response text to the first view.
                mUtils.log("Failed to communicate with server with code " + statusCode + ": "+res);
            }
        });
    }

    /**
     * Requests the meal list for one school and date and writes only the first row's DDISH_NM to
     * the second view. Any further rows are ignored.
     */
    public void callMeal(String privKey,
                         String SchoolAdminCode,
                         String SchoolCode,
                         String date) {

        final String url = System.getProperty("neis.url", "https://open.neis.go.kr/hub/") + "mealServiceDietInfo";
        var params = new RequestParams();
        params.put("KEY", privKey);
        params.put("ATPT_OFCDC_SC_CODE", SchoolAdminCode);
        params.put("SD_SCHUL_CODE", SchoolCode);
        params.put("MLSV_YMD", date);
        params.put("Type", "json");

        var cl = new AsyncHttpClient();

        cl.get(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                JSONParser parser = new JSONParser();

                try {
                    de.ralleytn.simple.json.JSONObject jsonObj = (de.ralleytn.simple.json.JSONObject) parser.parse(response.toString());
                    if (jsonObj.get("mealServiceDietInfo") != null) {
                        JSONArray infoAr = (JSONArray) jsonObj.get("mealServiceDietInfo");
                        de.ralleytn.simple.json.JSONObject rowPart = (de.ralleytn.simple.json.JSONObject) infoAr.get(1);

                        JSONArray rowAr = (JSONArray) rowPart.get("row");

                        // The regex matches the literal tag <br/> (the slash is escaped) and
                        // replaces each one with a newline, so each dish prints on its own line.
                        mUtils.log2(
                            ((de.ralleytn.simple.json.JSONObject) rowAr.get(0))
                                .get("DDISH_NM")
                                .toString()
                                .replaceAll("<br\\/>", "\n")
                        );
                    } else {
                        mUtils.log2("급식 데이터가 비어 있습니다.");
                    }
                } catch (Exception e) {
                    mUtils.log2("Exception on JSON Parse from callMeal: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                mUtils.log2("Failed to communicate with server with code " + statusCode + ": "+res);
            }
        });
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case. With no config file,
     * readFile returns "", whose split has one element, so index 4 throws; the message is logged
     * and false is returned.
     */
    public boolean isAutoCleared() {
        try {
            var readFile = readFile("configurationFile").split(";");
            return Boolean.parseBoolean(readFile[4]);
        } catch (Exception e) {
            mUtils.log(e.getMessage());
            return false;
        }
    }

    /**
     * Checks the same app-private files directory that openFileInput reads from. It only tests
     * whether the file exists, not whether its content is well formed.
     */
    public boolean isConfigThere() {
        String path = getFilesDir().toString();
        String finalPath = path + File.separator + "configurationFile";
        File file = new File(finalPath);
        return file.exists();
    }

    public void configSchool() {
        Intent intent = new Intent(this, SchoolConfigActivity.class);
        startActivity(intent);
    }

    /**
     * Joins all lines with no separator between them. A missing file prints the stack trace and
     * yields ""; other I/O errors propagate to the caller.
     */
    private String readFile(String fileName) throws IOException {
        String fileContents = "";
        try (InputStream iStream = openFileInput(fileName)) {
            if (iStream != null) {
                InputStreamReader iStreamReader = new InputStreamReader(iStream);
                BufferedReader bufferedReader = new BufferedReader(iStreamReader);
                String temp;
                StringBuffer sBuffer = new StringBuffer();
                while ((temp = bufferedReader.readLine()) != null) {
                    sBuffer.append(temp);
                }

                fileContents = sBuffer.toString();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fileContents;
    }
}
