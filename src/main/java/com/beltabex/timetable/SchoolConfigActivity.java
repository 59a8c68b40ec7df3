/*
 * Settings screen where the user searches for a school through the NEIS schoolInfo endpoint,
 * enters its codes plus grade and class, and saves them for MainActivity. On open it prefills the
 * fields from the stored configuration file. On save it writes the four fields and the auto-clear
 * switch as one semicolon-separated string, replacing the file's content, and closes. Search
 * results are only printed to the log view; the user copies the codes into the fields by hand. The
 * API key field is disabled and never read, and requests use the KEY constant.
 */
package com.beltabex.timetable;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;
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
import java.io.OutputStreamWriter;

import org.json.JSONObject;

public class SchoolConfigActivity extends AppCompatActivity {

    public static final String TAG = "SchoolConfigActivity";

    /**
     * Same key constant as in MainActivity; it is sent as the KEY parameter of the school search.
     */
    public static final String KEY = "YOUR_NEIS_API_KEY";
    private Utils mUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The application context is taken before super.onCreate. It is used for the files
        // directory and for toasts raised from the click listeners.
        Context c = getApplicationContext();
        super.onCreate(savedInstanceState);

        // Same path that openFileInput and openFileOutput use for "configurationFile".
        var f = new File(c.getFilesDir(), "configurationFile");

        setContentView(R.layout.activity_school_config);

        var logview = (TextView) findViewById(R.id.logview_id);
        logview.setMovementMethod(new ScrollingMovementMethod());
        // This TextView is never added to the layout and only fills Utils' second slot. This
        // screen calls only log and onlyOneLineLog, so nothing is written to it.
        TextView v2 = new TextView(c);

        mUtils = new Utils(logview, v2, TAG);

        var sw = (SwitchMaterial) findViewById(R.id.autoClearSwitch);
        var scNm = (EditText) findViewById(R.id.schoolName);

        // The switch starts from whether a file named autoClear exists. When the configuration
        // file exists, its fifth field overrides this value below.
        sw.setChecked(isFileThere());

        var et1 = (EditText) findViewById(R.id.schoolAdministrationCode);
        var et2 = (EditText) findViewById(R.id.schoolCode);
        var et5 = (EditText) findViewById(R.id.KEY);
        var et3 = (EditText) findViewById(R.id.grade);
        var et4 = (EditText) findViewById(R.id.classCode);

        if (f.exists()) {
            try {
                // Field order matches grabAllConfigValues: 0 office code, 1 school code, 2 grade,
                // 3 class, 4 auto-clear. A short file throws at the first missing index; fields
                // filled before that keep their values, and the error goes only to Logcat.
                var rfSplitted = readFile("configurationFile").split(";");
                et1.setText(rfSplitted[0]);
                et2.setText(rfSplitted[1]);
                et3.setText(rfSplitted[2]);
                et4.setText(rfSplitted[3]);
                sw.setChecked(Boolean.parseBoolean(rfSplitted[4]));
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }

        // The key field is shown but cannot be edited; its content is never used.
        et5.setEnabled(false);
        findViewById(R.id.cancel).setOnClickListener(v -> {
            finish();
        });

        findViewById(R.id.save).setOnClickListener(v -> {
            // The switch is not part of this check, since it always yields true or false.
            if (checkAllValuePresents()) {
                try {
                    if (!isConfigFileThere()) {
                        f.createNewFile();
                    }
                    // MODE_PRIVATE replaces the previous content. finish() runs only after a
                    // successful write, so a failed write keeps the screen open and reports the
                    // error only in Logcat.
                    writeFile("configurationFile", grabAllConfigValues());
                    Toast.makeText(c, "저장되었습니다.", Toast.LENGTH_SHORT).show();
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
            } else {
                Toast.makeText(c, "모든 값을 입력해 주세요.", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.findSchool).setOnClickListener(v -> {
            // An empty name logs a prompt and sends no request.
            if (scNm.getText().toString().isEmpty()) {
                mUtils.log("학교 이름을 입력해주세요.");
            } else {
                getSchulInfo(
                        KEY,
                        scNm.getText().toString()
                );
            }
        });
    }

    /**
     * Returns true only when all four text fields are non-empty. Their content is not checked, so
     * a non-numeric grade is saved and later makes Integer.parseInt throw in MainActivity.
     */
    public boolean checkAllValuePresents() {
        EditText et1 = findViewById(R.id.schoolAdministrationCode);
        EditText et2 = findViewById(R.id.schoolCode);
        EditText et3 = findViewById(R.id.grade);
        EditText et4 = findViewById(R.id.classCode);

        return !et1.getText().toString().isEmpty() &&
                !et2.getText().toString().isEmpty() &&
                !et3.getText().toString().isEmpty() &&
                !et4.getText().toString().isEmpty();
    }

    /**
     * Joins the values with ';' and adds a trailing ';', for example "A;123;2;3;false;". The
     * switch state is written with String.valueOf, which MainActivity reads back with
     * Boolean.parseBoolean.
     */
    public String grabAllConfigValues() {
        EditText et1 = findViewById(R.id.schoolAdministrationCode);
        EditText et2 = findViewById(R.id.schoolCode);
        EditText et3 = findViewById(R.id.grade);
        EditText et4 = findViewById(R.id.classCode);

        String schoolAdministrationCode = et1.getText().toString();
        String schoolCode = et2.getText().toString();
        String grade = et3.getText().toString();
        String classCode = et4.getText().toString();
        String autoClear = String.valueOf(((SwitchMaterial) findViewById(R.id.autoClearSwitch)).isChecked());

        return schoolAdministrationCode + ";" + schoolCode + ";" + grade + ";" + classCode + ";" + autoClear + ";";

    }

    /**
     * Checks for a file named autoClear; only the switch's initial state in onCreate uses the
     * result.
     */
    public boolean isFileThere() {
        var f = new File(getFilesDir(), "autoClear");
        return f.exists();
    }

    public boolean isConfigFileThere() {
        var f = new File(getFilesDir(), "configurationFile");
        return f.exists();
    }

    /**
     * Try-with-resources closes the writer, which flushes the text before the method returns.
     */
    private void writeFile(String fileName, String msg) throws IOException {
        try (OutputStreamWriter oStreamWriter = new OutputStreamWriter(openFileOutput(fileName, Context.MODE_PRIVATE))) {
            oStreamWriter.write(msg);
        }
    }

    /**
     * Reads the file and joins its lines with no separator. A missing file yields "" after
     * printing the stack trace; other I/O errors propagate.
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

    /**
     * Searches schools by name and prints each match as a block of labelled lines: name, codes,
     * type, coeducation, road address, phone and homepage. A dashed separator follows each block.
     * Rows are read from schoolInfo[1].row; if schoolInfo is absent, get on null throws and the
     * error is logged.
     */
    public void getSchulInfo(String privKey,
                             String SchulName) {

        String url = System.getProperty("neis.url", "https://open.neis.go.kr/hub/") + "schoolInfo";

        var p = new RequestParams();
        p.put("KEY", privKey);
        p.put("Type", "json");
        p.put("SCHUL_NM", SchulName);

        var cl = new AsyncHttpClient();

        cl.get(url, p, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                JSONParser parser = new JSONParser();

                try {
                    de.ralleytn.simple.json.JSONObject jsonObject = (de.ralleytn.simple.json.JSONObject) parser.parse(response.toString());
                    JSONArray rowAr = (JSONArray) ((de.ralleytn.simple.json.JSONObject) (((JSONArray) jsonObject.get("schoolInfo"))
                            .get(1)))
                            .get("row");

                    for (Object o : rowAr) {
                        de.ralleytn.simple.json.JSONObject row = (de.ralleytn.simple.json.JSONObject) o;
                        // Single-newline logging keeps each school's fields together as one
                        // compact block.
                        mUtils.onlyOneLineLog("SCHUL_NM: " + row.get("SCHUL_NM"));
                        mUtils.onlyOneLineLog("ATPT_OFCDC_SC_CODE: " + row.get("ATPT_OFCDC_SC_CODE"));
                        mUtils.onlyOneLineLog("SD_SCHUL_CODE: " + row.get("SD_SCHUL_CODE"));
                        mUtils.onlyOneLineLog("SCHUL_KND_SC_NM: " + row.get("SCHUL_KND_SC_NM"));
                        mUtils.onlyOneLineLog("COEDU_SC_NM: " + row.get("COEDU_SC_NM"));
                        mUtils.onlyOneLineLog("ORG_RDNMA: " + row.get("ORG_RDNMA"));
                        mUtils.onlyOneLineLog("ORG_TELNO: " + row.get("ORG_TELNO"));
                        mUtils.onlyOneLineLog("HMPG_ADRES: " + row.get("HMPG_ADRES"));
                        mUtils.onlyOneLineLog("------------------------------\n");
                    }
                } catch (Exception e) {
                    mUtils.log("Exception on JSON Parse from misTimeTable: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                mUtils.log("Failed to communicate with server with code " + statusCode + ": " + res);
            }
        });
    }
}
