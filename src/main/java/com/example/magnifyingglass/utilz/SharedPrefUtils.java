/*
 * Wraps a private preferences file that holds one boolean flag; getInstance builds the shared
 * instance from the context of its first call, and later calls return that instance whatever
 * context they pass.
 */
package com.example.magnifyingglass.utilz;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefUtils {

    public static SharedPrefUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefUtils(context);
            return instance;
        }
        return instance;
    }

    public static SharedPrefUtils instance;

    private SharedPreferences sharedPreferences;

    public SharedPrefUtils(Context context) {
        sharedPreferences = context.getSharedPreferences("NPhotoEditor", Context.MODE_PRIVATE);
    }

    public void letStartApp(Boolean value) {
        sharedPreferences.edit().putBoolean("ischeck", value).apply();
    }

    public Boolean getStartApp(){
        // Returns true until letStartApp has stored a value.
        return sharedPreferences.getBoolean("ischeck",true);
    }
}
