/*
 * Takes one photo with the front camera through the legacy Camera API and reports the outcome as
 * LiveData. It emits Taken with the file once the JPEG bytes are written, or Error with the
 * exception. Nothing happens until takePicture is called, and a successful result arrives later
 * from the camera callback.
 */
package com.beldezo.app.security.applocker.ui.intruders.camera

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import java.io.File

/**
 * The two outcomes an observer can receive.
 */
sealed class FrontPictureState {
    data class Taken(val file: File) : FrontPictureState()
    data class Error(val error: Throwable) : FrontPictureState()
}

/** Takes one photo with the front camera into [file]. */
class FrontPictureLiveData(private val application: Application, private val file: File) : LiveData<FrontPictureState>() {

    fun takePicture() {
        try {
            // check throws IllegalStateException when the CAMERA permission is missing, and the
            // outer catch turns that into Error.
            check(ContextCompat.checkSelfPermission(application, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) { "no camera permission" }
            val info = Camera.CameraInfo()
            // first throws when no camera is front-facing, and that also ends as Error.
            val cameraId = (0 until Camera.getNumberOfCameras())
                .first { Camera.getCameraInfo(it, info); info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT }
            val camera = Camera.open(cameraId)
            camera.setPreviewTexture(SurfaceTexture(0))
            // takePicture works only while a preview runs, so the preview is started on an
            // offscreen texture.
            camera.startPreview()
            camera.takePicture(null, null) { data, _ ->
                camera.release()
                // A failed write becomes Error instead of escaping the camera callback.
                value = try {
                    file.writeBytes(data)
                    FrontPictureState.Taken(file)
                } catch (e: Exception) {
                    FrontPictureState.Error(e)
                }
            }
        } catch (e: Exception) {
            value = FrontPictureState.Error(e)
        }
    }
}
