package com.talrevio.plant_identification

import server.BackendServer

/**
 * One replacement backend per test JVM, on a free loopback port. The app's MyModule reads the base
 * URLs from these system properties before the shipped assets/server.properties.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("social.base.url", it.baseUrl)
            System.setProperty("pixabay.base.url", it.pixabayBaseUrl)
        }
    }

    /** Starts the server (once) and returns it. */
    fun start(): BackendServer = server
}
