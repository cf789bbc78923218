/*
 * Shows a Lottie animation once, then replaces this screen with HomeActivity. The listener
 * attached in onCreate is the only route to endActivity, so home opens only when the animation
 * reports its end; start, cancel and repeat events do nothing.
 */
package app.torrino.android.ui.activities

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.torrino.android.R
import com.airbnb.lottie.LottieAnimationView

/**
 * Plays the start animation once and then opens the home activity.
 */
class AnimationActivity : AppCompatActivity() {

    private lateinit var animView: LottieAnimationView
    private lateinit var tvInit: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_animation)

        animView = findViewById(R.id.animation_view)
        tvInit = findViewById(R.id.tv_init)

        // Zero repeats means a single pass, so onAnimationEnd fires once and endActivity is
        // reached once.
        animView.repeatCount = 0

        animView.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                tvInit.visibility = View.INVISIBLE
                endActivity()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // Playback starts only after the listener is attached, so the end event cannot be missed.
        animView.playAnimation()
    }

    /**
     * Opening home activity
     */
    private fun endActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing removes this screen from the back stack, so Back from home does not replay the
        // animation.
        finish()
    }
}
