package com.beldezo.app.security.applocker.util.helper.file

import android.content.Context
import java.io.File
import javax.inject.Inject

/**
 * Only the intruders directory is created. Names are unique only to the millisecond.
 */
class FileManager @Inject constructor(private val context: Context) {

    /** A new file for an intruder's photo, in the app's own files. */
    fun createIntruderPictureFile(): File =
        File(context.filesDir, "intruders").apply { mkdirs() }.let { File(it, "IMG_${System.currentTimeMillis()}.jpg") }
}
