package com.dorvevia.bot.ui.widgets.issue.description

import com.dorvevia.bot.ui.widgets.BotBaseModel

/**
 * The reported issue that BotIssueDescriptionWidget shows: its id, title, description, creation
 * date and number.
 */
class BotIssueDescriptionModel(
    val id: String,
    val title: String,
    val description: String,
    val date: String,
    val number: String
) : BotBaseModel()
