/*
 * Shows the completion layout through data binding with ActivityActionsViewModel as its view
 * model; the locale wrap happens before any resources are read, and immersive mode is reapplied on
 * each resume.
 */
package com.veldadex.pythagorea.activities

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.veldadex.pythagorea.binding.GameCompletedBindingBase
import com.veldadex.pythagorea.util.LanguageManager
import com.veldadex.pythagorea.util.WindowUtils
import com.veldadex.pythagorea.viewmodels.ActivityActionsViewModel
import com.veldadex.pythagorea60.R

/**
 * Shown once every pack is completed: a close button and a button that rates the game in the store.
 */
class GameCompletedActivity : AppCompatActivity() {

    override fun attachBaseContext(base: Context) {
        // Wrapping here, before onCreate inflates the layout, makes the layout's strings come from
        // the language that LanguageManager picks.
        super.attachBaseContext(LanguageManager.INSTANCE.wrapContext(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<GameCompletedBindingBase>(this, R.layout.activity_game_completed)
        // ViewModelProviders scopes the view model to this activity, so after a rotation the
        // binding gets the same instance again.
        binding.setViewModel(ViewModelProviders.of(this).get(ActivityActionsViewModel::class.java))
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.INSTANCE.applyImmersiveMode(window)
    }
}
