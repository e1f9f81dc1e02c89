package com.torlavia.stockplus.ui.post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.social.PostEntity
import o.Comment
import data.PostRepository
import data.RepresentativeRepository
import kotlinx.coroutines.launch

internal class PostDetailViewModel(
    private val postRepository: PostRepository,
    private val repository: RepresentativeRepository,
) : ViewModel() {

    val _indexLiveData = MutableLiveData<Boolean>()

    var currentPost: PostEntity? = null

    /** Sends the post id and text to the post repository in the view model scope. */
    fun reportPost(postId: Long, reason: String) {
        // Launched in viewModelScope, the report is cancelled if the view model is cleared first.
        viewModelScope.launch {
            postRepository.reportPost(postId, reason)
        }
    }

    /** Requests representative info for the post; the fixed value 21 is passed on to the repository. */
    suspend fun fetchRepresentative(postId: Long, representativeInfo: Comment.RepresentativeInfo?) =
        repository.fetchRepresentative(postId, representativeInfo?.representativeId, 21)

    /** Checks the current post and publishes the result; does nothing while there is no post. */
    fun confirmEvent() {
        viewModelScope.launch {
            // currentPost is read once when the coroutine runs, not when confirmEvent is called,
            // so a post set or cleared in between is what gets checked.
            val item = currentPost ?: return@launch

            val result = postRepository.checkPost(item)
            // postValue is used because the result arrives from a coroutine; several quick results
            // may collapse so observers see only the latest.
            _indexLiveData.postValue(result)
        }
    }
}
