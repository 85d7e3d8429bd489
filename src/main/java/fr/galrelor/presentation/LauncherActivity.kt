package fr.galrelor.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.session.SessionStore
import fr.galrelor.presentation.authentication.AuthFragment
import fr.galrelor.presentation.home.HomeActivity
import org.koin.android.ext.android.get

/**
 * The launcher: with a stored session it opens the home screen, else it shows the login.
 */
class LauncherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A session kept for quick log-in opens the login, which asks for the fingerprint first (LoginScreen).
        if (get<SessionStore>().getSession()?.useBiometric == false) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, AuthFragment()).commit()
        }
    }
}
