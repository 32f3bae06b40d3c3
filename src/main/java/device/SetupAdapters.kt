package device

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanmetec.duapp.splash.data.local.models.SpeedTestDataModel

/** A plain row of one text for the setup screens' lists. */
class TextRowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

private fun textRow(context: Context) = TextRowHolder(TextView(context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
})

/** The instruction lines of one setup guide step; numbered unless the step shows them as bullets. */
class SetupJourneyAdapter(private val context: Context, private val bullets: Boolean) : RecyclerView.Adapter<TextRowHolder>() {
    var items: List<String> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = textRow(context)

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        holder.text.text = (if (bullets) "\u2022 " else "${position + 1}. ") + items[position]
    }

    override fun getItemCount() = items.size
}

/** The setup steps the speed check lists: each one's icon above its text. */
class SetupStepAdapter(private val steps: List<SetupStep>, private val context: Context) : RecyclerView.Adapter<TextRowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = textRow(context)

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        holder.text.text = steps[position].text
        holder.text.setCompoundDrawablesWithIntrinsicBounds(0, steps[position].icon, 0, 0)
    }

    override fun getItemCount() = steps.size
}

/** The saved speed tests: each one's day and time, the router's place and its download and upload speeds. */
class HistoryAdapter(private val context: Context) : RecyclerView.Adapter<TextRowHolder>() {
    var items: List<SpeedTestDataModel> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = textRow(context)

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        val test = items[position]
        holder.text.text = "${test.date} ${test.time}\n${test.location}\n\u2193 ${test.downloadSpeed} Mbps  \u2191 ${test.uploadSpeed} Mbps"
    }

    override fun getItemCount() = items.size
}
