/*
 * Abstract Room database type that declares no entities or DAOs itself.
 */
package com.lorrelix.checklist.comment.data.db

import androidx.room.RoomDatabase

abstract class CommentDb : RoomDatabase()
