package com.dorvevia.bot.ui.widgets.issue.list

/** The reported-issue row model; it stands in app.obsavio, which the row binding names. */
typealias BotReportedIssueModel = app.obsavio.BotReportedIssueModel
