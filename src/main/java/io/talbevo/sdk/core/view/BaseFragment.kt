package io.talbevo.sdk.core.view

import androidx.fragment.app.Fragment

// The scanner SDK's pages.
open class BaseFragment : Fragment()
