/*
 * Stores and reads boolean flags in the application context's "myprefs" preferences, a different
 * file from the "MyPrefs" one read by Language. Each setter and each getter pair behaves
 * identically, and a missing key reads as false.
 */
package com.talrevio.plant_identification.utils

import android.content.Context
import android.content.SharedPreferences

class SavePref(context: Context) {

    private val sharedPref: SharedPreferences

    /**
     * Created once in init and reused for every write, and apply commits each write in the
     * background.
     */
    private val editor: SharedPreferences.Editor

    fun setRateUsPref(key: String , value: Boolean){
        editor.putBoolean(key,value)
        editor.apply()
    }

    fun setRateUs(key: String , value: Boolean){
        editor.putBoolean(key,value)
        editor.apply()
    }

    fun getRateUsPref(key: String) : Boolean? {
        return sharedPref.getBoolean(key,false)
    }

    fun getRateUs(key: String) : Boolean? {
        return sharedPref.getBoolean(key,false)
    }

    init {
        sharedPref= context.applicationContext.getSharedPreferences("myprefs",Context.MODE_PRIVATE)
        editor = sharedPref.edit()
    }
}
