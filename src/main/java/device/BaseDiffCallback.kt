package device

import androidx.recyclerview.widget.DiffUtil

/** The list diff callback the bot widgets' adapters are built with. */
typealias BaseDiffCallback<T> = DiffUtil.ItemCallback<T>
