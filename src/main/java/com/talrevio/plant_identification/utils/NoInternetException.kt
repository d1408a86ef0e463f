/*
 * An IOException subtype, so OkHttp treats it as an I/O failure.
 */
package com.talrevio.plant_identification.utils

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
