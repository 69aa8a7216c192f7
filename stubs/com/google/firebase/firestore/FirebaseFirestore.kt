/*
 * Stand-in for the Cloud Firestore SDK, which is not served here. A collection is read from
 * `<dir>/<name>.json`, a JSON array of documents, where dir is the system property
 * `stubs.firestore.dir` (default `stubs/data/firestore`).
 */

package com.google.firebase.firestore

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    companion object {
        const val DIR_PROPERTY = "stubs.firestore.dir"
        const val DEFAULT_DIR = "stubs/data/firestore"

        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
