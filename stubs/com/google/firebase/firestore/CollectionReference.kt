/*
 * Stand-in for the Cloud Firestore SDK's collection; see FirebaseFirestore. Each get() reads the
 * collection's file off the calling thread; a missing or unreadable file fails the Task.
 */

package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.asTask
import java.io.File

class CollectionReference(private val path: String) {

    fun get(): Task<QuerySnapshot> = CoroutineScope(Dispatchers.IO).async {
        val dir = System.getProperty(FirebaseFirestore.DIR_PROPERTY, FirebaseFirestore.DEFAULT_DIR)
        // Gson reads JSON objects as maps and arrays as ArrayLists.
        val documents: List<Map<String, Any>> =
            Gson().fromJson(File(dir, "$path.json").readText(), documentsType)
        QuerySnapshot(documents.map { QueryDocumentSnapshot(it) })
    }.asTask()

    private companion object {
        val documentsType = object : TypeToken<List<Map<String, Any>>>() {}.type
    }
}
