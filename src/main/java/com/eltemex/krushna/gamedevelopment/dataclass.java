/*
 * Wraps a private SharedPreferences file in typed write overloads that commit at once, and a read
 * that takes a type code. Every instance opens the same file, so a value written through one
 * instance, as the dashboard does with "id", can be read through another in TutorialContainer.
 * Readfile separately returns a raw resource as text.
 */
package com.eltemex.krushna.gamedevelopment;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class dataclass {

    /**
     * Every instance uses this one file name, which is what lets separate activities share values.
     */
    private final String FILENAME = "kr";

    private Context ctx;
    private SharedPreferences preferences;
    /**
     * One editor per instance is reused for every write.
     */
    private SharedPreferences.Editor writer;

    /**
     * Type codes for read; each picks the matching typed getter.
     */
    public static final int INTEGER = 1, FLOAT = 2, LONG = 3, BOOLEAN = 4, STRING = 5;


    public dataclass(Context c) {

        ctx = c;
        preferences = ctx.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        writer = preferences.edit();

    }

    public void write(String strKey, int intValue) {
        writer.putInt(strKey, intValue);
        // commit writes synchronously and returns only once the value is stored, so an activity
        // started right after sees it.
        writer.commit();
    }

    public void write(String strKey, float floatValue) {
        writer.putFloat(strKey, floatValue);
        writer.commit();
    }

    public void write(String strKey, String strValue) {
        writer.putString(strKey, strValue);
        writer.commit();
    }

    public void write(String strKey, long longValue) {
        writer.putLong(strKey, longValue);
        writer.commit();
    }

    public void write(String strKey, boolean boolValue) {
        writer.putBoolean(strKey, boolValue);
        writer.commit();
    }


    /**
     * Returns the stored value boxed, or a default for a missing key: 0, 0f, "", 0L or false.
     * Callers must cast the result or call toString on it.
     */
    public Object read(String strKey, int type) {


        // Left as a plain Object when the code matches no type, for example read("id", 9).
        Object retObj = new Object();


        if (type == INTEGER)
            retObj = (preferences.getInt(strKey, 0));
        else if (type == FLOAT)
            retObj = (preferences.getFloat(strKey, 0));
        else if (type == STRING)
            retObj = (preferences.getString(strKey, ""));
        else if (type == LONG)
            retObj = (preferences.getLong(strKey, 0));
        else if (type == BOOLEAN)
            retObj = (preferences.getBoolean(strKey, false));


        return retObj;
    }


    /**
     * Reads the raw resource line by line and appends "\n" after each, so the text always ends
     * with a newline even if the file doesn't. On IOException it returns an error message string
     * instead of throwing.
     */
    public String Readfile(int id) {


        InputStream inputReader = ctx.getResources().openRawResource(id);
        InputStreamReader inputreader = new InputStreamReader(inputReader);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        // An initial capacity of 8000 characters; longer text simply grows the buffer.
        StringBuffer text = new StringBuffer(8000);

        // Closing the reader closes the resource stream under it.
        try (buffreader) {
            while ((line = buffreader.readLine()) != null) {
                text.append(line + "\n");
            }
        } catch (IOException e) {
            return "Error in reading file " + e.getMessage();
        }

        return text.toString();
    }


}
