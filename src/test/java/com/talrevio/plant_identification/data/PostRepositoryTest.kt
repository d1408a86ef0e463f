/*
 * Drives PostRepository against the test backend through a DataLayer built for each test instance.
 * Users and posts are seeded straight through the service, then the repository's fetch, upload,
 * create, report and delete calls run. Each result is read back from the LiveData the repository
 * exposes, waiting with await for a status or a page number. Some results are cross-checked by
 * calling the service or a plain OkHttpClient directly. Random UUID suffixes on category names
 * keep the category queries apart from posts other tests have left on the backend.
 */
package com.talrevio.plant_identification.data

import com.talrevio.plant_identification.network.models.CreatePostModel
import com.talrevio.plant_identification.utils.ImageUploadingStatus
import com.talrevio.plant_identification.utils.Status
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PostRepository against the replacement backend: feed, a user's posts, creating, reporting, deleting. */
@RunWith(RobolectricTestRunner::class)
class PostRepositoryTest {

    private val data = DataLayer()
    private val repo = data.postRepository()

    @After
    fun tearDown() = data.close()

    @Test
    fun theFeedComesInPagesOfTwentyNewestFirstAndByCategory() {
        val author = data.newUser("Fern Author")
        val category = "Ferns-" + UUID.randomUUID()
        // Posts are created from Frond 1 to Frond 21, so newest first the feed starts at Frond 21,
        // and a page of 20 leaves only Frond 1 for page 2.
        val titles = (1..21).map { "Frond $it".also { title -> data.newPost(author, title, category) } }

        runBlocking { repo.fetchPosts(1) }
        val first = repo.getPosts().await("page 1") { it?.data?.pageNumber == 1 }!!.data!!
        assertEquals(titles.reversed().take(20), first.posts.map { it.title })
        runBlocking { repo.fetchPosts(2) }
        assertEquals("Frond 1", repo.getPosts().await("page 2") { it?.data?.pageNumber == 2 }!!.data!!.posts.first().title)

        // A post in another fresh category, which the category query below must leave out.
        data.newPost(author, "Birch", "Trees-" + UUID.randomUUID())
        runBlocking { repo.fetchPostsByCategory(1, category) }
        val byCategory = repo.getPostsByCategory().await("the category") { it?.data?.pageNumber == 1 }!!.data!!
        assertEquals(titles.reversed().take(20), byCategory.posts.map { it.title })
        // 21 records at 20 per page give 2 pages.
        assertEquals(21, byCategory.totalRecords)
        assertEquals(2, byCategory.totalPages)

        runBlocking { repo.fetchPostsByCategory(1, "Empty-" + UUID.randomUUID()) }
        // For a category with no posts the resource is SUCCESS with null data, not an empty page.
        val empty = repo.getPostsByCategory().await("an empty category") { it?.status == Status.SUCCESS && it.data == null }
        assertNull(empty!!.data)
    }

    @Test
    fun aFeedPageTheServerRefusesArrivesAsAnError() {
        // The server refuses page 0, and the error message carries the HTTP status 400.
        runBlocking { repo.fetchPosts(0) }
        val answer = repo.getPosts().await("the error") { it?.status == Status.ERROR }!!
        assertTrue(answer.message, answer.message!!.contains("400"))
    }

    @Test
    fun aUsersPostsAreFetchedIntoTheLocalTableNewestFirst() {
        val author = data.newUser("Aloe Grower")
        data.newPost(author, "Aloe")
        data.newPost(author, "Agave")
        data.newPost(data.newUser("Someone Else"), "Cactus")

        // fetchUserPosts stores the fetched posts in the local table and reports through
        // getApiCallStatus. getPosts(userId) then reads that table.
        runBlocking { repo.fetchUserPosts(author.userId!!) }

        repo.getApiCallStatus().await("the fetch") { it?.status == Status.SUCCESS }
        val local = repo.getPosts(author.userId!!).await("the local posts") { it?.size == 2 }!!
        // Agave was created after Aloe, so newest first it leads, and the other user's Cactus is
        // left out.
        assertEquals(listOf("Agave", "Aloe"), local.map { it.title })
    }

    @Test
    fun anUnknownUsersPostsArriveAsAnError() {
        // Int.MAX_VALUE serves as a user id that no test creates.
        runBlocking { repo.fetchUserPosts(Int.MAX_VALUE) }
        repo.getApiCallStatus().await("the error") { it?.status == Status.ERROR }
    }

    @Test
    fun aPostIsCreatedWithItsUploadedImage() {
        val author = data.newUser("Monstera Fan")
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 1, 2, 3)
        val file = File(data.app.cacheDir, "leaf.png").apply { writeBytes(bytes) }

        runBlocking { repo.uploadPostImage(file) }
        repo.getImageUploadingStatus().await("the upload") { it == ImageUploadingStatus.UPLOADED_SUCCESSFULLY }
        val url = repo.getImagePath().await("the image path") { it != null }!!
        // Downloading the returned URL with a bare OkHttpClient and comparing bytes shows the
        // backend kept the file unchanged.
        assertArrayEquals(bytes, OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes())

        // createPost returns LiveData instead of suspending, so its result is awaited rather than
        // run in runBlocking.
        val created = repo.createPost(author.userId, CreatePostModel().apply {
            title = "Monstera"
            category = "Indoor"
            imageUrl = url
        }).await("the post") { it != null }!!
        val stored = runBlocking { data.api.getPostByPostId(created.postId) }
        assertEquals(listOf("Monstera", url, author.userId), listOf(stored.title, stored.imageUrl, stored.userId))
    }

    @Test
    fun aRefusedUploadOrPostIsReported() {
        // An empty file is what makes this upload fail.
        val file = File(data.app.cacheDir, "empty.png").apply { writeBytes(ByteArray(0)) }
        runBlocking { repo.uploadPostImage(file) }
        repo.getImageUploadingStatus().await("the failure") { it == ImageUploadingStatus.FAILED_UPLOADING }

        // A CreatePostModel with no fields set is refused, and the failure arrives on
        // apiExceptionLiveData tagged CREATE_POST.
        repo.createPost(data.newUser("No Title").userId, CreatePostModel())
        val failure = repo.apiExceptionLiveData.await("the exception") { it != null }!!
        assertEquals("CREATE_POST", failure.apiName)
    }

    @Test
    fun aPostIsReportedAndDeletedOnTheServerAndLocally() {
        val author = data.newUser("Short Lived")
        val postId = data.newPost(author, "Wilted")
        // The post is first copied into the local table so the deletion can be seen removing it
        // there too.
        runBlocking { repo.insertPostLocally(data.api.getPostByPostId(postId)) }

        runBlocking { repo.reportPost(postId) }
        // Report and delete both carry 1 as their data on success.
        assertEquals(1, repo.getReportPostResourceStatus().await("the report") { it?.status == Status.SUCCESS }!!.data)
        runBlocking { repo.deletePost(postId) }
        assertEquals(1, repo.getDeletePostResponseResource().await("the deletion") { it?.status == Status.SUCCESS }!!.data)

        repo.getPosts(author.userId!!).await("the local copy gone") { it?.isEmpty() == true }
        // Asking the service directly confirms the post is gone from the server as well.
        runBlocking { data.api.getPostsByUserId(author.userId!!) }.let { assertEquals(0, it.totalRecords) }
    }

    @Test
    fun reportingOrDeletingAMissingPostArrivesAsAnError() {
        // Failures arrive with fixed messages, not the server's text.
        runBlocking { repo.reportPost(Int.MAX_VALUE) }
        assertEquals(
            "could not report. try again",
            repo.getReportPostResourceStatus().await("the report error") { it?.status == Status.ERROR }!!.message
        )
        runBlocking { repo.deletePost(Int.MAX_VALUE) }
        assertEquals(
            "could not delete post. try again",
            repo.getDeletePostResponseResource().await("the deletion error") { it?.status == Status.ERROR }!!.message
        )
    }
}
