/*
 * Lets a hidden text field act as a cheat console. A code submitted with Enter is matched against
 * labels from CheatSettings and turned into calls on the injected progress and server handlers,
 * with a short toast reporting the result. The field's visibility lives in isCheatFieldVisible,
 * which both listeners switch off after Enter or loss of focus.
 */
package com.veldadex.pythagorea.util

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import com.veldadex.pythagorea.PythagoreaApplication
import com.veldadex.pythagorea.config.CheatSettings
import com.veldadex.pythagorea.managers.LevelManager
import com.veldadex.pythagorea.managers.progress.PackProgressHandler
import com.veldadex.pythagorea.managers.progress.ResultHandler
import com.veldadex.pythagorea.managers.progress.LevelProgressManager
import com.veldadex.pythagorea.network.ServerAddressHandler
import javax.inject.Inject

class CheatsHandler {

    @Inject lateinit var levelManager: LevelManager
    @Inject lateinit var unlocker: LevelProgressManager
    @Inject lateinit var resultHandler: ResultHandler
    @Inject lateinit var packProgressHandler: PackProgressHandler
    @Inject lateinit var serverAddressHandler: ServerAddressHandler

    /**
     * Observable so bound views can follow it; showCheatField is the only method here that writes
     * it.
     */
    var isCheatFieldVisible: ObservableBoolean = ObservableBoolean(false)

    // Applies the typed code when Enter is pressed, then hides the field
    val onKeyListener: View.OnKeyListener = View.OnKeyListener { view, keyCode, keyEvent ->
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    val editText = view as EditText
                    // Without a hosting activity no toast can be shown, so the code is not applied
                    // and the field stays visible.
                    val activity = ViewContextUtilsKt.findActivity(editText) ?: return@OnKeyListener false
                    applyCheatCode(activity, editText.getText().toString())
                    showCheatField(false)
                }
            }
        }
        // Always false, so Enter and every other key stay unconsumed and still reach the field's
        // default handling.
        false
    }

    // Hides the cheat field once it loses focus
    val onFocusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            // Hides this view directly as well as clearing the observable flag.
            v.setVisibility(View.GONE)
            showCheatField(false)
        }
    }

    init {
        // Member injection through the application component runs at construction, before either
        // listener can fire and read the lateinit fields.
        PythagoreaApplication.appComponent.inject(this)
    }

    private fun applyCheatCode(activity: Activity, longCode: String){
        var unknownCode = false
        // Branch order matters: the three contains checks come first, so any text holding the
        // enable label anywhere wins over every later label.
        val message = when {
            longCode.contains(CheatSettings.instance.enableCheatsLabel) -> {
                CheatSettings.instance.isCheatsEnabled = true
                "Cheat codes enabled"
            }
            longCode.contains(CheatSettings.instance.disableCheatsLabel) -> {
                CheatSettings.instance.isCheatsEnabled = false
                "Cheat codes disabled"
            }
            longCode.contains(CheatSettings.instance.setServerLabel) -> {
                // The text after the label, wherever the label stands.
                val code = longCode.substring(longCode.indexOf(CheatSettings.instance.setServerLabel) + CheatSettings.instance.setServerLabel.length)
                // Trimming with it <= ' ' strips spaces and control characters at both ends, so
                // the label followed by "  host \n" leaves "host".
                val newTarget = code.trim { it <= ' ' }

                // The toast reads getBaseApiUrl after any change, so an empty target reports the
                // unchanged current server.
                if (newTarget == CheatSettings.instance.prodServer) {
                    serverAddressHandler.changeServerToProduction()
                } else if (newTarget == CheatSettings.instance.testServer) {
                    serverAddressHandler.changeServerToTest()
                } else if (newTarget.isNotEmpty()) {
                    // The label alone keeps the server.
                    serverAddressHandler.changeServer(newTarget)
                }

                "Server set to: ${serverAddressHandler.getBaseApiUrl()}."
            }
            // These three branches need exact equality, so a code with extra text or spaces around
            // it falls through to unknown.
            longCode == CheatSettings.instance.unlockAllLabel -> {
                unlocker.unlockAllLevels()
                "Everything unlocked successfully"
            }
            longCode == CheatSettings.instance.lockAllLabel -> {
                unlocker.resetAll()
                "Everything locked successfully"
            }
            // Per-level results are pushed to almost complete first, then pack progress.
            longCode == CheatSettings.instance.completeGameLabel -> {
                resultHandler.completeAlmostAllLevels()
                packProgressHandler.completeAlmostAllPacks()
                "Game almost completed"
            }
            else -> {
                // Unknown codes are ignored without a message
                unknownCode = true
                ""
            }
        }

        // The empty message of the unknown branch never reaches a toast.
        if (unknownCode) return
        showMessage(activity, message)
    }

    private fun showMessage(activity: Activity, text: String) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Calling this with true is the way to reveal the field.
     */
    fun showCheatField(isVisible: Boolean) {
        isCheatFieldVisible.set(isVisible)
    }
}
