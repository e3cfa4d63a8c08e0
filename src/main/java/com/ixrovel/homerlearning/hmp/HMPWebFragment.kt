package com.ixrovel.homerlearning.hmp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixrovel.homerlearning.R

class HMPWebFragment : Fragment() {

    /**
     * Companion object holding the factory method.
     */
    companion object {

        /**
         * Return a new instance of the HMPWebFragment.
         */
        fun newInstance() = HMPWebFragment()
    }

    /**
     * Called once the activity is created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Only forwards to the superclass; it does no fragment-specific setup.
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Create on the hmp_web_fragment layout at the root of the fragment, the view for the fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.hmp_web_fragment, container, false)
    }
}
