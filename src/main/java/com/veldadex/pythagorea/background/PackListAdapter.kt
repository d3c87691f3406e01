package com.veldadex.pythagorea.background

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veldadex.pythagorea.activities.PacksActivity
import com.veldadex.pythagorea.binding.PackListItemBindingBase
import com.veldadex.pythagorea.viewmodels.PackViewModel
import com.veldadex.pythagorea60.R

/**
 * Pack list rows (packs_list_item): each row binds its pack's view model as callback and the
 * packs screen's view model as item, which takes the row's clicks.
 */
class PackListAdapter(private val context: Context, private val packList: List<PackViewModel>) :
        RecyclerView.Adapter<PackListAdapter.PackHolder>() {

    class PackHolder(val binding: PackListItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackHolder =
            PackHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.packs_list_item, parent, false))

    override fun onBindViewHolder(holder: PackHolder, position: Int) {
        /**
         * The context must be a PacksActivity; any other context makes this cast throw
         * ClassCastException.
         */
        holder.binding.setItem((context as PacksActivity).viewModel)
        holder.binding.setCallback(packList[position])
        /**
         * Binds now so a recycled row never briefly shows the previous pack.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = packList.size
}
