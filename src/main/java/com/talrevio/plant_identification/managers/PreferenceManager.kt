/*
 * Keeps a few app flags and strings in one private SharedPreferences file, stored under the enum
 * constant's name. getInstance builds the single instance lazily from the application context,
 * using double-checked locking. Reads go straight to the file and return the caller's default when
 * the key is absent, and put writes one value per editor.
 */
package com.talrevio.plant_identification.managers

import android.content.Context
import android.content.SharedPreferences

/**
 * App-wide flags kept in one SharedPreferences file, each under its key's name. One instance
 * serves the process; MyModule provides the same one for injection.
 */
class PreferenceManager private constructor(context: Context) {

    /**
     * The constant names are the stored keys, so renaming a constant leaves its old value behind
     * and reads fall back to the default.
     */
    enum class Key {
        IS_APP_PREMIUM,
        IS_APP_ADS_FREE,
        APP_FIRST_TIME_OPEN,
        IS_FROM_NOTIFICATION,
        NOTIFICATION_TOKEN
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun getBoolean(key: Key, default: Boolean): Boolean =
        sharedPreferences.getBoolean(key.name, default)

    fun getString(key: Key, default: String?): String? =
        sharedPreferences.getString(key.name, default)

    /**
     * Stores a Boolean or a String; any other type is refused.
     */
    fun put(key: Key, value: Any) {
        val editor = sharedPreferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key.name, value)
            is String -> editor.putString(key.name, value)
            else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass}")
        }
        // apply returns at once and writes to disk in the background, and a read made right after
        // it already sees the new value.
        editor.apply()
    }

    companion object {
        @Volatile
        private var instance: PreferenceManager? = null

        fun getInstance(context: Context): PreferenceManager =
            instance ?: synchronized(this) {
                // The second null check, made inside the lock, stops two threads that both saw
                // null from building two instances; applicationContext keeps an Activity from
                // being held.
                instance ?: PreferenceManager(context.applicationContext).also { instance = it }
            }
    }
}
