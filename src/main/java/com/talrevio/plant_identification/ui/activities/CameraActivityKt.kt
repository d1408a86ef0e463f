package com.talrevio.plant_identification.ui.activities
