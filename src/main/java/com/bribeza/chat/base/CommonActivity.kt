package com.bribeza.chat.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Parent of the chat module's screens.
 */
open class CommonActivity : AppCompatActivity()
