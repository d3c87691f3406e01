/*
 * Binds one TutorialPage to each pager page: the holder keeps the inflated binding, and each bind
 * sets that page's item and flushes it at once.
 */
package com.veldadex.pythagorea.background

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldadex.pythagorea.binding.TutorialsItemBinding
import com.veldadex.pythagorea.tutorial.TutorialPage

/**
 * Tutorial pager pages (fragment_tutorials_item): each page binds one rules text.
 */
class TutorialPagesAdapter(private val context: Context?, private val pages: List<TutorialPage>) :
        RecyclerView.Adapter<TutorialPagesAdapter.PageHolder>() {

    class PageHolder(val binding: TutorialsItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The generated inflate is called with attachToRoot false, because RecyclerView attaches the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
            PageHolder(TutorialsItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.binding.setItem(pages[position])
        /**
         * Flushing now keeps a reused page from showing the previous page's text for a frame.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = pages.size
}
