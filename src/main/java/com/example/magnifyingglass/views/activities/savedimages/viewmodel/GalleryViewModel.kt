/*
 * Reads, deletes and clears the app's saved images in a MagnifyingGlass folder under the
 * app-specific external files directory. getAllSavedImages lists that folder into the shared list
 * f, newest file first, and reports through a callback whether anything was found. The two delete
 * methods remove one path or the whole folder.
 */
package com.example.magnifyingglass.views.activities.savedimages.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import java.io.File

class GalleryViewModel : ViewModel() {
    /**
     * Last listing of the folder, sorted by modification time, newest first.
     */
    var listFile = arrayOf<File>()
    var f = arrayListOf<String>()

    /**
     * The same list f is returned on every call, so a caller holding the reference sees it cleared
     * and refilled by the next call.
     */
    fun getAllSavedImages(context: Context, callbackCheckEmpty:(check:Boolean)->Unit):ArrayList<String> {
        val directory: File
        // Each call lists the folder afresh, so paths of an earlier call are dropped first.
        f.clear()

        // If getExternalFilesDir returns null, the string template yields a path starting with
        // "null", isDirectory is false, and the empty callback fires.
        val path = context.getExternalFilesDir(null)?.absolutePath + File.separator + "MagnifyingGlass" + File.separator
        directory = File(path)
        if (directory.isDirectory) {
            // Getting list of file paths, newest first
            if (directory.listFiles() != null) {
                listFile = directory.listFiles()!!
                if (listFile.size > 1) {
                    listFile.sortByDescending { it.lastModified() }
                }
            }
            if (listFile.isEmpty()) {
                callbackCheckEmpty(true)
            }
            else{
                callbackCheckEmpty(false)
                // Copying paths into the result list
                for (i in listFile.indices) {
                    f.add(listFile[i].absolutePath)
                }

            }
        } else {
            callbackCheckEmpty(true)
        }
        return f
    }



    fun deleteFileFromFolder(path: String) {
        val imgFile = File(path)
        imgFile.delete()
    }
     fun deleteFolder(context: Context){
         val path = context.getExternalFilesDir(null)?.absolutePath + File.separator + "MagnifyingGlass" + File.separator
         val directory = File(path)
         directory.deleteRecursively()
    }
}
