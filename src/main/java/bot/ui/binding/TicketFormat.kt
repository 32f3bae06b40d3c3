package bot.ui.binding

/**
 * The ticket number as the issue-description card shows it (SummaryItem.idTxt). Shown as the
 * chat sends it: how the original app dressed it (prefix, grouping) is not known.
 */
internal fun formatTicketNumber(number: String): String = number
