/*
 * Checks UserRepository's user creation and uid availability against the test backend. Results are
 * read from the LiveData the repository returns or exposes. A random uid makes the first check
 * start from a uid nobody holds, and data.newUser supplies a taken uid by going around the
 * repository.
 */
package com.talrevio.plant_identification.data

import com.talrevio.plant_identification.database.entities.User
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** UserRepository against the replacement backend: creating a user and checking its availability. */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {

    private val data = DataLayer()
    private val repo = data.userRepository()

    @After
    fun tearDown() = data.close()

    @Test
    fun aCreatedUserBecomesAvailable() {
        val uid = "uid-" + UUID.randomUUID()
        // available is false for an unused uid and true once a user holds it, so it reports
        // whether the uid is already registered.
        assertFalse(repo.checkUserAvailability(uid).await("the first check") { it != null }!!.available)

        val created = repo.createUser(User(name = "Ivy Stone", uid = uid, email = "ivy@mail.example"))
            .await("the user") { it != null }!!

        assertNotNull(created.userId)
        assertEquals(listOf("Ivy Stone", uid), listOf(created.name, created.uid))
        assertTrue(repo.checkUserAvailability(uid).await("the second check") { it != null }!!.available)
    }

    @Test
    fun creatingATakenUidArrivesAsAnApiException() {
        val taken = data.newUser("First Comer").uid

        // The returned LiveData is ignored. The refusal is read from apiExceptionMutableLiveData
        // instead.
        repo.createUser(User(name = "Late Comer", uid = taken))

        val failure = repo.apiExceptionMutableLiveData.await("the exception") { it != null }!!
        assertEquals("CREATE_USER", failure.apiName)
        assertTrue(failure.errorMessage, failure.errorMessage!!.contains("already exists"))
    }
}
