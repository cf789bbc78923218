package app.torrino.android.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Common parent of the app's main activities.
 */
abstract class BaseActivity : AppCompatActivity()
