/*
 * Stand-in for the Cloud Firestore SDK's document; see FirebaseFirestore.
 */

package com.google.firebase.firestore

class QueryDocumentSnapshot(val data: Map<String, Any>)
