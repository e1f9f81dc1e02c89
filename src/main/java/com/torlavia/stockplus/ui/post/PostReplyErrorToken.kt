/*
 * Gson type token for SocialErrorEntity<PostReplyError>, keeping the generic argument for parsing.
 */
package com.torlavia.stockplus.ui.post

import com.torlavia.stockplus.network.entities.social.PostReplyError
import com.torlavia.stockplus.network.entities.social.SocialErrorEntity
import com.google.gson.reflect.TypeToken

class PostReplyErrorToken : TypeToken<SocialErrorEntity<PostReplyError>>()
