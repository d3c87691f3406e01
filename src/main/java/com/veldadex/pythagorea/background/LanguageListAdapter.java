/*
 * Adapts a list of LanguageItemViewModel to language_item rows. onCreateViewHolder inflates a
 * binding and keeps it in the holder, and onBindViewHolder sets the row's item and the shared
 * LanguageViewModel, then flushes the binding.
 */
package com.veldadex.pythagorea.background;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veldadex.pythagorea.binding.LanguageItemBindingBase;
import com.veldadex.pythagorea.tutorial.LanguageItemViewModel;
import com.veldadex.pythagorea.tutorial.LanguageViewModel;
import com.veldadex.pythagorea60.R;

import java.util.List;

/**
 * Rows of the language list (language_item): each row binds its item and the view model that
 * takes the row clicks.
 */
public final class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.ViewHolder> {
    private final LanguageViewModel callback;
    /**
     * Stored as given; the row count follows its size each time getItemCount is called.
     */
    private final List<LanguageItemViewModel> items;

    public LanguageListAdapter(LanguageViewModel callback, List<LanguageItemViewModel> items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        LanguageItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.language_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // Every row gets the same callback object.
        holder.binding.setCallback(callback);
        // Applies the new values now instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can set variables without looking views up again.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        final LanguageItemBindingBase binding;

        ViewHolder(LanguageItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
