/*
 * Empty common supertype that serves as the upper bound for list item models.
 */
package com.dorvevia.bot.ui.widgets

abstract class BotBaseModel
