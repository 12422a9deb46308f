/*
 * Binds a horizontal list of live-magnifier tools, each an icon with a label, and turns taps on
 * them into callbacks that the host activity supplies. The host must call getToolsList before any
 * row is bound, because binding the freeze row casts the stored activity to LiveMagnifierActivity.
 * Tool state is spread across top-level flags (zoomSelected, isBrightness,
 * checkFreezingsinadaptertrue), Constants fields and, for flash and freeze, the row's current
 * label text. Each tap updates the row's icon and label, fires the matching callback, and then
 * reports the tapped position.
 */
package com.example.magnifyingglass.views.activities.livemagnifier.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.example.magnifyingglass.R
import com.example.magnifyingglass.databinding.RvToolsLiveMagnifierBinding
import com.example.magnifyingglass.utilz.Constants
import com.example.magnifyingglass.utilz.checkFreezingsinadaptertrue
import com.example.magnifyingglass.utilz.zoomSelected
import com.example.magnifyingglass.utilz.isBrightness
import com.example.magnifyingglass.utilz.onSingleClick
import com.example.magnifyingglass.views.activities.livemagnifier.LiveMagnifierActivity
import com.example.magnifyingglass.views.activities.livemagnifier.model.LiveMagnifierModel

class ToolsAdapter : RecyclerView.Adapter<ToolsAdapter.MyViewHolder>() {
    /**
     * Reading this before getToolsList has set it throws, and binding position 3 reads it.
     */
    lateinit var activity: Activity
    var list = ArrayList<LiveMagnifierModel>()
    /**
     * Keeps the caller's list reference rather than copying it, and does not notify. Call it
     * before the adapter is attached, or call notifyDataSetChanged afterwards.
     */
    fun getToolsList(l: ArrayList<LiveMagnifierModel>, activity: Activity) {
        this.activity = activity
        list = l
    }

    class MyViewHolder(var binding: RvToolsLiveMagnifierBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Optional host callbacks, skipped when null. The Boolean is the on/off state the tap just
     * chose.
     */
    var checkFlashOn: ((Boolean) -> Unit)? = null
    var checkIsFreezing: ((Boolean) -> Unit)? = null
    var checkZoomSelecting: ((Boolean) -> Unit)? = null
    var checkBrightnessSelecting: ((Boolean) -> Unit)? = null
    var callBackPosition: ((Int) -> Unit)? = null
    /**
     * While this is true, tapping the flash row resets it to the off icon and label without
     * calling checkFlashOn.
     */
    var isLightOff = false
    /**
     * Rebinds every row, which resets each icon and label to its list data. The freeze row is the
     * exception and keeps its unfrozen override.
     */
    fun onPaueLight(value: Boolean) {
        isLightOff = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RvToolsLiveMagnifierBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        data.icon?.let { holder.binding.ivTools.setImageResource(it) }
        holder.binding.tvTools.text = data.iconName
        // Position 3 is the freeze tool
        if (position == 3) {
            // Without this shared flag, a rebind would show the frozen row with its data icon
            // again.
            if (checkFreezingsinadaptertrue) {
                holder.binding.ivTools.setImageResource(R.drawable.ic_unfreeze)
                holder.binding.tvTools.text = holder.binding.tvTools.context.resources.getString(R.string.unfreeze)
            }
            // Reset the freeze tool once the user closes the activity. Only the latest bind of this
            // row observes, so a recycled holder is not reset for it.
            LiveMagnifierActivity.isUserCloseActivity.removeObservers(activity as LiveMagnifierActivity)
            LiveMagnifierActivity.isUserCloseActivity.observe(activity as LiveMagnifierActivity) {
                if (it) {
                    holder.binding.ivTools.setImageResource(R.drawable.ic_freeze_off)
                    holder.binding.tvTools.text = holder.binding.tvTools.context.resources.getString(R.string.freeze)
                }
            }
        }
        // Rows are matched by fixed index, so the list order must put zoom at 0, flash at 1,
        // freeze at 3 and brightness at 4. Other positions only report callBackPosition.
        holder.itemView.onSingleClick {
            when (position) {
                0 -> {
                    // Zoom turns on only while the freezing screen is off. Any other tap takes the
                    // else branch and turns it off, even when it is already off.
                    if (!zoomSelected && !Constants.isFreezingScreenOn) {
                        checkZoomSelecting?.invoke(true)
                        zoomSelected = true
                        holder.binding.ivTools.setImageResource(R.drawable.ic_live_zoom_on)
                    } else {
                        checkZoomSelecting?.invoke(false)
                        zoomSelected = false
                        holder.binding.ivTools.setImageResource(R.drawable.ic_live_zoom_off)
                    }
                }

                1 -> {
                    val flashOFF = holder.binding.tvTools.context.resources.getString(R.string.flashoff)
                    val flashOn = holder.binding.tvTools.context.resources.getString(R.string.flashon)
                    // Flash state is read back from the label. For example, a label equal to
                    // flashoff switches flash on. A label matching neither string, such as an
                    // unrelated iconName, makes the tap do nothing.
                    if (!Constants.isCameraFreeze)
                        if (!isLightOff) {
                            if (holder.binding.tvTools.text.equals(flashOFF)) {
                                checkFlashOn?.invoke(true)
                                holder.binding.ivTools.setImageResource(R.drawable.ic_flash_on)
                                holder.binding.tvTools.text = flashOn
                            } else if (holder.binding.tvTools.text.equals(flashOn)) {
                                checkFlashOn?.invoke(false)
                                holder.binding.ivTools.setImageResource(R.drawable.ic_flash_off)
                                holder.binding.tvTools.text = flashOFF
                            }
                        } else {
                            holder.binding.ivTools.setImageResource(R.drawable.ic_flash_off)
                            holder.binding.tvTools.text = flashOFF
                        }
                    else
                        Toast.makeText(holder.binding.tvTools.context, "unfreeze camera first",Toast.LENGTH_SHORT).show()
                }

                3 -> {
                    val freeze = holder.binding.tvTools.context.resources.getString(R.string.freeze)
                    val unFreeze =
                        holder.binding.tvTools.context.resources.getString(R.string.unfreeze)
                    // Freeze also toggles on its label and mirrors its state into
                    // Constants.isCameraFreeze. While that flag is set, flash taps only show a
                    // toast.
                    if (holder.binding.tvTools.text.equals(freeze)) {
                        checkIsFreezing?.invoke(true)
                        Constants.isCameraFreeze = true
                        holder.binding.ivTools.setImageResource(R.drawable.ic_unfreeze)
                        holder.binding.tvTools.text = unFreeze
                    } else if (holder.binding.tvTools.text.equals(unFreeze)) {
                        checkIsFreezing?.invoke(false)
                        Constants.isCameraFreeze = false
                        holder.binding.ivTools.setImageResource(R.drawable.ic_freeze_off)
                        holder.binding.tvTools.text = freeze
                    }
                }

                4 -> {
                    // If brightness is off and the freezing screen is on, neither branch runs and
                    // the tap changes nothing.
                    if (!isBrightness && !Constants.isFreezingScreenOn) {
                        checkBrightnessSelecting?.invoke(true)
                        isBrightness = true
                        holder.binding.ivTools.setImageResource(R.drawable.ic_brightness_on)
                    } else if (isBrightness) {
                        checkBrightnessSelecting?.invoke(false)
                        isBrightness = false
                        holder.binding.ivTools.setImageResource(R.drawable.ic_brightness_off)
                    }
                }
            }
            // Runs after every tap, including taps that a flag blocked.
            callBackPosition?.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
