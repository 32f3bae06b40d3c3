package config

import app.chat.message.Environment2

class AppConfig {



    companion object {
        @JvmField val environment = Environment2.Production
    }
}
