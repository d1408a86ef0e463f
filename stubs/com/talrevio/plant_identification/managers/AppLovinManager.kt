// Stand-in for the project's AppLovinManager (AppLovin ads SDK). Ads are a service that is not
// rebuilt here; the app only injects this class and calls none of its members.
package com.talrevio.plant_identification.managers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLovinManager @Inject constructor()
