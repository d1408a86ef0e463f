/*
 * Checks FollowRepository end to end. Two fresh users are created on the backend and one follows
 * the other through the repository. The test waits on the repository's LiveData until the counts,
 * both name lists and the single follow status show it. It then unfollows and waits for the counts
 * to drop to 0 and the status to become null.
 */
package com.talrevio.plant_identification.data

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** FollowRepository against the replacement backend, through the local tables it fills. */
@RunWith(RobolectricTestRunner::class)
class FollowRepositoryTest {

    private val data = DataLayer()
    private val repo = data.followRepository()

    @After
    fun tearDown() = data.close()

    @Test
    fun followingAndUnfollowingChangeTheListsCountsAndStatus() {
        val follower = data.newUser("Holly Follower").userId!!
        val followed = data.newUser("Oak Followed").userId!!

        // follow takes the followed user's id first and the follower's second. Swapping them would
        // flip which list each user shows up in.
        runBlocking { repo.follow(followed, follower) }
        repo.getTotalFollowers(followed).await("one follower") { it == 1 }
        repo.getTotalFollowings(follower).await("one following") { it == 1 }
        assertEquals(listOf("Holly Follower"), repo.getFollowersByUserId(followed).await("the followers") { it != null }!!.map { it.name })
        assertEquals(listOf("Oak Followed"), repo.getFollowingsByUserId(follower).await("the followings") { it != null }!!.map { it.name })
        repo.getSingleUserFollowStatus(followed, follower).await("following") { it?.userId == followed }

        runBlocking { repo.unFollow(followed, follower) }
        repo.getTotalFollowers(followed).await("no follower") { it == 0 }
        repo.getTotalFollowings(follower).await("no following") { it == 0 }
        repo.getSingleUserFollowStatus(followed, follower).await("not following") { it == null }
    }
}
