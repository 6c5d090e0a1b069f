package com.zenreria.zdzq.entity

/** An emoji template: a picture URL that Glide can load. */
class EmojiTemp(val url: String)
