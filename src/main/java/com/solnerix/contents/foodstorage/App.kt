/*
 * Initializes CoreApp first, then creates the CrispyAppManager held in a field that tests read
 * from the application instance.
 */
package com.solnerix.contents.foodstorage

import android.app.Application
import firebasecore.CoreApp
import unnamed.CrispyAppManager

/**
 * The application: sets up the default Firebase app and the app-open ad manager.
 */
class App : Application() {
    lateinit var crispyAppManager: CrispyAppManager

    override fun onCreate() {
        super.onCreate()
        CoreApp.initialize(this)
        crispyAppManager = CrispyAppManager(this)
    }
}
