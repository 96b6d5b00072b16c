/*
 * Keeps the profile text in a field so it can arrive before the view exists. onViewCreated applies
 * the stored text, and setProfile also writes it at once while a binding is present.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.synonor.video.databinding.FragmentDetailMatchBinding

/**
 * 赛况：直播详情页的赛事简介
 */
class MatchProfileFragment : Fragment() {

    private var binding: FragmentDetailMatchBinding? = null
    private var profile = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentDetailMatchBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvContent?.text = profile
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps setProfile from writing to a destroyed view; the text stays
        // for the next view.
        binding = null
    }

    fun setProfile(profile: String) {
        this.profile = profile
        binding?.tvContent?.text = profile
    }
}
