/*
 * Plain data holder pairing an API name with an error message; it is not a Throwable.
 */
package com.talrevio.plant_identification.utils

class ApiException() {

    var apiName: String? = null
    var errorMessage: String? = null

    constructor(apiName: String?, errorMessage: String?) : this() {
        this.apiName = apiName
        this.errorMessage = errorMessage
    }
}
