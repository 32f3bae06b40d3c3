/*
 * Top-level constants for the speech region, bot secret and activity result code.
 */
package com.dorvevia.bot

// speech

const val BOT_SPEECH_REGION = "westeurope"
const val BOT_SECRET = "YOUR_BOT_SECRET"

const val BOT_NETWORK_ACTIVITY_RESULT_CODE = 3636
