package com.talrevio.plant_identification.ui.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * Common superclass of the profile and language screens.
 */
abstract class BaseActivity : AppCompatActivity()
