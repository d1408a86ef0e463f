/*
 * A thin ViewModel that hands user account calls straight to UserRepository. Only getAllUsers
 * starts background work itself, on the IO dispatcher in viewModelScope.
 */
package com.talrevio.plant_identification.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.ui.repositories.UserRepository
import com.talrevio.plant_identification.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    fun checkUserAvailability(uid: String) =
        userRepository.checkUserAvailability(uid)

    fun createUser(user: User) = userRepository.createUser(user)

    fun getExceptionLiveMessage() =
        userRepository.apiExceptionMutableLiveData

    fun insertUser(user: User) = userRepository.insertUser(user)



    fun getUserByUID() =
        userRepository.getUserByUID()




    fun getCurrentUser() = userRepository.currentUser

    /**
     * Each call starts a new fetch and returns allUsers at once, before that fetch ends. Observers
     * therefore get the Resource result only when the repository posts it, and repeated calls
     * start repeated fetches.
     */
    fun getAllUsers(): LiveData<Resource<List<User>>> {
        viewModelScope.launch(Dispatchers.IO) { userRepository.fetchAllUsers() }
        return userRepository.allUsers
    }

    fun getNotificationToken() = userRepository.getNotificationToken()



}
