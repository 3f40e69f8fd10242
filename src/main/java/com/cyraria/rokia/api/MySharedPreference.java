/*
 * Stores one user record as a Gson JSON string under a single key in a private preferences file,
 * reached through a lazily created shared instance. Each save replaces the previous user.
 */
package com.cyraria.rokia.api;

import android.content.Context;

import com.cyraria.rokia.login.UserModel;
import com.google.gson.Gson;

/**
 * Keeps the logged-in user as JSON in SharedPreferences. Get_UserData returns null when no user
 * is saved.
 */
public class MySharedPreference {

    private static final String PREFS_NAME = "user_data";
    private static final String USER_KEY = "user";
    private static MySharedPreference instance;

    public static MySharedPreference getInstance() {
        if (instance == null) {
            instance = new MySharedPreference();
        }
        return instance;
    }

    public void Create_Update_UserData(Context context, UserModel userModel) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(USER_KEY, new Gson().toJson(userModel)).apply();
    }

    public UserModel Get_UserData(Context context) {
        String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(USER_KEY, null);
        return new Gson().fromJson(json, UserModel.class);
    }

    public void ClearData(Context context) {
        // clear empties the whole user_data file, not only the user key.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
