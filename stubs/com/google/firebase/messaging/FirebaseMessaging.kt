// Stand-in for com.google.firebase.messaging.FirebaseMessaging (its token comes from Google's
// servers, which are not reachable). The registration token is made locally, one per process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    /**
     * A new random token each time the process starts, and no server has registered it, so no push
     * message can reach it, while Firebase's token lasts across launches.
     */
    private val localToken: String = UUID.randomUUID().toString()

    val token: Task<String>
        get() = Tasks.forResult(localToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
