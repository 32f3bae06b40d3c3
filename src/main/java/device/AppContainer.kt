package device

import android.content.Context

// What the scanner SDK keeps once it is initialised.
class AppContainer(val context: Context)
