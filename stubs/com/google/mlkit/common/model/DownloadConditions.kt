// Stand-in for com.google.mlkit.common.model.DownloadConditions (ML Kit is not served). Nothing is
// downloaded here; the conditions are only carried.
package com.google.mlkit.common.model

class DownloadConditions private constructor(internal val isWifiRequired: Boolean) {
    class Builder {
        private var wifiRequired = false

        fun requireWifi(): Builder = apply { wifiRequired = true }

        fun build(): DownloadConditions = DownloadConditions(wifiRequired)
    }
}
