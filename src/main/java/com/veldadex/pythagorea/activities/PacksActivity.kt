/*
 * Shows the list of packs bound to a shared view model. In onCreate the view model must be
 * assigned before the binding, list adapter and Scroller read it. Each onResume re-applies
 * immersive mode and refreshes pack progress. It then scrolls to the last played pack only if the
 * view model still asks for it, and applies the background.
 */
package com.veldadex.pythagorea.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldadex.pythagorea.background.PackListAdapter
import com.veldadex.pythagorea.background.BackgroundHelper
import com.veldadex.pythagorea.binding.PacksActivityBindingBase
import com.veldadex.pythagorea.dialogs.DonateDialog
import com.veldadex.pythagorea.util.DialogUtilsKt
import com.veldadex.pythagorea.util.LanguageManager
import com.veldadex.pythagorea.util.WindowUtils
import com.veldadex.pythagorea.viewmodels.PacksActivityViewModel
import com.veldadex.pythagorea60.R

class PacksActivity : AppCompatActivity() {

    /**
     * The first access calls setContentView, which happens in onCreate at binding.setItem. The
     * findViewById calls there depend on the layout already being set.
     */
    val binding: PacksActivityBindingBase by lazy {
        DataBindingUtil.setContentView<PacksActivityBindingBase>(this, R.layout.activity_packs)
    }

    val backgroundHelper: BackgroundHelper by lazy { BackgroundHelper() }

    /**
     * This is assigned in onCreate. The adapter and Scroller read it, so they must not be used
     * earlier.
     */
    lateinit var viewModel: PacksActivityViewModel

    private lateinit var scroller: Scroller

    // Scrolls the pack list to the first pack whose flag is set, once per request of the view model
    inner class Scroller(private val levelListView: RecyclerView) {

        /**
         * Scans the current list on each read. If no pack is flagged, firstOrNull gives null and
         * indexOf returns -1, unless the list holds a null.
         */
        private val indexOfLastPlayedPack: Int
            get() {
                val packList = viewModel.packList
                return packList.indexOf(viewModel.packList.firstOrNull { it.isLastPlayedPack.get() })
            }

        fun scrollToLastPlayedPack() {
            if (viewModel.shouldScrollToLastPack) {
                val layoutManager = levelListView.layoutManager as LinearLayoutManager
                // The offset passed here uses the gold list item height to place the target item
                // away from the top edge.
                WindowUtils.INSTANCE.scrollToOffset(layoutManager, indexOfLastPlayedPack,
                        WindowUtils.INSTANCE.getCenteredTopOffset(this@PacksActivity, R.dimen.levelsListItemGoldHeight))
                // Clearing the flag means later onResume calls keep the user's scroll position
                // until the view model sets the flag again.
                viewModel.shouldScrollToLastPack = false
            }
        }
    }

    private fun initLevelListView(): RecyclerView {
        val levelList = binding.levelList
        levelList.setHasFixedSize(true)
        levelList.layoutManager = LinearLayoutManager(this)
        levelList.adapter = PackListAdapter(this, viewModel.packList)
        return levelList
    }

    override fun attachBaseContext(base: Context) {
        // Wrapping before super lets this activity's resources and strings resolve through the
        // context returned by LanguageManager.
        super.attachBaseContext(LanguageManager.INSTANCE.wrapContext(base))
    }

    fun showGameCompletedIfNeeded() {
        if (viewModel.shouldShowGameCompletedActivity) {
            startActivity(Intent(this, GameCompletedActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider returns the same view model across configuration changes, so the scroll
        // flag and pack list survive rotation.
        viewModel = ViewModelProviders.of(this).get(PacksActivityViewModel::class.java)
        binding.setItem(viewModel)
        val levelListView = initLevelListView()
        // Both donate buttons share this single listener.
        val showDonate = View.OnClickListener { DialogUtilsKt.showDialog(DonateDialog(), this) }
        findViewById<View>(R.id.packs_activity_button_show_donate15).setOnClickListener(showDonate)
        findViewById<View>(R.id.packs_activity_button_show_donate23).setOnClickListener(showDonate)
        scroller = Scroller(levelListView)
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.INSTANCE.applyImmersiveMode(window)
        // Progress is refreshed first so that the pack flags the Scroller reads are current.
        viewModel.updatePackProgress()
        scroller.scrollToLastPlayedPack()
        backgroundHelper.applyBackground(this)
    }
}
