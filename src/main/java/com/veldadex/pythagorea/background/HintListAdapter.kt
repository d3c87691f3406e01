/*
 * Builds one list row per hint string and binds it to an ArticleLink whose title is a localized
 * string resource named after the hint, or the raw hint when no such resource exists. Rows are
 * recycled through the binding kept in each root view's tag. Every row also receives the view
 * model from the owning fragment's binding.
 */
package com.veldadex.pythagorea.background

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.veldadex.pythagorea.binding.HintListItemBindingBase
import com.veldadex.pythagorea.fragments.InformationListFragment
import com.veldadex.pythagorea.tutorial.ArticleLink
import java.util.Locale

class HintListAdapter(
        context: Context?,
        private val informationFragment: InformationListFragment,
        private val resource: Int,
        hintList: List<String>
) : ArrayAdapter<String>(context, resource, hintList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: HintListItemBindingBase
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), resource, null, false)
            // Storing the binding in the tag lets a recycled convertView reuse it at the else
            // branch without inflating again.
            binding.root.tag = binding
        } else {
            // This cast holds only because every view this adapter returns was made by the branch
            // above.
            binding = convertView.tag as HintListItemBindingBase
        }

        // camelCase hint name -> snake_case string resource name
        val articleLinkName = (getItem(position)).replace("([a-z])([A-Z]+)".toRegex(), "$1_$2").lowercase(Locale.ENGLISH)

        // For example, "angleSum" becomes "angle_sum", and a run of capitals stays together, so
        // "angleABC" becomes "angle_abc". getIdentifier returns 0 when no string resource has that
        // name.
        val nameResId = context.resources.getIdentifier(articleLinkName, "string", context.packageName)

        val articleName = if (nameResId == 0) {
            // With no matching resource, the raw hint text is shown as the title.
            getItem(position)
        } else {
            context.resources.getString(nameResId)
        }


        // The raw hint is kept as the link key, while articleName is only the displayed title.
        val articleLink = ArticleLink(getItem(position), articleName)
        binding.setArticleLink(articleLink)
        // All rows share the single view model held by the fragment's binding.
        binding.setViewModel(this.informationFragment.binding.viewModel)

        return binding.root
    }
}
