/*
 * Checks CommentsLikesRepository against the test backend through the LiveData it serves from the
 * local tables. A fresh DataLayer per test supplies the repository, the api, the seeded users and
 * a post; JUnit creates a new instance for each test method, so the fields are rebuilt every time
 * and tearDown closes them. Each await polls a LiveData until its condition holds and returns that
 * value.
 */
package com.talrevio.plant_identification.data

import com.talrevio.plant_identification.network.models.CommentRequestModel
import com.talrevio.plant_identification.utils.Status
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CommentsLikesRepository against the replacement backend, through the local tables it fills. */
@RunWith(RobolectricTestRunner::class)
class CommentsLikesRepositoryTest {

    private val data = DataLayer()
    private val repo = data.commentsLikesRepository()
    private val author = data.newUser("Rosa Author")
    private val postId = data.newPost(author, "Climbing rose")

    @After
    fun tearDown() = data.close()

    @Test
    fun commentsAreAddedListedAndDeleted() {
        val reader = data.newUser("Reed Reader")
        runBlocking { repo.addComment(CommentRequestModel(postId, reader.userId, "Lovely buds"), author.userId!!) }
        // The listed comment carries its writer's name, not only the user id.
        val first = repo.getCommentsOfPost(postId)!!.await("the added comment") { it?.size == 1 }!!.single()
        assertEquals(listOf("Lovely buds", "Reed Reader"), listOf(first.commentStr, first.userName))

        runBlocking {
            // A comment added straight through the api reaches the local tables only after
            // fetchPostComments, which is what brings the count to 2.
            data.api.addComment(CommentRequestModel(postId, author.userId, "Thanks"), author.userId!!)
            repo.fetchPostComments(postId)
        }
        repo.getTotalNoOfComments(postId).await("two comments") { it == 2 }

        runBlocking { repo.deleteComment(first.commentId!!) }
        // A successful deletion arrives on deleteCommentResponseResource with 1 as its data.
        assertEquals(1, repo.deleteCommentResponseResource.await("the deletion") { it?.status == Status.SUCCESS }!!.data)
        assertEquals(listOf("Thanks"), repo.getCommentsOfPost(postId)!!.await("one left") { it?.size == 1 }!!.map { it.commentStr })
    }

    @Test
    fun deletingAMissingCommentArrivesAsAnError() {
        // No comment has the id Int.MAX_VALUE, so the server refuses the deletion and the
        // repository reports the error message.
        runBlocking { repo.deleteComment(Int.MAX_VALUE) }
        assertEquals(
            "could not delete comment. try again",
            repo.deleteCommentResponseResource.await("the error") { it?.status == Status.ERROR }!!.message
        )
    }

    @Test
    fun likesChangeTheStatusAndTheCount() {
        val fan = data.newUser("Fan One").userId!!
        val other = data.newUser("Fan Two").userId!!
        runBlocking { repo.like(postId, fan); repo.like(postId, other) }
        repo.getTotalNoOfLikes(postId).await("two likes") { it == 2 }
        // The like status for a user is that user's like row, or null once it is removed.
        assertEquals(fan, repo.getLikeStatus(postId, fan)!!.await("the fan's like") { it != null }!!.userId)

        runBlocking { repo.unlike(postId, fan) }
        repo.getTotalNoOfLikes(postId).await("one like") { it == 1 }
        repo.getLikeStatus(postId, fan)!!.await("no like of the fan") { it == null }
        // After the unlike, only the other fan's like remains, listed by user name.
        assertEquals(listOf("Fan Two"), repo.getPostLikes(postId)!!.await("the likes") { it != null }!!.map { it.userName })
    }
}
