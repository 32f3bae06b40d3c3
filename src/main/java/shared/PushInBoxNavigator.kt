package shared

import app.base2.FragmentCallbacks

/**
 * The push inbox screen as its ViewModel reaches it: the results come through the view model's
 * observable values, so it adds nothing to the base screen callbacks.
 */
interface PushInBoxNavigator : FragmentCallbacks
