/*
 * Picks the first admin screen from a stored admin token and manages the lifetime of LoginService.
 * onCreate copies the token from Prefs into API for other code to read, then shows
 * GettingStartedFragment when the token is empty or MyAppsFragment otherwise. startService
 * launches LoginService as a foreground service, and onDestroy stops it unless the activity is
 * only being recreated.
 */
package app.torrino.android.ui.activities

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.torrino.android.R
import app.torrino.android.databinding.ActivityAuthBinding
import app.torrino.android.network.API
import app.torrino.android.services.LoginService
import app.torrino.android.ui.fragments.GettingStartedFragment
import app.torrino.android.ui.fragments.MyAppsFragment
import app.torrino.android.utililty.Prefs

/**
 * Authentication activity for the admin.
 */
class AuthActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_auth)
        val adminToken = Prefs.getString(this, "admin_token")
        // The token is copied before the restore check, so a recreated activity also sets it.
        API.AMSAdminToken = adminToken
        // A recreated activity keeps the screen the fragment manager restored.
        if (savedInstanceState != null) return
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (adminToken.isEmpty()) fragmentTransaction.add(R.id.container, GettingStartedFragment())
        else fragmentTransaction.replace(R.id.container, MyAppsFragment())
        fragmentTransaction.commit()
    }

    fun startService() {
        val serviceIntent = Intent(this, LoginService::class.java)
        // A service started this way must call startForeground soon after starting, or the system
        // stops it with an error.
        startForegroundService(serviceIntent)
    }

    /**
     * Stops LoginService when this activity is destroyed, so the foreground service does not
     * outlive the screen that started it; a recreation for a configuration change keeps it.
     */
    override fun onDestroy() {
        val serviceIntent = Intent(this, LoginService::class.java)
        // Checking isChangingConfigurations keeps the service alive through a rotation, when this
        // activity is destroyed and immediately recreated.
        if (!isChangingConfigurations && isMyServiceRunning(LoginService::class.java)) {
            stopService(serviceIntent)
        }
        super.onDestroy()
    }

    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Up to Int.MAX_VALUE entries are requested and a match on the class name alone is enough;
        // on recent Android versions the list holds only this app's own services, which still
        // covers LoginService.
        for (service: ActivityManager.RunningServiceInfo in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }
}
