/*
 * Shows a list of languages in a RecyclerView and reports which one the user taps.
 * onCreateViewHolder inflates a row, and onBindViewHolder takes the item at that position and
 * hands it to bindLanguages. Each row shows the language name and an icon telling whether its code
 * matches the app's current language code. A tap passes the row's code and name to the listener.
 */
package com.example.magnifyingglass.views.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.magnifyingglass.R
import com.example.magnifyingglass.databinding.ItemviewChangelanguageBinding
import com.example.magnifyingglass.model.ChangeLanguage
import com.example.magnifyingglass.utilz.getLanguageCode

class ChangeLanguageAdapter(
    private val changeLanguageList: List<ChangeLanguage>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ChangeLanguageAdapter.changeLanguageViewHolder>() {

    inner class changeLanguageViewHolder(
        private val binding: ItemviewChangelanguageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * itemView is binding.root, so these lookups find views in the same inflated row.
         */
        private val IvIcon: ImageView = itemView.findViewById(R.id.IvIcon)
        private val tvLanguage: TextView = itemView.findViewById(R.id.tvLanguages)

        fun bindLanguages(list: ChangeLanguage, listener: OnItemClickListener) {

            tvLanguage.text = list.name

            // Mark the language that is currently selected in the app
            IvIcon.setImageResource(
                if (list.code == tvLanguage.context.getLanguageCode()) {
                    R.drawable.selected_language_icon
                } else {
                    R.drawable.not_selected_language_icon
                }
            )
            // The click listener is replaced on each bind, so a recycled row reports its current
            // item, not an earlier one.
            binding.root.setOnClickListener {
                listener.onItemClick(list.code, list.name)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): changeLanguageViewHolder {

        val binding = ItemviewChangelanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return changeLanguageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return changeLanguageList.size
    }

    override fun onBindViewHolder(holder: changeLanguageViewHolder, position: Int) {
        val list = changeLanguageList[position]
        holder.bindLanguages(list, listener)
    }

    interface OnItemClickListener {
        fun onItemClick(langCode: String, langName: String)
    }

}
