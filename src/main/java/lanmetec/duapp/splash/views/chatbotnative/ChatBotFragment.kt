package lanmetec.duapp.splash.views.chatbotnative

import androidx.fragment.app.Fragment

// BotActivity's root screen. The conversation it hosts runs on part 13's chat client
// (WebChatSession, BotChatViewModel, the bot list bindings), which is still out of the build, so
// the screen holds no view of its own yet.
class ChatBotFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = ChatBotFragment()
    }
}
