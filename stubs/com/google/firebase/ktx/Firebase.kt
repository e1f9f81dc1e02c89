// Stand-in for Firebase common-ktx (not served): the receiver object that the
// Firebase.crashlytics / .performance / .messaging extensions hang on.
package com.google.firebase.ktx

object Firebase
