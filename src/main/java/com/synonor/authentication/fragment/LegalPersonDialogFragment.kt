/*
 * A dialog that inflates the legal-person layout through view binding, with a no-title bottom
 * style and no further behavior.
 */
package com.synonor.authentication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.synonor.authentication.R
import com.synonor.authentication.databinding.FragmentLegalPersonDialogBinding

class LegalPersonDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLegalPersonDialogBinding

    companion object {
        fun newInstance(): LegalPersonDialogFragment {
            return LegalPersonDialogFragment();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it happens in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.ios_bottom_dialog);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLegalPersonDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
}
