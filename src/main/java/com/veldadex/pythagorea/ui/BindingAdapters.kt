/*
 * These data binding adapters drive the popup menu. The last element of a stack of MenuPage values
 * picks the fragment shown in the main container. A TextSwitcher fades between title captions. A
 * new fragment is swapped in only when its class differs from the last fragment already added, and
 * the stack depth decides whether the back button shows. A null or empty stack instead clears
 * every fragment except the main wrapper.
 */
package com.veldadex.pythagorea.ui

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.veldadex.pythagorea.fragments.AboutUsFragment
import com.veldadex.pythagorea.fragments.GlossaryFragment
import com.veldadex.pythagorea.fragments.InformationListFragment
import com.veldadex.pythagorea.fragments.LanguageFragment
import com.veldadex.pythagorea.fragments.MainActivityFragmentWrapper
import com.veldadex.pythagorea.fragments.SettingsFragment
import com.veldadex.pythagorea.fragments.StatisticsFragment
import com.veldadex.pythagorea.fragments.TutorialFragment
import com.veldadex.pythagorea60.R
import java.util.Stack

@BindingAdapter("stackFragmentType")
fun bindFragmentStack(frameLayout: FrameLayout, stack: Stack<MenuPage>?) {
    // This assumes the frame layout was inflated with an AppCompatActivity as its context.
    val fragmentManager = (frameLayout.context as AppCompatActivity).supportFragmentManager

    if (stack == null || stack.isEmpty()) {
        // Empty stack: remove every fragment except the main wrapper
        fragmentManager.fragments.forEach {
            // The null check guards entries in the manager's list. Each fragment is removed in its
            // own animated transaction.
            if (it !is MainActivityFragmentWrapper && it != null) {
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                            R.animator.fade_in_fragment_animator,
                            R.animator.fade_out_fragment_animator
                    )
                    remove(it)
                }.commit()
            }
        }
        return
    }

    // lastElement is the most recently pushed page, so the top of the stack is what is displayed.
    val fragment = getFragmentByType(stack.lastElement())

    // Comparing classes means an unchanged top page causes no transaction, and the new instance is
    // dropped. For example, if the stack is [SETTINGS, LANGUAGE] and the last fragment is already
    // a LanguageFragment, nothing is replaced.
    if (fragmentManager.fragments.size == 0
            || fragmentManager.fragments.last().javaClass != fragment.javaClass) {
        changeFragment(fragmentManager, fragment)
    }

    // The back button is searched for in the frame layout's parent, so it must live inside that
    // parent.
    val view = frameLayout.parent as ViewGroup
    val backButton = view.findViewById<View>(R.id.fragment_settings_popup_button_back)
    // A stack of size 1 hides the button and keeps its space, while size 2 or more shows it.
    backButton.visibility = if (stack.size > 1) View.VISIBLE else View.INVISIBLE
}

/**
 * The when covers every MenuPage value and returns a fresh fragment on each call.
 */
private fun getFragmentByType(type: MenuPage): Fragment {
    return when (type) {
        MenuPage.STATISTICS -> StatisticsFragment()
        MenuPage.SETTINGS -> SettingsFragment()
        MenuPage.ABOUT_US -> AboutUsFragment()
        MenuPage.INFORMATION -> InformationListFragment()
        MenuPage.GLOSSARY -> GlossaryFragment()
        MenuPage.HOW_TO_PLAY -> TutorialFragment()
        MenuPage.LANGUAGE -> LanguageFragment()
    }
}

private fun changeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
    fragmentManager.beginTransaction().apply {
        setCustomAnimations(
                R.animator.fade_in_fragment_animator,
                R.animator.fade_out_fragment_animator
        )
        // replace removes whatever fragments are currently in main_container before adding this
        // one.
        replace(R.id.main_container, fragment)
    }.commit()
    // Running the commit now makes fragmentManager.fragments already include the new fragment when
    // the next class comparison happens.
    fragmentManager.executePendingTransactions()
}

@BindingAdapter("titleText")
fun animateFragmentTitle(textSwitcher: TextSwitcher, text: String) {
    // The factory is installed only once, while the switcher still has no child views.
    if (textSwitcher.childCount == 0) {
        textSwitcher.setFactory {
            val view = TextView(textSwitcher.context)
            // The setTextAppearance overload that takes only a style exists from API 23. Older
            // versions need the overload that also takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setTextAppearance(R.style.text_popup_caption)
            } else {
                view.setTextAppearance(textSwitcher.context, R.style.text_popup_caption)
            }
            view.gravity = Gravity.CENTER
            view
        }
    }
    // Both animations are reloaded on every call.
    textSwitcher.inAnimation = AnimationUtils.loadAnimation(textSwitcher.context, R.anim.fade_in_title_text_animation)
    textSwitcher.outAnimation = AnimationUtils.loadAnimation(textSwitcher.context, R.anim.fade_out_title_text_animation)
    // setText shows the text in the next child and animates the current one out.
    textSwitcher.setText(text)
}
