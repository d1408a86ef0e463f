/*
 * Lets the user pick a language from a list supplied by LanguageViewModel, saves the choice in the
 * "MyPrefs" shared preferences, and starts loading a translation model for it. The view model's
 * LiveData builds the adapter, and the adapter's click callback stores the tapped name in
 * `language`. The confirm button then saves that name, marks it in the view model, starts the
 * model download in lifecycleScope, and leaves the screen. APP_FIRST_TIME_OPEN decides how the
 * screen behaves. On first run the back button is hidden, back presses are blocked, and confirm
 * clears the flag and opens MainActivity. On later visits confirm restarts the app at
 * SplashActivity with a cleared task.
 */
package com.talrevio.plant_identification.ui.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.ModelLanguage
import com.talrevio.plant_identification.databinding.ActivitySelectLanguageBinding
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.adapters.LanguagesRvAdapter
import com.talrevio.plant_identification.ui.viewModels.LanguageViewModel
import com.talrevio.plant_identification.utils.Language
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectLanguageActivity : Hilt_SelectLanguageActivity() {
    private val binding by lazy { ActivitySelectLanguageBinding.inflate(layoutInflater) }
    private var isSelectLanguage = false
    private val viewModel: LanguageViewModel by viewModels()
    /**
     * Holds the chosen language name. It starts as "English", is replaced from preferences in
     * initListener and by each adapter click, and is the value the confirm button saves.
     */
    private var language: String = "English"
    /**
     * Assigned only when itemList emits. The confirm handler calls notifyDataSetChanged on it, so
     * the list must have arrived before confirm is tapped.
     */
    private lateinit var adapter: LanguagesRvAdapter
    private var setDataOnce: Boolean = true
    private var oldPos = 0
    private var newPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView. Because binding is lazy, the layout is only inflated when
        // setContentView first reads it, after setLanguage has run on the base context.
        Language().setLanguage(baseContext)
        setContentView(binding.root)

        // Must run before initRv, so that `language` holds the stored value until the user taps a
        // list item.
        initListener()

        initRv()
    }

    private fun initListener() {
        //Initializing language using shared prefs.

        val sharedPref = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // Reads the stored name and falls back to "English" when the key is absent. The
        // ?.toString() call always produces a non-null String.
        language = sharedPref?.getString("SELECTED_LANGUAGE", "English").toString()

        // The flag defaults to true, so a missing flag counts as a first run and the back button
        // stays hidden.
        if (MyApplication.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.APP_FIRST_TIME_OPEN, true)) {
            binding.backBtn.visibility =View.GONE
        }else{
            binding.backBtn.visibility =View.VISIBLE
            binding.backBtn.setOnClickListener {
                // Goes through the onBackPressed override below, which lets the press through
                // because the flag is false in this branch.
                onBackPressed()
            }
        }
    }

    private fun initRv() {
        val sharedPref = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val editor = sharedPref?.edit()
        val name = sharedPref?.getString("SELECTED_LANGUAGE", "English")

        binding.languageRv.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Each emission replaces the adapter with a new one built from the full list. The lambda
        // receives the tapped ModelLanguage.
        viewModel.itemList.observe(this, Observer { itemList ->
            adapter = LanguagesRvAdapter(this, itemList) {
                isSelectLanguage = true
                language = it.language
            }
            binding.languageRv.adapter = adapter
            adapter.notifyDataSetChanged()
        })

        binding.confirmButton.setOnClickListener {
            // The editor is created once in initRv and reused on every tap. apply() writes to disk
            // in the background.
            editor?.putString("SELECTED_LANGUAGE", language)
            editor?.apply()
            viewModel.updateItemStatusByName(language , true)



            // Initialize translation manager for the target language
            val translationManager = MLKitTranslationManager(this, "en", targetLanguage(this))

            // Preload the target language model
            lifecycleScope.launch {
                // checkAndDownloadModel suspends inside lifecycleScope. Its result is only logged,
                // and the navigation below does not wait for it.
                val modelReady = translationManager.checkAndDownloadModel()
                if (modelReady) {
                    Log.d("LANGUAGE_MODEL", "initRv: MODEL_DOWNLOADING")

                } else {
                    Log.d("LANGUAGE_MODEL", "initRv: MODEL_DOWNLOAD_FAIL")

                }
            }


            adapter.notifyDataSetChanged()
            if (MyApplication.mInstance.preferenceManager
                    .getBoolean(PreferenceManager.Key.APP_FIRST_TIME_OPEN, true)
            ) {
                // Clearing the flag here means the next launch skips this screen from
                // SplashActivity, and later visits show the back button.
                MyApplication.mInstance.preferenceManager.put(
                    PreferenceManager.Key.APP_FIRST_TIME_OPEN,
                    false
                )
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                // Finishing removes this screen, so pressing back in MainActivity does not return
                // here.
                finish()
            }else{
                restartApp()

            }
        }
    }

    private fun restartApp() {
        val intent =
            Intent(applicationContext, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so the
        // whole stack is rebuilt starting from SplashActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun isDarkModeEnabled(): Boolean {
        // Masking uiMode keeps only the night bits. Only UI_MODE_NIGHT_YES returns true, and
        // undefined or unknown values count as light mode.
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return when (nightMode) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }
    }

    override fun onBackPressed() {
        // While the first-run flag is still true (its default), back only shows a toast, so the
        // user cannot leave without confirming a language.
        if (MyApplication.mInstance.preferenceManager
                .getBoolean(PreferenceManager.Key.APP_FIRST_TIME_OPEN, true)) {
            Toast.makeText(this, "Please Select a Language...", Toast.LENGTH_SHORT).show()
        }
        else{
            super.onBackPressed()
        }
    }

    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // startActivities places the last intent on top with the first one beneath it.
        // IS_APP_PREMIUM (default false) decides whether MainActivity or PremiumActivity is on
        // top.
        val homeActivity = if (MyApplication.mInstance.preferenceManager
                .getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)
        ) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, PremiumActivity::class.java)
        }
        startActivities(arrayOf(intent, homeActivity))
        finish()
    }

    private fun arrayListOfLanguages(): List<ModelLanguage> {
        // A fixed list in which English is the only entry created with true.
        return listOf(
            ModelLanguage(
                R.drawable.english,
                "English", true
            ),
            ModelLanguage(R.drawable.urdu, "Urdu", false),
            ModelLanguage(R.drawable.arabic, "Arabic", false),
            ModelLanguage(R.drawable.spanish, "Spanish", false),
            ModelLanguage(R.drawable.brazil, "Brazil", false),
            ModelLanguage(R.drawable.hindi, "Hindi", false),
            ModelLanguage(R.drawable.indonesian, "Indonesian", false),
            ModelLanguage(R.drawable.thai, "Thai", false),
            ModelLanguage(R.drawable.italian, "Italian", false),
            ModelLanguage(R.drawable.romanian, "Romanian", false),
            ModelLanguage(R.drawable.french, "French", false),
            ModelLanguage(R.drawable.russian, "Russian", false),
            ModelLanguage(R.drawable.vietebanies, "Vietnamese", false),
            ModelLanguage(R.drawable.german, "German", false),
            ModelLanguage(R.drawable.turkish, "Turkish", false),
            ModelLanguage(R.drawable.japanese, "Japanese", false),
            ModelLanguage(R.drawable.dutch, "Dutch", false),
            ModelLanguage(R.drawable.danish, "Danish", false),
            ModelLanguage(R.drawable.finnish, "Finnish", false),
            ModelLanguage(R.drawable.irish, "Irish", false),
            ModelLanguage(R.drawable.norwegian, "Norwegian", false),
            ModelLanguage(R.drawable.swedish, "Swedish", false),
            ModelLanguage(R.drawable.welsh, "Welsh", false),
            ModelLanguage(R.drawable.malay, "Malay", false),
            ModelLanguage(R.drawable.bangali, "Bengali", false),
            ModelLanguage(R.drawable.hebrew, "Hebrew", false),
            ModelLanguage(R.drawable.luxemburg, "Luxembourg", false),
        )
    }

}
