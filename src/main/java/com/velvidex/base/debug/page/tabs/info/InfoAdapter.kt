/*
 * Shows rows from its own copy of the list: updateData() swaps the whole list and redraws, and
 * each bind applies the current key minimum width, so setKeyMinWidth() reaches only rows bound
 * after it.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R

/**
 * One row per InfoData, key and value side by side.
 */
class InfoAdapter(private val context: Context) : RecyclerView.Adapter<InfoAdapter.Holder>() {

    private val data = ArrayList<InfoData>()
    private var keyMinWidth = 0

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fails at row creation if the item layout lacks either id.
         */
        val key: TextView = view.findViewById(R.id.debug_info_key)!!
        val value: TextView = view.findViewById(R.id.debug_info_value)!!
    }

    fun setKeyMinWidth(px: Int) {
        keyMinWidth = px
    }

    fun updateData(list: List<InfoData>) {
        data.clear()
        // The list is copied in, so later edits to the caller's list show only after the next
        // updateData().
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.debug_info_item, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.key.minWidth = keyMinWidth
        holder.key.text = data[position].key
        holder.value.text = data[position].value
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
