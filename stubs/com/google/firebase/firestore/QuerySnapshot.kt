/*
 * Stand-in for the Cloud Firestore SDK's query result; see FirebaseFirestore.
 */

package com.google.firebase.firestore

class QuerySnapshot(private val documents: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {

    override fun iterator() = documents.iterator()
}
